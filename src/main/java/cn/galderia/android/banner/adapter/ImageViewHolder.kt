/*
 * Banner page for a plain image URL string. The radius goes to banner_image once in init, then
 * each bind loads the string through ImageLoader.
 */
package cn.galderia.android.banner.adapter

import android.view.View
import android.widget.ImageView
import com.music.exam.android.R
import com.zhpan.bannerview.BaseViewHolder
import core.common.ext.view.ImageLoader

class ImageViewHolder(itemView: View, roundCorner: Int) :
    BaseViewHolder<String>(itemView) {

    init {
        // banner_image is looked up as CornerImageView here, so the layout's view with that id
        // must be a CornerImageView for this cast to hold.
        findView<CornerImageView>(R.id.banner_image).setRoundCorner(roundCorner)
    }
    
    fun bindData(data: String, position: Int, pageSize: Int) {
        val imageView = findView<ImageView>(R.id.banner_image)
        ImageLoader.loadImage(imageView, data)
    }

}
