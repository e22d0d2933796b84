/*
 * Shows a TipPopup with a title and body through XPopup; the builder options are bound to the view
 * by asCustom before it is shown.
 */
package app.session

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.garmeza.rskj.common.dialog.TipPopup

object TipDialog {

    fun showTip(context: Context,title:String,content:String) {
        val builder = XPopup.Builder(context)
        // The popup is torn down when it is dismissed, so each call builds a fresh TipPopup.
        builder.isDestroyOnDismiss(true)
        val view: BasePopupView = TipPopup(context,title,content)
        builder.asCustom(view)
        view.show()

    }

}
