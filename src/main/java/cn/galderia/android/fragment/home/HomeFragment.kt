/*
 * Runs the home screen: five tiles open activities, two of them only after LoginGuard and a
 * paid-exam check that otherwise shows a payment tip, and a ViewPager2 is tied to a
 * MagicIndicator. initView builds the UI, then refreshData asks the view model for exam levels.
 * The answer comes back through examLevelLiveData in createObserver, which shows the stored
 * level's title or falls back to the first level. Choosing a level in the popup stores it and
 * posts "homeRefresh", and that event or any "isLogin" event reloads the data.
 */
package cn.galderia.android.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.session.UserStore
import com.lxj.xpopup.XPopup
import com.music.exam.android.R
import cn.galderia.android.activity.DetailsAct
import cn.galderia.android.activity.EarTrainingAct
import cn.galderia.android.activity.PracticeTestAct
import cn.galderia.android.activity.music.ConcludeAct
import cn.galderia.android.activity.pay.PayAct
import cn.galderia.android.databinding.FragmentHomeBinding
import cn.galderia.android.dialog.HomePayTipPopup
import cn.galderia.android.dialog.NotificationMsgPopup
import cn.galderia.android.ext.bindViewPager2
import cn.galderia.android.ext.initWorks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.enums.PopupAnimation
import com.garmeza.rskj.common.base.CHaiDBBaseFragment
import com.garmeza.rskj.common.bean.ExamLevel
import com.garmeza.rskj.common.bean.GetExamLevel
import com.garmeza.rskj.common.vm.HomeViewModel
import common.policy.login.guard.LoginGuard
import me.hgj.jetpackmvvm.ext.parseState
import me.valmetor.recorder.ui.RecorderPopup
import net.lucode.hackware.magicindicator.MagicIndicator
import java.io.File

class HomeFragment : CHaiDBBaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Returns nothing itself; the result arrives asynchronously in the examLevelLiveData observer
     * set up in createObserver.
     */
    private fun refreshData() {
        //刷新首页数据
        mViewModel.getUserExamLevel()

    }


    private fun initUI() {

        requireView().findViewById<RelativeLayout>(R.id.mRLHome1).setOnClickListener(DetailsClickListener)

        requireView().findViewById<RelativeLayout>(R.id.mRLHome2).setOnClickListener {
            // Tiles 2 and 5 share this gate: the checkExamLockState callback decides, and when
            // isVip is false the pay tip's confirm action opens PayAct instead of the target
            // screen.
            LoginGuard.guard {
                // 付费用户直接进入，否则弹出付费提示
                mViewModel.checkExamLockState { isVip ->
                    if (isVip) {
                        startActivity(Intent(activity, PracticeTestAct::class.java))
                    } else {
                        HomePayTipPopup.show(mActivity) {
                            startActivity(Intent(activity, PayAct::class.java))
                        }
                    }
                }
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.mRLHome3).setOnClickListener {
            startActivity(Intent(activity, ConcludeAct::class.java))

        }

        requireView().findViewById<RelativeLayout>(R.id.mRLHome4).setOnClickListener {
            startActivity(Intent(activity, EarTrainingAct::class.java))

        }
        requireView().findViewById<RelativeLayout>(R.id.mRLHome5).setOnClickListener {
            LoginGuard.guard {
                // 付费用户直接进入，否则弹出付费提示
                mViewModel.checkExamLockState { isVip ->
                    if (isVip) {
                        DetailsAct.startSightSinging()
                    } else {
                        HomePayTipPopup.show(mActivity) {
                            startActivity(Intent(activity, PayAct::class.java))
                        }
                    }
                }
            }
        }

        val viewPager = requireView().findViewById<ViewPager2>(R.id.mViewPager)
        viewPager.initWorks(this)

        val magic_indicator = requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
        // Looks up the same R.id.mViewPager view as viewPager above, so the indicator and
        // initWorks act on one pager.
        val mViewPager = requireView().findViewById<ViewPager2>(R.id.mViewPager)

        magic_indicator.bindViewPager2(mViewPager, PageChangedListener)
    }

    override fun createObserver() {
        // parseState gets only a success handler here.
        mViewModel.examLevelLiveData.observe(this, Observer { task ->

            parseState(task, { response: GetExamLevel ->


                response.examLevelList.forEach { test ->
                    if(test.id==UserStore.getExamLevel()){
                       // Each level whose id equals the stored one sets the title, so if several
                       // match the last one wins.
                       requireView().findViewById<TextView>(R.id.textView9).text=test.title
                    }
                }

                // An empty title means no level matched the stored id; first() throws
                // NoSuchElementException if examLevelList is empty.
                if(requireView().findViewById<TextView>(R.id.textView9).text.toString()==""){
                    val data: ExamLevel=response.examLevelList.first()


                    // Stores the fallback level so later refreshes match it by id.
                    UserStore.setExamLevel(data.id)

                    requireView().findViewById<TextView>(R.id.textView9).text=data.title

                }

                //级别选择
                requireView().findViewById<TextView>(R.id.textView9).setOnClickListener {
                    // The click listener is set again on every emission and replaces the previous
                    // one, so the popup always lists the latest response.
                    val popup = XPopup.Builder(context)
                        .dismissOnTouchOutside(true)

                        .popupAnimation(PopupAnimation.TranslateFromTop) //具体见枚举 PopupAnimation

                        .asCustom(context?.let {
                            NotificationMsgPopup(it, response) {data->
                                UserStore.setExamLevel(data)
                                // The "key" observer registered below also receives this post, so
                                // this fragment reloads both through it and through the direct
                                // call that follows.
                                LiveEventBus.get<String>("key").post("homeRefresh")
                                refreshData()
                            }
                        })
                    popup.show()
                }
            })
        })


        // 注册监听
        LiveEventBus.get<String>("key").observe(this, Observer {
            if(it=="homeRefresh"){
                refreshData()
            }
        })

        // Reloads on any value posted to "isLogin"; the value itself is ignored.
        LiveEventBus.get<String>("isLogin").observe(this, Observer {
            refreshData()

        })
    }

    companion object{
        /**
         * Keeps no reference to the fragment, because it is an object in the companion.
         */
        private object DetailsClickListener : View.OnClickListener{

            override fun onClick(v: View?) {
                DetailsAct.startLevelTest()
            }
        }

        /**
         * Passed to bindViewPager2 as the page-change callback; it ignores the page index.
         */
        private object PageChangedListener : Function1<Int, Unit> {
            override fun invoke(p1: Int) {

            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // initUI must run first because it reads views through requireView(), which needs the view
        // to exist.
        initUI()
        refreshData()
    }


    /**
     * Built only on first access; when a recording finishes, it shows a loading message and
     * uploads the wav file through the view model.
     */
    private val recorderPopup by lazy {
        RecorderPopup(mActivity, true, 60000) { wavPath ->
            // 录音完成后上传录音文件
            showLoading("录音上传中")
            mViewModel.uploadUserSing("1", File(wavPath))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun lazyLoadData() {
    }

    override fun getLayoutId(): Int {
        return com.music.exam.android.R.layout.fragment_home
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
