// Stand-in for EasyAdapter's ViewHolder (com.lxj.easyadapter, not served): a row of a list bound by
// AndroidKTX's bindData, which finds its views by id.
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    fun <T : View> getView(id: Int): T = convertView.findViewById(id)
}
