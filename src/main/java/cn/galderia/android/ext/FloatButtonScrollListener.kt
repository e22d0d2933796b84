/*
 * Hides a floating action button whenever a scroll leaves the list at its very top.
 */
package cn.galderia.android.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FloatButtonScrollListener : RecyclerView.OnScrollListener() {
    lateinit var recyclerView: RecyclerView
    lateinit var floatingButton: FloatingActionButton

    @SuppressLint("RestrictedApi")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Reads the recyclerView field, not the parameter, so both lateinit fields must be set
        // before the first scroll; canScrollVertically(-1) is false at the top.
        if (!this.recyclerView.canScrollVertically(-1)) {
            floatingButton.visibility = View.INVISIBLE
        }
    }
}
