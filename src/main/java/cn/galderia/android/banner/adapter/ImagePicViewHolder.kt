/*
 * Holds one banner page for a Picture. The corner radius is applied once at construction, and each
 * bind loads data.picture into the same banner_image view through ImageLoader.
 */
package cn.galderia.android.banner.adapter

import android.view.View
import android.widget.ImageView
import com.music.exam.android.R
import com.garmeza.rskj.common.bean.Picture
import com.zhpan.bannerview.BaseViewHolder
import core.common.ext.view.ImageLoader

class ImagePicViewHolder(itemView: View, roundCorner: Int) :
    BaseViewHolder<Picture>(itemView) {

    init {
        findView<CornerImageView>(R.id.banner_image).setRoundCorner(roundCorner)
    }

    /**
     * Rebinding a reused holder only swaps the image, and the radius set in init stays.
     */
    fun bindData(data: Picture, position: Int, pageSize: Int) {
        val imageView = findView<ImageView>(R.id.banner_image)
        ImageLoader.loadImage(imageView, data.picture)
    }

}
