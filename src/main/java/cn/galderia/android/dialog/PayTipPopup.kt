/*
 * Shows a centered pay tip dialog and reports the user's choice through a Boolean callback: true
 * from the next button, false from the close icon or the dismiss button. show() sets the XPopup
 * options, attaches them to a new instance and displays it. onCreate wires the three buttons, and
 * each one dismisses the popup.
 */
package cn.galderia.android.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.music.exam.android.R
import com.lxj.xpopup.XPopup

class PayTipPopup(context: Context, val action: (Boolean) -> Unit) :
    CenterPopupView(context) {
    companion object {
        fun show(context: Context, action: (Boolean) -> Unit) {
            val builder = XPopup.Builder(context).apply {
                isDestroyOnDismiss(true)
                hasStatusBar(true)
                isViewMode(true)
            }
            val popup: BasePopupView = PayTipPopup(context, action)
            // asCustom hands the builder's options to the popup, so it has to run before show();
            // because isDestroyOnDismiss is set, each call to show builds a new popup.
            builder.asCustom(popup)
            popup.show()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_tip
    }

    override fun onCreate() {
        super.onCreate()
        // Each listener calls action before dismiss(), so the callback runs before that call in every
        // case.
        findViewById<ImageView>(com.music.exam.android.R.id.mIVClose).setOnClickListener {
            action(false)
            dismiss()
        }
        findViewById<ShapeTextView>(com.music.exam.android.R.id.mTVDismiss).setOnClickListener {
            action(false)
            dismiss()
        }
        findViewById<ShapeTextView>(com.music.exam.android.R.id.mTVNext).setOnClickListener {
            action(true)
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
