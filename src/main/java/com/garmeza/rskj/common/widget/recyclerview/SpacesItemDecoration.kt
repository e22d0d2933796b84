/*
 * Adds a gap after every item of a RecyclerView except the last, on the right for horizontal lists
 * and at the bottom otherwise. The gap is set in dp through spacing and converted to pixels on
 * each call.
 */
package com.garmeza.rskj.common.widget.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import lib.util.common.ext.log

/**
 *@functions :  间隔
 */
class SpacesItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Gap in dp; the default 0 adds no space.
     */
    var spacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //dp转换成px

        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5, stored as 8.
        val itemSpacingPx = (spacing * density + 0.5f)
        val cpos = parent.getChildAdapterPosition(view)
        log(this,"getItemOffsets","cpos = $cpos  itemCount = ${parent.adapter?.itemCount}")

        // Stays -1 with no layout manager or an unlisted one, which falls through to the
        // bottom-gap branch.
        var orientation = -1
        if (parent.layoutManager != null) {
            if (parent.layoutManager is LinearLayoutManager) {
                orientation = (parent.layoutManager as LinearLayoutManager).orientation
            } else if (parent.layoutManager is GridLayoutManager) {
                orientation = (parent.layoutManager as GridLayoutManager).orientation
            } else if (parent.layoutManager is StaggeredGridLayoutManager) {
                orientation = (parent.layoutManager as StaggeredGridLayoutManager).orientation
            }
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            // With 5 items, position 4 gets 0 and positions 0 to 3 get the gap.
            outRect.right = if (cpos != (parent.adapter?.itemCount ?: 0) - 1) {
                itemSpacingPx.toInt()
            } else {
                0
            }
        } else {
            //只处理最下面的边线。
            outRect.bottom = if (cpos != (parent.adapter?.itemCount ?: 0) - 1) {
                itemSpacingPx.toInt()
            } else {
                0
            }
        }
    }
}
