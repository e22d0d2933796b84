// Stand-in for XPopup's builder (com.lxj.xpopup, not served): it collects the options of the popup it
// then hands them to.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView

class XPopup {
    class Builder(private val context: Context?) {
        private val info = PopupInfo()

        fun dismissOnBackPressed(value: Boolean) = apply { info.dismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { info.dismissOnTouchOutside = value }
        fun hasShadowBg(value: Boolean) = apply { info.hasShadowBg = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }
        fun hasStatusBar(value: Boolean) = apply { info.hasStatusBar = value }
        fun isViewMode(value: Boolean) = apply { info.isViewMode = value }
        fun isCenterHorizontal(value: Boolean) = apply { info.isCenterHorizontal = value }
        fun enableDrag(value: Boolean) = apply { info.enableDrag = value }
        fun offsetY(value: Int) = apply { info.offsetY = value }
        /** Popups here show without animation. */
        fun popupAnimation(value: PopupAnimation) = this

        fun asLoading(title: String): LoadingPopupView = LoadingPopupView(context!!, title).also { it.popupInfo = info }

        fun asCustom(popupView: BasePopupView?): BasePopupView = popupView!!.also { it.popupInfo = info }
    }
}
