/*
 * Callbacks for pager events: scroll state, scroll offset and selection, plus separate reset and
 * release signals.
 */
package app.viewpager.listener;

public interface PageChangeListener {

    void onPageReset();

    void onPageRelease();

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
