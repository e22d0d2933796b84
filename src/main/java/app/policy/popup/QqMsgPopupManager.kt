package app.policy.popup

import cn.galderia.android.dialog.QQMsgPopup
import com.lxj.xpopup.core.BasePopupView

object QqMsgPopupManager {

    /**
     * Holds only the latest popup; showMessage replaces it without dismissing the previous one.
     */
    private var currentPopup: BasePopupView? = null

    fun dismissCurrent() {
        currentPopup?.o()
    }

    fun showMessage(title: String, content: String) {

        // 当前栈顶的 Activity
        val topActivity = h.d.a.b.a.h()
        val builder= h.r.d.a.a_2(topActivity)
            builder.g(false)
            builder.f(true)
            builder.j(true)
            builder.i( true)
            builder.l(200)

        // The top Activity is read a second time, and the popup is built with this value.
        val currentTopActiVity = h.d.a.b.a.h()
        val popup = QQMsgPopup(
            currentTopActiVity,
            title,
            content,
        )
        builder.a(popup)
        popup.B()

        currentPopup = popup
    }
}
