/*
 * Lets the user pick an exam level from a list and then opens MainActivity. initView observes
 * examLevelLiveData and then calls getUserExamLevel. On success it seeds selectedLevelId from
 * UserStore and fills the list. A row tap stores its id in selectedLevelId and redraws all rows,
 * whose binder highlights the one matching that id. Next saves the id to UserStore and finishes;
 * the skip view opens MainActivity without saving anything.
 */
package cn.galderia.android.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.session.UserStore
import cn.galderia.android.MainActivity
import com.music.exam.android.R
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.ExamLevel
import com.garmeza.rskj.common.vm.HomeViewModel
import me.hgj.jetpackmvvm.ext.parseState

class SelectionEntryLevelAct: CHaiBaseActivity<HomeViewModel>() {


    /**
     * Null means no level is chosen; Next refuses to continue while it is null.
     */
    private var selectedLevelId:Int?= null

    override fun getLayoutId() = com.music.exam.android.R.layout.activity_selection_entry_level

    override fun initView(savedInstanceState: Bundle?) {

        mViewModel.examLevelLiveData.observe(this, Observer {
            parseState(it, {
                // A stored level of 0 becomes null, so no row is highlighted; a stored 3
                // preselects the row whose id is 3.
                selectedLevelId = UserStore.instance.getExamLevel().takeIf { it != 0 }

                // Replaces the empty list bound further down, so rows only appear after this
                // success callback.
                findViewById<RecyclerView>(R.id.mRecyclerView).updateData(it.examLevelList)
            })
        })

        mViewModel.getUserExamLevel()

        // Skip path: nothing is written to UserStore and finish is not called, so this screen
        // stays on the back stack.
        findViewById<TextView>(R.id.mTVSpik).setOnClickListener {
            val context: Context = this
            val intent = Intent(context, MainActivity::class.java)
            // An Intent is never an Activity, so the flag is always added
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            if (selectedLevelId == null){
                showToast("请选择报考级别")
            }else{
                // The null branch above already handled a missing choice, so the assertion holds
                // here.
                UserStore.instance.setExamLevel(selectedLevelId!!)
                val context: Context = this
                val intent = Intent(context, MainActivity::class.java)
                // An Intent is never an Activity, so the flag is always added
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                // Removes the selection screen so Back from MainActivity does not return to it.
                finish()
            }



        }
        findViewById<RecyclerView>(R.id.mRecyclerView).vertical(3)

        findViewById<RecyclerView>(R.id.mRecyclerView).bindData(data = mutableListOf<ExamLevel>(),layoutId = com.music.exam.android.R.layout.item_selection_entry_level){
            vh,level,position ->


            if (selectedLevelId == level.id){
                vh?.setBackgroundRes(com.music.exam.android.R.id.mView,com.music.exam.android.R.drawable.bg_select_level)
                vh?.setTextColor(com.music.exam.android.R.id.mTVTitle, Color.parseColor("#1354EB"))
                vh?.setVisible(com.music.exam.android.R.id.mIVbgView,View.VISIBLE)
            }else{
                // Unselected rows are restyled explicitly because recycled views may still carry
                // the selected styling.
                vh?.setBackgroundRes(com.music.exam.android.R.id.mView,com.music.exam.android.R.drawable.bg_ed_code)
                vh?.setTextColor(com.music.exam.android.R.id.mTVTitle, Color.parseColor("#202A41"))
                vh?.setVisible(com.music.exam.android.R.id.mIVbgView,View.INVISIBLE)

            }


            vh?.setText(com.music.exam.android.R.id.mTVTitle,level.subTitle)

            // Redrawing the whole list lets the previously selected row lose its highlight.
            vh?.setOnClickListener(com.music.exam.android.R.id.mView,View.OnClickListener {
                // Next turns blue only on a tap, so a level preselected from UserStore leaves it
                // in its layout colour.
                findViewById<ShapeTextView>(R.id.mTVNext).setMSolid(Color.parseColor("#1354EB"))
                selectedLevelId = level.id
                findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.notifyDataSetChanged()
            })

        }



    }

}
