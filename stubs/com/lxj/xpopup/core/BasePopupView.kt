// Stand-in for XPopup's popup views (com.lxj.xpopup.core, not served): a popup is a view laid over its
// activity's window. On its first show it inflates its layout (getImplLayoutId) and runs onCreate;
// it dismisses on a tap outside it and on back, unless its builder said otherwise.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/** The options that XPopup.Builder hands to the popup it shows. */
class PopupInfo {
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    var hasShadowBg = true
    var isDestroyOnDismiss = false
    var hasStatusBar = true
    var isViewMode = false
    var isCenterHorizontal = false
    var enableDrag = true
    var offsetY = 0
}

open class BasePopupView(context: Context?) : FrameLayout(context!!) {

    var popupInfo = PopupInfo()

    var isShow = false
        private set

    private var created = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) dismiss()
        }
    }

    open fun getImplLayoutId(): Int = 0

    open fun getMaxWidth(): Int = 0

    open fun getMaxHeight(): Int = 0

    open fun getPopupWidth(): Int = 0

    /** Where the popup's content sits in the window. */
    protected open val contentGravity = Gravity.CENTER

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    open fun show(): BasePopupView {
        if (isShow) return this
        if (!created) {
            created = true
            if (getImplLayoutId() != 0) {
                val content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
                val width = if (getPopupWidth() > 0) getPopupWidth() else content.layoutParams.width
                val params = LayoutParams(width, content.layoutParams.height, contentGravity)
                params.topMargin = popupInfo.offsetY
                content.isClickable = true
                addView(content, params)
            }
            setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
            onCreate()
        }
        setBackgroundColor(if (popupInfo.hasShadowBg) Color.parseColor("#80000000") else Color.TRANSPARENT)
        isShow = true
        val window = (context as Activity).window.decorView as ViewGroup
        window.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        (context as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
        onShow()
        return this
    }

    open fun dismiss() {
        if (!isShow) return
        isShow = false
        backCallback.remove()
        (parent as? ViewGroup)?.removeView(this)
        onDismiss()
    }

    /** The popup's content view, once shown. */
    val popupContentView: View? get() = getChildAt(0)
}

open class CenterPopupView(context: Context?) : BasePopupView(context)

open class BottomPopupView(context: Context?) : BasePopupView(context) {
    override val contentGravity = Gravity.BOTTOM
}

open class PositionPopupView(context: Context?) : BasePopupView(context) {
    override val contentGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
}
