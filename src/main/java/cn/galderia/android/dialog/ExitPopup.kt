/*
 * Centred exit confirmation whose next button runs the caller's action and then dismisses. There
 * is no show helper, so the caller constructs and shows it.
 */
package cn.galderia.android.dialog

import android.content.Context
import com.music.exam.android.R
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView

class ExitPopup(context: Context) : CenterPopupView(context){
    /**
     * Must be assigned before the next button is tapped, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var action: () -> Unit
    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            action()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_exit
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
