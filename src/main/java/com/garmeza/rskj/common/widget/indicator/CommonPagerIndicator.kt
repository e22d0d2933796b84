/*
 * Gets the tab count and the selected tab through IndicatorDataListener and paints one drawable
 * under that tab. onItemsUpdated sets the count, and onPageSelected moves the indicator and
 * redraws it. Position changes only on selection, so the indicator jumps between tabs.
 */
package com.garmeza.rskj.common.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Interpolator
import app.viewpager.adapter.IndicatorDataListener
import app.viewpager.item.IndicatorItem

/**
 * Draws the indicator drawable, drawableWidth by drawableHeight, under the middle of the selected tab
 * (tabs share the width equally), yOffset above the bottom edge.
 */
class CommonPagerIndicator(context: Context) : View(context), IndicatorDataListener {
    private var drawable: Drawable? = null
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var yOffset = 0
    /**
     * The count is zero until onItemsUpdated runs. Until then onDraw draws nothing, which also
     * avoids dividing by zero.
     */
    private var count = 0
    private var selected = 0

    /**
     * None of these setters redraw, and neither does onItemsUpdated, so their changes show at the
     * next draw.
     */
    fun setIndicatorDrawable(drawable: Drawable?) { this.drawable = drawable }
    fun setMode(mode: Int) {}
    fun setDrawableWidth(width: Int) { drawableWidth = width }
    fun setDrawableHeight(height: Int) { drawableHeight = height }
    fun setYOffset(offset: Int) { yOffset = offset }
    fun setStartInterpolator(interpolator: Interpolator?) {}
    fun setEndInterpolator(interpolator: Interpolator?) {}

    override fun onItemsUpdated(items: List<IndicatorItem>) { count = items.size }
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        // Example: a width of 300 with three tabs and selected 1 puts the centre at 150.
        val centre = width * (selected + 0.5f) / count
        val bottom = height - yOffset
        // Bounds are set again on every draw from drawableWidth and drawableHeight; a null
        // drawable draws nothing.
        drawable?.setBounds((centre - drawableWidth / 2f).toInt(), bottom - drawableHeight, (centre + drawableWidth / 2f).toInt(), bottom)
        drawable?.draw(canvas)
    }
}
