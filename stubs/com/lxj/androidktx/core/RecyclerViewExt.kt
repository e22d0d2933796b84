// Stand-in for AndroidKTX's RecyclerView and View extensions (com.lxj.androidktx.core, not served): a
// list bound to a row layout, its layout managers, its data and its item clicks; view clicks.
package com.lxj.androidktx.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.ViewHolder

class BindAdapter<T>(var data: List<T>, private val layoutId: Int, private val bind: (ViewHolder, T, Int) -> Unit) :
    RecyclerView.Adapter<ViewHolder>() {
    var itemClick: ((T, View, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder, data[position], position)
        itemClick?.let { click -> holder.itemView.setOnClickListener { click(data[position], it, position) } }
    }
}

fun <T> RecyclerView.bindData(data: List<T>, layoutId: Int, bind: (holder: ViewHolder, t: T, position: Int) -> Unit): RecyclerView {
    adapter = BindAdapter(data, layoutId, bind)
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.updateData(data: List<T>): RecyclerView {
    (adapter as? BindAdapter<T>)?.let {
        it.data = data
        it.notifyDataSetChanged()
    }
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.addData(data: List<T>): RecyclerView {
    val adapter = adapter as BindAdapter<T>
    adapter.data = adapter.data + data
    adapter.notifyDataSetChanged()
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.itemClick(listener: (t: T, view: View, position: Int) -> Unit): RecyclerView {
    (adapter as BindAdapter<T>).itemClick = listener
    return this
}

fun RecyclerView.vertical(spanCount: Int = 0): RecyclerView {
    layoutManager = if (spanCount <= 1) LinearLayoutManager(context) else GridLayoutManager(context, spanCount)
    return this
}

fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}

fun <T : View> T.click(action: (view: T) -> Unit): T {
    setOnClickListener { action(this) }
    return this
}
