// Stand-in for EasyAdapter's ViewHolder (com.lxj.easyadapter, not served): a row of a list bound by
// AndroidKTX's bindData, which finds its views by id.
package com.lxj.easyadapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    fun <T : View> getView(id: Int): T = convertView.findViewById(id)

    fun setImageUrl(id: Int, url: String?) = apply { core.common.ext.view.ImageLoader.loadImage(getView(id), url) }

    fun setText(id: Int, text: CharSequence?) = apply { getView<TextView>(id).text = text }

    fun setTextColor(id: Int, color: Int) = apply { getView<TextView>(id).setTextColor(color) }

    fun setImageResource(id: Int, resId: Int) = apply { getView<android.widget.ImageView>(id).setImageResource(resId) }

    fun setBackgroundRes(id: Int, resId: Int) = apply { getView<View>(id).setBackgroundResource(resId) }

    fun setVisible(id: Int, visibility: Int) = apply { getView<View>(id).visibility = visibility }

    fun setOnClickListener(id: Int, listener: View.OnClickListener) = apply { getView<View>(id).setOnClickListener(listener) }
}
