/*
 * Serves ViewPager2 pages from a caller-supplied fragment list; fragments must be assigned before
 * the pager first asks for a count or a page.
 */
package cn.galderia.android.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArrayFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    lateinit var fragments: ArrayList<Fragment>

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
