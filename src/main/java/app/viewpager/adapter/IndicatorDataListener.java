/*
 * Receives an indicator's item list along with the pager's scroll-state, scroll-offset and
 * page-selection events; TabPagerAdapter.createIndicator returns one.
 */
package app.viewpager.adapter;

import java.util.List;

import app.viewpager.item.IndicatorItem;

public interface IndicatorDataListener {
    void onItemsUpdated(List<IndicatorItem> items);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
