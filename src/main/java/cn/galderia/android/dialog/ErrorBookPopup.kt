/*
 * Shows a centred error-book dialog whose close icon and next button both just dismiss it, so
 * nothing is reported back to the caller. The companion show helper builds and displays a fresh
 * instance through the XPopup builder, with the whole step run inside doOnce.
 */
package cn.galderia.android.dialog

import android.content.Context
import android.widget.ImageView
import com.music.exam.android.R
import com.lxj.androidktx.core.doOnce
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class ErrorBookPopup(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.mIVClose).setOnClickListener {
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_error_book
    }

    /**
     * Replaces the inherited maximum width with 0; the other two centred dialogs here do the same.
     */
    override fun getMaxWidth(): Int {
        return 0
    }

    companion object{
        fun show(context: Context){
            // This is the only show helper wrapped in doOnce(...), keyed by "showErrorBookPopup".
            doOnce("showErrorBookPopup"){
                XPopup.Builder(context)
                    .apply {
                        // The view is destroyed when dismissed, so each call constructs a new
                        // popup instead of reusing one.
                        isDestroyOnDismiss(true)
                        hasStatusBar(true)
                        isViewMode(true)
                        val popup: BasePopupView = ErrorBookPopup(context)
                        asCustom(popup)
                        popup.show()
                    }
            }
        }
    }
}
