package core.common.ext.view

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    /**
     * Loads the image at url (or any source Glide takes) into the view.
     */
    fun loadImage(imageView: ImageView, url: Any?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
