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
     * Fills both texts after super.onCreate() has run. Both ids must exist in popup_qq_msg.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.mIVTitle).text = title
        findViewById<TextView>(R.id.mIVContent).text = content
    }
}
