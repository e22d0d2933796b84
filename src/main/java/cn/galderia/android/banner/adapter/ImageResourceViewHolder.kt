/*
 * Binds an Advertising item to a banner page by loading its picture field into banner_image.
 * Unlike the other holders, it keeps roundCorner and applies it again on every bind rather than
 * once in init.
 */
package cn.galderia.android.banner.adapter

import android.view.View
import com.music.exam.android.R
import com.garmeza.rskj.common.bean.Advertising
import com.zhpan.bannerview.BaseViewHolder
import core.common.ext.view.ImageLoader

class ImageResourceViewHolder(itemView: View,private val roundCorner: Int) :
    BaseViewHolder<Advertising>(itemView) {

    fun bindData(data: Advertising, position: Int, pageSize: Int) {
        val cornerImageView = findView<CornerImageView>(R.id.banner_image)
        cornerImageView.setRoundCorner(roundCorner)
        ImageLoader.loadImage(cornerImageView,data.picture)
    }
}
