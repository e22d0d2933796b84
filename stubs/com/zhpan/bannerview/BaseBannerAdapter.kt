// Stand-in for BannerViewPager's adapter and view holder (com.zhpan.bannerview, not served): pages
// inflated from the adapter's layout and bound from its data.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <V : View> findView(id: Int): V = itemView.findViewById(id)
}

abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {
    var data: List<T> = emptyList()

    abstract fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): VH

    abstract fun onBind(holder: VH, data: T?, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(parent, LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false), viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = onBind(holder, data[position], position, data.size)

    /**
     * The count is exactly data.size and each position indexes data directly, so these pages never
     * loop, whereas BannerViewPager's own adapter reports a larger count and maps positions back
     * onto the data when looping is on.
     */
    override fun getItemCount() = data.size
}
