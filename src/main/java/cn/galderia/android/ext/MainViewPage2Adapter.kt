/*
 * Base for ViewPager2 adapters over DetailsFragment items that gives BaseDiffPager2Adapter one
 * shared diff callback; subclasses supply createFragment.
 */
package cn.galderia.android.ext

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import cn.galderia.android.fragment.DetailsFragment

abstract class MainViewPage2Adapter(fragment: FragmentActivity) :
    BaseDiffPager2Adapter<DetailsFragment, Boolean>(fragment) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DetailsFragment>() {
            override fun areItemsTheSame(
                oldItem: DetailsFragment,
                newItem: DetailsFragment
            ): Boolean {
                // Items match by hash code and contents match by equals, so two DetailsFragment
                // objects count as the same item only when their hash codes agree.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: DetailsFragment,
                newItem: DetailsFragment
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCallback(): DiffUtil.ItemCallback<DetailsFragment> {
        return diffCallback
    }

}
