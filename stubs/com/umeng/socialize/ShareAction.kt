// Stand-in for Umeng's ShareAction (not served): sharing to another app is not rebuilt here. A share
// is kept as the last one made, then reported to its listener as started and done.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareAction(val activity: Activity) {
    var platform: SHARE_MEDIA? = null
        private set
    val media = mutableListOf<Any>()
    private var listener: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA): ShareAction = apply { this.platform = platform }

    fun withMedia(media: Any): ShareAction = apply { this.media.add(media) }

    fun setCallback(listener: UMShareListener): ShareAction = apply { this.listener = listener }

    fun share() {
        lastShare = this
        listener?.onStart(platform!!)
        listener?.onResult(platform!!)
    }

    companion object {
        var lastShare: ShareAction? = null
            private set
    }
}
