package cn.galderia.android.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.PositionPopupView
import com.music.exam.android.R

class QQMsgPopup(context: Context,val title:String,val content:String) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_qq_msg
    }

    /**
     * Fills both texts after super.w() has run. Both ids must exist in popup_qq_msg.
     */
    override fun w() {
        super.w()
        findViewById<TextView>(R.id.mIVTitle).text = title
        findViewById<TextView>(R.id.mIVContent).text = content
    }
}
