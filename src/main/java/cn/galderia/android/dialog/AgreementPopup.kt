/*
 * Shows a centered consent popup for the user agreement and privacy policy, built and shown by the
 * companion show method through an XPopup builder. onCreate wires the buttons. The agreement and
 * privacy links open web pages without closing the popup, and the next button runs the caller's
 * action. The close icon and the dismiss button only close it, unless isMain is true, in which
 * case both also exit the app.
 */
package cn.galderia.android.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.lifecycle.AppManager
import app.policy.PolicyUrls
import com.music.exam.android.R
import cn.galderia.android.activity.WebViewActivity
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

/**
 * isMain picks between a mode where closing without accepting ends the app and a mode where it
 * only closes the popup; action is the caller's callback for accepting.
 */
class AgreementPopup(context: Context, val isMain: Boolean, val action: () -> Unit) :
    CenterPopupView(context) {
    // Fills in the texts and sets the click handlers
    override fun onCreate() {
        super.onCreate()
        if (isMain) {
            findViewById<ShapeTextView>(R.id.mTVDismiss).text = ""
        }
        // dismiss runs first, then AppManager.exitApp when isMain is set; the dismiss button below
        // repeats exactly this behaviour.
        findViewById<ImageView>(R.id.mIVClose).setOnClickListener {
            dismiss()
            if (isMain) {
                AppManager.exitApp()
            }
        }
        findViewById<ShapeTextView>(R.id.mTVDismiss).setOnClickListener {
            dismiss()
            if (isMain) {
                AppManager.exitApp()
            }
        }
        // Both policy links start WebViewActivity on top without dismissing, so the user comes
        // back to the same popup.
        findViewById<TextView>(R.id.mTVAgreement).setOnClickListener {
            // 用户协议
            WebViewActivity.start(context, PolicyUrls.getUserAgreementUrl(), "")
        }
        findViewById<TextView>(R.id.mTVPrivacy).setOnClickListener {
            // 隐私政策
            WebViewActivity.start(context, PolicyUrls.getPrivacyPolicyUrl(), "")
        }
        // The callback runs before dismiss, so it executes while the popup is still on screen.
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            action.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_agreement
    }

    /**
     * Returns 0 in place of the library's default maximum width.
     */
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
            val builder = XPopup.Builder(context)
            builder.isDestroyOnDismiss(true)
            builder.hasStatusBar(true)
            builder.isViewMode(true)
            // Back presses and outside taps are turned off, so the popup closes only through its
            // own buttons.
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            val popup: BasePopupView = AgreementPopup(context, isMain, action)
            // asCustom hands the builder's settings to the popup, so it has to come before show;
            // with isDestroyOnDismiss set, each call builds and shows a fresh instance.
            builder.asCustom(popup)
            popup.show()
        }
    }

}
