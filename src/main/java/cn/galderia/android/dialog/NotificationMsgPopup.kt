/*
 * Positioned popup as wide as the screen that lists exam levels and lets the user switch the
 * current one. onCreate writes the title of the stored level into the header, then binds the list.
 * Each row reads UserStore at bind time to colour the current level blue, and tapping another
 * level passes its id to setExamLevel before dismissing.
 */
package cn.galderia.android.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.UserStore
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.itemClick
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.PositionPopupView
import com.music.exam.android.R
import com.garmeza.rskj.common.bean.ExamLevel
import com.garmeza.rskj.common.bean.GetExamLevel
import com.blankj.utilcode.util.ScreenUtils

class NotificationMsgPopup(
    context: Context,
    val data: GetExamLevel,
    val setExamLevel: (examLevel: Int) -> Unit,
    ) : PositionPopupView(context) {
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // If no level id equals the stored level, the header keeps its layout text; if several
        // match, the last one wins.
        data.examLevelList.forEachIndexed { index, examLevel ->
            if (examLevel.id== UserStore.getExamLevel()){
                findViewById<TextView>(R.id.textView9).setText(examLevel.title)
            }
        }
        initRecycler()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notification_home
    }

    open fun initRecycler(){
        findViewById<RecyclerView>(R.id.mRecycler).also { rv ->
            rv.vertical()
            rv.bindData(data.examLevelList, R.layout.item_home_dialog){h, s, index->
                val textColor = if (s.id == UserStore.getExamLevel()) {
                    Color.parseColor("#1354EB")
                } else {
                    Color.parseColor("#202A41")
                }

                h?.getView<TextView>(R.id.mTvTitle)?.apply {
                    setText(s.title)
                    setTextColor(textColor)
                }

                h?.getView<TextView>(R.id.mTvDay)?.apply {
                    // The day label is hidden only when expiredTime is exactly "0", but its text
                    // is set either way.
                    if (s.accountIPExpire.expiredTime=="0"){
                        gone()
                    }else{
                        visible()
                    }
                    setText(s.accountIPExpire.expiredTime.toString())
                }
                h?.getView<ImageView>(R.id.mIVSelect)?.apply {
                    // Only state 2 shows the check icon; invisible, unlike gone, keeps the icon's
                    // space.
                    if (s.state==2){
                        visible()
                    }else{
                        invisible()
                    }
                }
            }
            // Tapping the level that is already stored only closes the popup, so setExamLevel is
            // never called with the current id.
            rv.itemClick<ExamLevel> { examLevel, itemView, position ->
                if (examLevel.id==UserStore.getExamLevel()){
                    dismiss()
                }else{
                    setExamLevel(examLevel.id)
                    dismiss()
                }

            }
        }
    }
}
