// Stand-in for MagicIndicator's CommonNavigator (not served): a row of the adapter's tab titles (each
// taking an equal share in adjust mode) with the adapter's indicator over them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.viewpager.adapter.IndicatorDataListener
import app.viewpager.adapter.TabPagerAdapter
import app.viewpager.item.IndicatorItem
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Titles outside adjust mode still get weight 1 and stretch to fill the row, whereas the library
 * lets them wrap in a scrolling row. The indicator also gets blank items here instead of measured
 * title positions.
 */
class CommonNavigator(context: Context) : FrameLayout(context) {
    var adapter: TabPagerAdapter? = null
    var isAdjustMode = false
    var indicator: IndicatorDataListener? = null
        private set
    private val titles = LinearLayout(context)
    private var selected = 0

    fun build() {
        val adapter = adapter ?: return
        removeAllViews()
        titles.removeAllViews()
        addView(titles, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        for (i in 0 until adapter.count) {
            val width = if (isAdjustMode) 0 else LinearLayout.LayoutParams.WRAP_CONTENT
            titles.addView(adapter.createTitleView(context, i) as View, LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT, 1f))
        }
        indicator = adapter.createIndicator(context)
        addView(indicator as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicator?.onItemsUpdated(List(adapter.count) { IndicatorItem() })
        select(selected)
    }

    fun select(position: Int) {
        selected = position
        for (i in 0 until titles.childCount) {
            val title = titles.getChildAt(i) as? SimplePagerTitleView ?: continue
            if (i == position) title.onSelected(i, titles.childCount) else title.onDeselected(i, titles.childCount)
            if (i == position) title.onEnter(i, titles.childCount, 1f, true) else title.onLeave(i, titles.childCount, 1f, true)
        }
        indicator?.onPageSelected(position)
    }
}
