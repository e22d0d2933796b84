/*
 * Lays out items like LinearLayoutManager but always reserves extra layout space beyond the
 * visible area, so off-screen views are laid out ahead.
 */
package com.garmeza.rskj.common.widget.recyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SupLinearLayoutManager(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Index 0 is extra pixels before the start, index 1 after the end.
        extraLayoutSpace[0] = 1000
        extraLayoutSpace[1] = 1000
    }
}
