/*
 * Works like the string banner adapter, but for Picture items. Pages use layout_home_banner and
 * ImagePicViewHolder, and each bind hands over the Picture so its picture field gets loaded.
 */
package cn.galderia.android.banner.adapter

import android.view.View
import android.view.ViewGroup
import com.music.exam.android.R
import com.garmeza.rskj.common.bean.Picture
import com.zhpan.bannerview.BaseBannerAdapter

class ImagePicAdapter :
    BaseBannerAdapter<Picture, ImagePicViewHolder>() {

    /**
     * Passed to each holder at creation, so a change after pages exist does not reach them.
     */
    var roundCorner: Int = 0
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): ImagePicViewHolder {
        return ImagePicViewHolder(itemView, roundCorner)
    }

    override fun onBind(
        holder: ImagePicViewHolder,
        data: Picture?,
        position: Int,
        pageSize: Int
    ) {
        // Through !!, a null item throws NullPointerException instead of leaving the page unbound.
        data!!.let {
            holder.bindData(it, position, pageSize)
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_home_banner
    }

}
