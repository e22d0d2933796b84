// Stand-in for MagicIndicator's SimplePagerTitleView (not served): a tab title told when its page is
// entered and left, in its selected or normal colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import app.viewpager.adapter.TitleView

open class SimplePagerTitleView(context: Context) : AppCompatTextView(context), TitleView {
    open fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    open fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    private var normalColor = 0
    private var selectedColor = 0

    fun setNormalColor(color: Int) { normalColor = color }

    fun setSelectedColor(color: Int) { selectedColor = color }

    fun onSelected(index: Int, totalCount: Int) = setTextColor(selectedColor)

    fun onDeselected(index: Int, totalCount: Int) = setTextColor(normalColor)
}
