/*
 * Watches touch events headed for its first child and intercepts a release when the press
 * travelled at least 100 pixels horizontally, in either direction, while that child is a
 * ViewPager2 whose next index equals targetPage. On interception it also invokes
 * interceptCallback. startX is shared between calls: it is set on ACTION_DOWN and reset to 0 on
 * ACTION_UP, so each release is measured against the preceding press.
 */
package com.garmeza.rskj.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import lib.util.common.ext.log

import kotlin.math.abs

class InterceptScrollableHost : FrameLayout {

    private var startX: Float = 0f

    var targetPage: Int = -1

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    var interceptCallback: (() -> Unit)? = null

    init {
        val configuration = ViewConfiguration.get(context)
        val touchSlop = configuration.scaledTouchSlop
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun shouldIntercept(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
            }
            MotionEvent.ACTION_UP -> {
                val diffX = abs(startX - e.x)
                startX = 0f
                // Direction is ignored: a press at x=300 released at x=180 gives diffX 120, which
                // passes, and with currentItem 2 and targetPage 3 the event is intercepted.
                if (diffX >= 100) {
                    getChildViewPager()?.let {
                        return it.currentItem + 1 == targetPage
                    }
                }
            }
        }
        return false
    }

    fun getChildViewPager(): ViewPager2? {
        if (childCount >= 1) {
            (getChildAt(0) as? ViewPager2)?.let {
                return it
            }
        }
        return null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val isIntercept = shouldIntercept(e)
        log(this, "InterceptScrollableHost", "isIntercept = $isIntercept")
        if (isIntercept) {
            interceptCallback?.invoke()
        }
        return isIntercept
    }
}
