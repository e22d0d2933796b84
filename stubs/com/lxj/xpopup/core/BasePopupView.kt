// Stand-in for XPopup's BasePopupView (not served): a popup is a view laid over its activity's content,
// shown and dismissed in place.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

open class BasePopupView(context: Context) : FrameLayout(context) {

    var isShow = false
        private set

    open fun show(): BasePopupView {
        if (!isShow) {
            isShow = true
            val content = (context as Activity).window.decorView as ViewGroup
            content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        return this
    }

    open fun dismiss() {
        if (isShow) {
            isShow = false
            (parent as? ViewGroup)?.removeView(this)
        }
    }
}
