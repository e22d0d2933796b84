// Stand-in for MagicIndicator's SimplePagerTitleView (not served): a tab title told when its page is
// entered and left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

open class SimplePagerTitleView(context: Context) : AppCompatTextView(context) {
    open fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    open fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
}
