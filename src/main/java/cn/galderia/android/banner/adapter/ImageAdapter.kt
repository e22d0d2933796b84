/*
 * Feeds a banner with image URL strings. Each page inflates layout_home_banner and gets an
 * ImageViewHolder that receives roundCorner, and each bind passes its string.
 */
package cn.galderia.android.banner.adapter

import android.view.View
import android.view.ViewGroup
import com.music.exam.android.R
import com.zhpan.bannerview.BaseBannerAdapter

class ImageAdapter :
    BaseBannerAdapter<String, ImageViewHolder>() {

    /**
     * Read only when a holder is created, so set it before the banner builds its pages.
     */
    var roundCorner: Int = 0
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): ImageViewHolder {
        return ImageViewHolder(itemView, roundCorner)
    }

    override fun onBind(
        holder: ImageViewHolder,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // A null item throws NullPointerException here through !!.
        data!!.let {
            holder.bindData(it, position, pageSize)
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_home_banner
    }

}
