/*
 * Shows a message popup over the activity on top of the stack, and keeps the last one shown so
 * that dismissCurrent can close it later.
 */
package app.policy.popup

import cn.galderia.android.dialog.QQMsgPopup
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object QqMsgPopupManager {

    private var currentPopup: BasePopupView? = null

    fun dismissCurrent() {
        currentPopup?.dismiss()
    }

    fun showMessage(title: String, content: String) {

        // 当前栈顶的 Activity
        val topActivity = ActivityUtils.getTopActivity()
        val builder= XPopup.Builder(topActivity)
            builder.hasShadowBg(false)
            builder.isCenterHorizontal(true)
            builder.isDestroyOnDismiss(true)
            builder.enableDrag(true)
            builder.offsetY(200)
        val currentTopActiVity = ActivityUtils.getTopActivity()
        val popup = QQMsgPopup(
            currentTopActiVity,
            title,
            content,
        )
        // asCustom passes the builder's options (no shadow, centred horizontally, draggable,
        // offsetY 200) to the popup, so it has to run before show.
        builder.asCustom(popup)
        popup.show()

        currentPopup = popup
    }
}
