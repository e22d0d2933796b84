package cn.galderia.android.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.lifecycle.AppManager
import app.policy.PolicyUrls
import cn.galderia.android.R
import cn.galderia.android.activity.WebViewActivity
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import h.r.d.a.a_2

class AgreementPopup(context: Context, val isMain: Boolean, val action: () -> Unit) :
    CenterPopupView(context) {
    // Fills in the texts and sets the click handlers
    override fun y() {
        super.y()
        if (isMain) {
            findViewById<ShapeTextView>(R.id.mTVDismiss).text = ""
        }
        findViewById<ImageView>(R.id.mIVClose).setOnClickListener {
            o()
            if (isMain) {
                AppManager.exitApp()
            }
        }
        findViewById<ShapeTextView>(R.id.mTVDismiss).setOnClickListener {
            o()
            if (isMain) {
                AppManager.exitApp()
            }
        }
        findViewById<TextView>(R.id.mTVAgreement).setOnClickListener {
            // 用户协议
            WebViewActivity.launcher.start(context, PolicyUrls.getUserAgreementUrl(), "")
        }
        findViewById<TextView>(R.id.mTVPrivacy).setOnClickListener {
            // 隐私政策
            WebViewActivity.launcher.start(context, PolicyUrls.getPrivacyPolicyUrl(), "")
        }
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            action.invoke()
            o()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_agreement
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    companion object {
        // Builds the popup and shows it
        fun show(
            context: Context,
            isMain: Boolean = false,
            action: () -> Unit
        ) {
            val builder = a_2(context)
            builder.j(true)
            builder.h(true)
            builder.k(true)
            builder.e(false)
            builder.d(false)
            val popup: BasePopupView = AgreementPopup(context, isMain, action)
            builder.a(popup)
            popup.B()
        }
    }

}
