package cn.galderia.android.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.music.exam.android.R
import h.r.d.a.a_2

/**
 * Popup that reports the user's choice through action. Only mTVNext passes true; the close icon
 * and mTVDismiss both pass false.
 */
class PayTipPopup(context: Context, val action: (Boolean) -> Unit) :
    CenterPopupView(context) {
    companion object {
        fun show(context: Context, action: (Boolean) -> Unit) {
            val builder = a_2(context).apply {
                j(true)
                h(true)
                k(true)
            }
            val popup: BasePopupView = PayTipPopup(context, action)
            builder.a(popup)
            popup.B()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_tip
    }

    override fun y() {
        super.y()
        // Each listener calls action before o(), so the callback runs before that call in every
        // case.
        findViewById<ImageView>(cn.galderia.android.R.id.mIVClose).setOnClickListener {
            action(false)
            o()
        }
        findViewById<ShapeTextView>(cn.galderia.android.R.id.mTVDismiss).setOnClickListener {
            action(false)
            o()
        }
        findViewById<ShapeTextView>(cn.galderia.android.R.id.mTVNext).setOnClickListener {
            action(true)
            o()
        }
    }

    /**
     * Returns 0 instead of the base class's value.
     */
    override fun getMaxWidth(): Int {
        return 0
    }
}
