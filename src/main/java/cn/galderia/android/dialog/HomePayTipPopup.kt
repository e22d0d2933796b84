/*
 * Centred payment tip with three buttons. The close icon and the dismiss button only close it,
 * while the next button calls the action with true and then closes it. The companion show helper
 * builds it with a destroy-on-dismiss XPopup builder and shows it.
 */
package cn.galderia.android.dialog

import android.content.Context
import android.widget.ImageView
import com.music.exam.android.R
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class HomePayTipPopup(
    context: Context,
    val action: (check: Boolean) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.mIVClose).setOnClickListener {
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.mTVDismiss).setOnClickListener {
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            // The argument here is always true. Closing through the other two buttons never calls
            // action, so the caller hears nothing in that case.
            action(true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_home_pay_tip
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    companion object{
        fun show(context: Context, action: (check: Boolean) -> Unit){
            XPopup.Builder(context)
                .apply {
                    isDestroyOnDismiss(true)
                    hasStatusBar(true)
                    isViewMode(true)
                    val popup: BasePopupView = HomePayTipPopup(context, action)
                    asCustom(popup)
                    popup.show()
                }
        }
    }
}
