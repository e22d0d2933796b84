/*
 * Lists ear-training groups, each with a nested list of exercises. getETList fills etListLiveData,
 * and on success the outer list's data is replaced and the refresh state is ended. Each outer row
 * binds its own inner RecyclerView to that group's childs. Tapping a locked exercise opens a pay
 * prompt, and tapping any other exercise opens its review screen.
 */
package cn.galderia.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import cn.galderia.android.activity.pay.PayAct
import cn.galderia.android.dialog.HomePayTipPopup

import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.Child
import com.garmeza.rskj.common.bean.ETList
import com.garmeza.rskj.common.vm.HomeViewModel

import util.click.throttle.ext.singleClick
import app.common.refresh.finishRefresh
import app.common.refresh.setupRefresh
import app.common.refresh.setRefreshEnabled
import app.common.refresh.setLoadMoreEnabled

import kotlinx.android.synthetic.main.activity_recycler.*

import me.hgj.jetpackmvvm.ext.parseState

/**
 * 练耳训练
 */
class EarTrainingAct : CHaiBaseActivity<HomeViewModel>() {

    override fun getLayoutId() = R.layout.activity_recycler

    override fun initView(savedInstanceState: Bundle?) {
        mIVReturn.setOnClickListener { finish() }
        mTVTitle.text="练耳训练"
        initRecycler()
        // The callback ignores its three arguments and requests the whole list again through
        // loadData.
        mRecycler.setupRefresh { _, _, _ -> loadData() }
        mViewModel.etListLiveData.observe(this) { state-> parseState(state, { details->
            mRecycler.updateData(details)
            mRecycler.finishRefresh()
        }) }
        // Load-more stays enabled and pull-to-refresh is turned off; the callback set above
        // reloads the full list in either case.
        mRecycler.setLoadMoreEnabled(true)
        mRecycler.setRefreshEnabled(false)
        loadData()
    }

    private fun loadData() =mViewModel.getETList()

    private fun initRecycler(){
        mRecycler.vertical()
        mRecycler.bindData<ETList>(mutableListOf(),R.layout.item_ear_training){
            s,data,i->
            val rcy:RecyclerView? = s?.getView(R.id.mRecycler)
            s?.setText(R.id.mTVTitle,data.title)
            s?.setImageUrl(R.id.mIVTitle,data.icon)
            rcy?.vertical()
            // Each group row binds its inner list to that group's own childs, so the inner rows
            // show only that group's exercises.
            rcy?.bindData<Child>(data.childs,R.layout.item_ear_training_item){
                s,data,i->
                val resources = if(data.isLock) R.drawable.icon_home_item_lock else R.drawable.icon_home_item_return
                s?.setImageResource(R.id.mIVRight,resources)
                s?.setOnClickListener(R.id.mView){
                    // The handler goes through singleClick, the click-throttle helper, to damp
                    // repeated taps.
                    singleClick {
                        if(data.isLock){
                            // The popup's confirm callback starts PayAct from this activity.
                            HomePayTipPopup.show(this@EarTrainingAct) {
                                val context: Context = this@EarTrainingAct
                                val intent = Intent(context, PayAct::class.java)
                                if (context !is Activity) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            }
                        }else{
                            DetailsAct.startReviewById(data.id,data.title)
                        }
                    }
                }
                s?.setText(R.id.mTVTitle,data.title)
                // The completed and total counts are split across two views, so 3 and 10 render as
                // "3" next to "/10".
                s?.setText(R.id.mTVCount1,data.examQuesCompleted)
                s?.setText(R.id.mTVCount2,"/${data.examQuesAllCount}")
            }
        }
    }


}
