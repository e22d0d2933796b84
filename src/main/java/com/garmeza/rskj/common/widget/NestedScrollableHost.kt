package com.garmeza.rskj.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2. Provided as a solution to the problem
 * where pages of ViewPager2 have nested scrollable elements that scroll in the same direction as
 * ViewPager2. The scrollable element needs to be the immediate and only child of this host layout.
 */
class NestedScrollableHost : FrameLayout {

    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context) : super(context) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    fun canScrollChild(orientation: Int, delta: Float): Boolean {
        // Negated sign: a positive delta (finger moving right or down) checks scrolling toward
        // negative. A zero delta gives direction 0.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun updateParentIntercept(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val altOrientation = parentViewPager.orientation
        // If the child cannot scroll along the pager's axis at all, the parent keeps its normal
        // intercept behaviour.
        if (canScrollChild(altOrientation, -1f) || canScrollChild(altOrientation, 1f)) {
            // child view can be scrolled in at least one direction
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = e.x
                    touchStartY = e.y
                    // disable parent intercept
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - touchStartX
                    val dy = e.y - touchStartY
                    // Example with a horizontal pager and slop 16: dx 40 and dy 30 scale to 20 and
                    // 30. Vertical wins, so the parent may intercept.
                    val orientation = altOrientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // movement along the pager's axis is weighted half
                    val scaledDx = abs(dx) * (if (orientation) 0.5f else 1f)
                    val scaledDy = abs(dy) * (if (orientation) 1f else 0.5f)
                    // Below slop in both axes, the ACTION_DOWN disallow stays in force.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (orientation == (scaledDy > scaledDx)) {
                            // let parent get all not fit events
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // we want parent to leave things to us
                            if (canScrollChild(altOrientation, if (orientation) dx else dy)) {
                                // the child can scroll -> eat the event
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // the child cannot scroll -> hand over to parent
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks up to the nearest ViewPager2 ancestor. If there is none, updateParentIntercept does
     * nothing.
     */
    fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        // This host never intercepts itself. It only toggles the parent's permission.
        return super.onInterceptTouchEvent(e)
    }
}
