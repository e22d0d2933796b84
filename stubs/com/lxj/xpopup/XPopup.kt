// Stand-in for XPopup (com.lxj.xpopup, not served): the builder that makes the popups the app shows.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

class XPopup {
    class Builder(private val context: Context?) {

        fun asLoading(title: String): LoadingPopupView = LoadingPopupView(context!!, title)

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView
    }
}
