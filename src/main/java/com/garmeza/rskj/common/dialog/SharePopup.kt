/*
 * Shows a bottom sheet of share targets, with WeChat friend, WeChat moments, QQ and Sina rows.
 * Tapping a target passes the matching SHARE_MEDIA to the caller's action and then dismisses the
 * sheet. Cancel only dismisses it.
 */
package com.garmeza.rskj.common.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.garmeza.rskj.common.R
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lxj.androidktx.core.click

class SharePopup(
    context: Context,var postId: String? = null,var userId: String? = null,isShowReport: Boolean? = false,
    var action:(SHARE_MEDIA)->Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout._ktx_share_popup
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvCancel).click { dismiss() }
        // Each target row calls action before dismiss(), so the caller gets the chosen platform
        // even as the sheet closes.
        findViewById<View>(R.id.tvWxFriend).click {
            action.invoke(SHARE_MEDIA.WEIXIN)
            dismiss()
        }
        findViewById<View>(R.id.tvWxCircle).click {
            action.invoke(SHARE_MEDIA.WEIXIN_CIRCLE)
            dismiss()
        }
        findViewById<View>(R.id.tvQQ).click {
            action.invoke(SHARE_MEDIA.QQ)
            dismiss()
        }
        findViewById<View>(R.id.tvSina).click {
            action.invoke(SHARE_MEDIA.SINA)
            dismiss()
        }
    }

    // Intentionally a no-op: the report option is not shown by this popup.
    fun setShowReport(showReport: Boolean?) {

    }
}
