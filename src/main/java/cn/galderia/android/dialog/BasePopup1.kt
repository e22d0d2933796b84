/*
 * Shows the same two-button confirm popup as BasePopup, but with its own layout. It also
 * implements AndroidAutoSize's CustomAdapt to declare its own design size. Its maximum width comes
 * from j_2.b with the context instead of a fixed value. The companion show method builds and shows
 * it the same way, and each button runs its callback before closing.
 */
package cn.galderia.android.dialog

import android.content.Context
import android.widget.TextView
import com.music.exam.android.R
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import h.a0.a.f.j_2
import com.lxj.xpopup.XPopup
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Besides the popup behaviour, this class declares the AndroidAutoSize CustomAdapt settings
 * through getSizeInDp and isBaseOnWidth.
 */
class BasePopup1(
    context: Context,
    val title: String,
    val text: String,
    val leftText: String,
    val rightText: String,
    val leftAction: () -> Unit,
    val rightAction: () -> Unit,
) :
    CenterPopupView(context), CustomAdapt {
    // Fills in the texts and sets the click handlers
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.mTVTitle).text = title
        findViewById<TextView>(R.id.mTVText).text = text
        findViewById<ShapeTextView>(R.id.mTVDismiss).text = leftText
        findViewById<ShapeTextView>(R.id.mTVNext).text = rightText
        // leftAction runs before dismiss, as does rightAction below, so each callback executes
        // while the popup is still visible.
        findViewById<ShapeTextView>(R.id.mTVDismiss).setOnClickListener {
            leftAction.invoke()
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            rightAction.invoke()
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return j_2.b(context)
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_base1
    }

    /**
     * Design size of 812 dp; because isBaseOnWidth returns true, the adapter reads it as a width.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    companion object {
        // Builds the popup and shows it
        fun show(
            context: Context,
            title: String,
            text: String,
            leftText: String,
            rightText: String,
            leftAction: () -> Unit,
            rightAction: () -> Unit
        ) {
            val builder = XPopup.Builder(context)
            builder.isDestroyOnDismiss(true)
            builder.hasStatusBar(true)
            builder.isViewMode(true)
            val popup: BasePopupView = BasePopup1(
                context, title, text, leftText, rightText, leftAction, rightAction
            )
            // asCustom must precede show so the popup receives the builder settings; each call
            // builds a new instance.
            builder.asCustom(popup)
            popup.show()
        }
    }
}
