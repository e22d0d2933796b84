/*
 * Pager title view that draws its text in fake bold while its page is entered and in regular
 * weight once it is left, ignoring the position and percentage arguments.
 */
package com.garmeza.rskj.common.widget

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

open class ScaleTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // Posting queues the paint change and the redraw on the view's message queue instead of
        // applying them inside the indicator callback.
        post {
            paint.isFakeBoldText = true
            postInvalidate()
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        post {
            paint.isFakeBoldText = false
            postInvalidate()
        }
    }
}
