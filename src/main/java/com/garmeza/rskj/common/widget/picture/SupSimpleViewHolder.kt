package com.garmeza.rskj.common.widget.picture

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 *@functions :  通用的 viewHolder
 */
class SupSimpleViewHolder(val view: View) : RecyclerView.ViewHolder(view)
