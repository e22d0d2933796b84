// Stand-in for Umeng's share media (not served): an image (a bitmap or a URL) and a web page.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage private constructor(val bitmap: Bitmap?, val url: String?) {
    var thumb: UMImage? = null
        private set

    constructor(context: Context, bitmap: Bitmap) : this(bitmap, null)
    constructor(context: Context, url: String) : this(null, url)

    fun setThumb(thumb: UMImage) {
        this.thumb = thumb
    }
}

class UMWeb(val url: String) {
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var thumb: UMImage? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setThumb(thumb: UMImage) {
        this.thumb = thumb
    }
}
