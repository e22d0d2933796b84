/*
 * Serves ViewPager2 pages from a read-only fragment list set after construction; each position
 * returns the stored instance, and an unset list throws on first use.
 */
package cn.galderia.android.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ListFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    lateinit var fragments: List<Fragment>

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


}
