package cn.galderia.android.dialog

import android.content.Context
import android.widget.ImageView
import cn.galderia.android.R
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import h.r.d.a.a_2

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
        // Only this button invokes the callback, and always with true. Closing through mIVClose or
        // mTVDismiss never calls it, so the callback never receives false.
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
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
        /**
         * The callback is handed to the popup unchanged. It fires at most once per popup, and only
         * on confirm.
         */
        fun show(context: Context, action: (check: Boolean) -> Unit){
            a_2(context)
                .apply {
                    j(true)
                    h(true)
                    k(true)
                    val popup: BasePopupView = HomePayTipPopup(context, action)
                    a(popup)
                    popup.show()
                }
        }
    }
}
