/*
 * Shows the result of a finished question set. launch opens it from the top activity with a type
 * and an id, and initView reads them back, wires the buttons, sets up a six-column answer grid,
 * observes the analysis data and finally calls loadByType, whose type picks which view-model
 * request runs. A successful analysis fills the counts, the advice text, the progress bar and the
 * grid. The replay, full-analysis and wrong-answer buttons post a string on the LiveEventBus "key"
 * channel and close this screen, so whatever listens on that channel acts on it.
 */
package cn.galderia.android.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.common.statusbar.StatusBarHelper
import general.basic.app.gui.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.Answer
import com.garmeza.rskj.common.vm.HomeViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import kotlinx.android.synthetic.main.activity_result.*
import me.hgj.jetpackmvvm.ext.parseState

class ResultAct : CHaiBaseActivity<HomeViewModel>() {

    companion object Launcher {
        /**
         * Both extras should be given, because initView reads a missing one as 0.
         */
        fun launch(type: Int,id:Int) {
            val intent = Intent(ActivityUtils.getTopActivity(), ResultAct::class.java)
            intent.putExtra("type",type)
            intent.putExtra("id",id)
            ActivityUtils.getTopActivity().startActivity(intent)
        }
    }


    /**
     * Filled from the launch extras in initView before loadByType runs, which depends on them.
     */
    var resultId = 0
    var resultType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_result
    }

    /**
     * The fitSystemWindows flag is ignored; false is always passed in its place.
     */
    override fun isSetAppStatusBar(fitSystemWindows: Boolean, isBarDarkTheme: Boolean) {
        StatusBarHelper.setStatusBar(this,false,isBarDarkTheme)
    }

    fun loadByType() {
        // Type 1 calls getSAnalysis2 and type 2 calls getSAnalysis1, so the numbers don't line up.
        // Types 0 and 4, and any value outside 1, 2, 3, 5 and 6, match no branch, and no request
        // is sent.
        when (resultType) {
            1 -> {
                mViewModel.getSAnalysis2(resultId.toString())
            }
            2 -> {
                mViewModel.getSAnalysis1(resultId.toString())
            }
            3 -> {
                mViewModel.getSAnalysis3(resultId.toString())
            }
            5 -> {
                mViewModel.getSAnalysis(resultId.toString())
            }
            // Only type 6 also shows mCR20 and hides the wrong-answer button.
            6 -> {
                mViewModel.getSAnalysis4(resultId.toString())
                mCR20.visible()
                mTVError.gone()
            }
        }
    }

    fun initRecycler() {
        // Vertical scrolling is turned off and nested scrolling is disabled, so the grid does not
        // scroll on its own; each row holds six cells.
        val lm = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRecycler.layoutManager = lm
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.bindData(arrayListOf<Answer>(), R.layout.item_result) { holder, d, i ->
            val mView = holder?.getView<ShapeRelativeLayout>(R.id.mView)
            val mTVTitle = holder?.getView<TextView>(R.id.mTVTitle)
            mTVTitle?.text = d.id.toString()
            // qType 0 is an unanswered question (grey), 1 a correct one (green) and 2 a wrong one
            // (red).
            when (d.qType) {
                0 -> {
                    //未做的题
                    mView?.setSolid(Color.parseColor("#FFF0F1F5"))
                    mTVTitle?.setTextColor(Color.parseColor("#FF202A41"))
                }
                1 -> {
                    //对的题
                    mView?.setSolid(Color.parseColor("#FF2CC9A0"))
                    mTVTitle?.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
                2 -> {
                    //错的题
                    mView?.setSolid(Color.parseColor("#FE5B5A"))
                    mTVTitle?.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
            }
        }
    }

    /**
     * Both back press and the return button call ActivityUtils.finishActivity(DetailsAct::class.java) before this screen
     * closes.
     */
    override fun onBackPressed() {
        ActivityUtils.finishActivity(DetailsAct::class.java)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it takes effect before the base activity's own creation
        // runs.
        PermissionHelper(this).setColor(R.color.translucent)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        resultId = intent.getIntExtra("id", 0)
        resultType = intent.getIntExtra("type", 0)
        mIVReturn.setOnClickListener {
            ActivityUtils.finishActivity(DetailsAct::class.java)
            finish()
        }
        mTVReplay.setOnClickListener {
            LiveEventBus
                .get<String>("key")
                .post("retry")
            finish()
        }
        mTVALl.setOnClickListener {
            LiveEventBus
                .get<String>("key")
                .post("all_analyze")
            finish()
        }
        initRecycler()
        mViewModel.analysisInfoLiveData.observe(this, {
            parseState(it, { data ->
                mTV1.text = data.trueCount.toString()
                mTV2.text = data.unfinishedCount.toString()
                mTV3.text = data.falseCount.toString()
                mTVResult.text = data.falseMsgTitle.toString()
                mTVResultContext.text = "建议您选择${data.falseMsgTitle}题库进行练习，其中${data.falseMsgCName}这个模块是需要加强练习的，建议您每天固定时间练习30分钟左右，或加助教老师微信进行具体的指导建议。"
                zpb_02.mProgress = data.truePercentage
                mRecycler.updateData(data.answer)
                // Set again on every successful result, so it checks the latest falseCount. With 0
                // it only shows a toast, and the screen stays open.
                mTVError.setOnClickListener {
                    if (data.falseCount == 0){
                        showToast("暂无错题")
                    }else{
                        LiveEventBus
                            .get<String>("key")
                            .post("error")
                        finish()
                    }
                }
            })
        })
        loadByType()
    }
}
