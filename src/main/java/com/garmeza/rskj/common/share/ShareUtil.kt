/*
 * Shares pictures and URLs through the Share wrapper, always using whichever activity is on top
 * when each call runs. sharePicture forwards a bitmap to the chosen platform and defers the
 * caller's action until the share callback reports completion. showPictureXPopup opens SharePopup
 * and hands it a lambda that reacts to the platform the user picks.
 */
package com.garmeza.rskj.common.share

import android.graphics.Bitmap
import app.lib.core.social.model.ShareResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.saveToAlbum
import com.lxj.xpopup.XPopup
import com.garmeza.rskj.common.dialog.SharePopup
import com.garmeza.rskj.libumeng.share.Share
import com.garmeza.rskj.libumeng.share.ShareType
import com.umeng.socialize.bean.SHARE_MEDIA

object ShareUtil {

    fun sharePicture(bitmap: Bitmap,sharePlatform: SHARE_MEDIA,action: () -> Unit){
        Share.share(ActivityUtils.getTopActivity(), ShareType.Picture, sharePlatform,bitmap,callback = object :
            Share.ShareCallback {
            override fun onComplete(platform: SHARE_MEDIA, result: ShareResult?) {
                super.onComplete(platform, result)
                // The caller's action runs only from onComplete, so it waits until the share
                // completes rather than running when the share starts.
                action.invoke()
            }
        })
    }

    fun showPictureXPopup(bitmap: Bitmap,url:String){
        val ctx = ActivityUtils.getTopActivity()
        XPopup.Builder(ctx).asCustom(
            SharePopup(
                ActivityUtils.getTopActivity(),
                action =  {sharePlatform: SHARE_MEDIA ->
                    // the QQ entry saves the picture instead of sharing it
                    if (sharePlatform == SHARE_MEDIA.QQ){
                        bitmap.saveToAlbum()
                        ToastUtils.showShort("保存成功")
                    }else{
                        // Other platforms share the URL with fixed title and text and a null
                        // callback, so nothing happens when this share ends.
                        Share.share(ActivityUtils.getTopActivity(),ShareType.URL,sharePlatform,title = "音基考级宝", text = "音基考级宝", url = url, callback = null)
                    }
                }
            )
        ).show()
    }
}
