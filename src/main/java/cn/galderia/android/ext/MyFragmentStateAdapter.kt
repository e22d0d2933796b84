/*
 * Fragment adapter whose item ids come from each fragment's hash code, so ViewPager2 can match
 * pages to fragments when the list is replaced.
 */
package cn.galderia.android.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    lateinit var fragments: List<Fragment>

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    // Item ids are fragment hash codes, see getItemId
    override fun containsItem(itemId: Long): Boolean = fragments.any {
        // getItemId widens an Int, so toInt restores it exactly, e.g. -5 becomes -5L and then -5
        // again.
        it.hashCode() == itemId.toInt()
    }

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

}
