package cn.galderia.android.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.UserStore
import com.lxj.androidktx.core.b
import com.lxj.androidktx.core.g
import com.lxj.androidktx.core.j
import com.lxj.xpopup.core.PositionPopupView
import com.music.exam.android.R
import com.garmeza.rskj.common.bean.GetExamLevel
import h.d.a.b.w
import h.r.a.d.h_2

class NotificationMsgPopup(
    context: Context,
    val data: GetExamLevel,
    val setExamLevel: (examLevel: Int) -> Unit,
    ) : PositionPopupView(context) {
    override fun getPopupWidth(): Int {
        // Width comes from w.c(), not from the layout.
        return w.c()
    }

    override fun onCreate() {
        super.onCreate()
        // If no level matches the stored one, textView9 keeps its layout text. If several match,
        // the last one wins.
        data.getExamLevelList().forEachIndexed { index, examLevel ->
            if (examLevel.getId()== UserStore.getExamLevel()){
                findViewById<TextView>(R.id.textView9).setText(examLevel.getTitle())
            }
        }
        initRecycler()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notification_home
    }

    open fun initRecycler(){
        findViewById<RecyclerView>(R.id.mRecycler).also { rv ->
            rv.j()
            rv.b(data.getExamLevelList(), R.layout.item_home_dialog){h, s, index->
                val textColor = if (s.getId() == UserStore.getExamLevel()) {
                    Color.parseColor("#1354EB")
                } else {
                    Color.parseColor("#202A41")
                }

                h?.getView<TextView>(R.id.mTvTitle)?.apply {
                    setText(s.getTitle())
                    setTextColor(textColor)
                }

                h?.getView<TextView>(R.id.mTvDay)?.apply {
                    // Only the exact string "0" takes the h_2.d branch. The text is set in both
                    // branches.
                    if (s.getAccountIPExpire().getExpiredTime()=="0"){
                        h_2.d(this)
                    }else{
                        h_2.m(this)
                    }
                    setText(s.getAccountIPExpire().getExpiredTime().toString())
                }
                h?.getView<ImageView>(R.id.mIVSelect)?.apply {
                    // State 2 calls h_2.m on the icon, and every other state calls h_2.f.
                    if (s.getState()==2){
                        h_2.m(this)
                    }else{
                        h_2.f(this)
                    }
                }
            }
            rv.g { examLevel, itemView, position ->
                if (examLevel.getId()==UserStore.getExamLevel()){
                    dismiss()
                }else{
                    setExamLevel(examLevel.getId())
                    dismiss()
                }

            }
        }
    }
}
