// Stand-in for MagicIndicator's view (not served): holds a navigator and hands it the pager's scroll
// and selection events.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Reassigning the same navigator rebuilds it here, whereas the library's setter returns early when
 * nothing changes.
 */
class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var navigator: CommonNavigator? = null
        set(value) {
            field = value
            removeAllViews()
            value?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)); it.build() }
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        navigator?.indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

    fun onPageSelected(position: Int) = navigator?.select(position)

    fun onPageScrollStateChanged(state: Int) = navigator?.indicator?.onPageScrollStateChanged(state)
}
