/*
 * Feeds a ViewPager2 from a list of fragments that it keeps by reference. replaceFragments copies
 * the old contents, refills that same list in place, and dispatches a DiffUtil result so that only
 * the changed pages move. Item ids come from each fragment's hashCode, which lets
 * FragmentStateAdapter tell whether a page is still present.
 */
package cn.galderia.android.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages over the list handed to setFragments. replaceFragments puts other items in that same list and
 * tells the pager what changed, by getItemCallback.
 */
abstract class BaseDiffPager2Adapter<T : Fragment, B>(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * setFragments keeps the caller's list itself, so a later replaceFragments call also clears
     * and refills that caller's list.
     */
    private var items: MutableList<T> = ArrayList()

    abstract fun getItemCallback(): DiffUtil.ItemCallback<T>

    fun setFragments(list: MutableList<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun replaceFragments(list: List<T>, onDone: () -> Unit) {
        // The copy is needed because items is cleared next; without it the diff would compare the
        // new list with itself.
        val old = ArrayList(items)
        val callback = getItemCallback()
        items.clear()
        items.addAll(list)
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(o: Int, n: Int) = callback.areItemsTheSame(old[o], items[n])
            override fun areContentsTheSame(o: Int, n: Int) = callback.areContentsTheSame(old[o], items[n])
        }).dispatchUpdatesTo(this)
        onDone()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    override fun containsItem(itemId: Long) = items.any { it.hashCode().toLong() == itemId }
}
