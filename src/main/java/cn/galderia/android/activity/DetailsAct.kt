/*
 * Runs one question session whose kind comes from the intent's "type" extra, which picks both the
 * view-model loader and the analysis call that receives the answers. initView registers every
 * observer first, then requests config directly for type 6 or after a lock-state check otherwise.
 * Config success calls loadQuestions, and a details result builds one DetailsFragment per question
 * with shared next, list and submit callbacks. Fragments report answers through addTrueAnswer and
 * addFalseAnswer, which tag them with the current pager page and refresh the counters.
 * submitAnswers adds blank entries for untouched questions and sends the lists as strings, and the
 * analysis observers then open ResultAct or close the screen.
 */
package cn.galderia.android.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.music.exam.android.R
import cn.galderia.android.activity.pay.PayAct
import cn.galderia.android.dialog.ListPopup
import cn.galderia.android.ext.MainViewPage2Adapter
import cn.galderia.android.ext.initViewPager4
import cn.galderia.android.fragment.DetailsFragment

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import audio.kit.core.media.PlayCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.doOnce
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.DetailsBean
import com.garmeza.rskj.common.vm.HomeViewModel

import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible

import kotlinx.android.synthetic.main.activity_details.*

import me.hgj.jetpackmvvm.ext.parseState

class DetailsAct: CHaiBaseActivity<HomeViewModel>() {
    override fun getLayoutId(): Int {
        return com.music.exam.android.R.layout.activity_details
    }

    /**
     * From the "id" extra, 0 when absent; passed to most loaders and analysis calls, to ResultAct
     * on analysis success, and to every fragment.
     */
    var itemId = 0
        private set
    /**
     * From the "type" extra, set to 1 through 6 by the companion launchers; 0 or any other value
     * matches no branch in loadQuestions or submitAnswers, so nothing loads or is sent.
     */
    private var listType = 0
    var voluntarilyRead = false
    var voluntarilyAddWrong = false
    var qType: Int = 0
        private set

    /**
     * Set by the "error" event and cleared by loadQuestions; while set, progress totals use the
     * wrong-answer count and the list popup receives it.
     */
    var errorMode = false
    /**
     * Entries are matched to questions by qId, the question id as a string; the analysis calls
     * receive these lists' toString() output.
     */
    private val trueAnswers: ArrayList<Answer> = ArrayList()
    private val falseAnswers: ArrayList<Answer> = ArrayList()

    /**
     * Index i of the loaded questions lines up with fragments[i] and with pager page i, which
     * buildAnswer and updateProgress rely on.
     */
    private var details: List<DetailsBean> = ArrayList()
    private val fragments = mutableListOf<DetailsFragment>()
    /** The pager's page callback of the latest load. */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    val player: l.c.c.c.c by lazy { l.c.c.c.c() }

    /**
     * Type 4 never submits and just closes. Every other type first collects each question with a
     * non-null id that is in neither list as an Answer with an empty answer and its 1-based
     * position, except type 6, which collects none. Example: three questions with only the second
     * answered yields blanks at positions 1 and 3.
     */
    private fun submitAnswers() {
        if (listType == 4) {
            finish()
            return
        }

        val emptyAnswers = ArrayList<Answer>()

        var index = 0
        for (detail in details) {
            index++

            val isTrue = trueAnswers.any { it.qId == detail.id?.toString() }
            val isFalse = falseAnswers.any { it.qId == detail.id?.toString() }

            val qId = detail.id

            if (qId != null) {
                if (!isTrue && !isFalse) {
                    if (listType != 6) {
                        emptyAnswers.add(
                            Answer(qId.toString(), "", detail.categoryId, detail.examLevel, index)
                        )
                    }
                }
            }
        }

        when (listType) {
            1 -> mViewModel.createActualAnalysis(itemId.toString(), trueAnswers.toString(), falseAnswers.toString(), emptyAnswers.toString())
            2 -> mViewModel.createPurposefulAnalysis(itemId.toString(), trueAnswers.toString(), falseAnswers.toString(), emptyAnswers.toString())
            3 -> mViewModel.createSAnalysis(trueAnswers.toString(), emptyAnswers.toString())
            5 -> mViewModel.createAnalysis(itemId.toString(), trueAnswers.toString(), falseAnswers.toString(), emptyAnswers.toString())
            6 -> mViewModel.createProficiencyAnalysis(itemId.toString(), trueAnswers.toString(), falseAnswers.toString(), emptyAnswers.toString())
        }
    }

    /**
     * Takes the question under the pager's current page, so it must run while that question is
     * showing. Example: page index 4 yields an Answer with position 5 and that question's id,
     * category and level.
     */
    fun buildAnswer(answer: String): Answer {
        val item = details[findViewById<ViewPager2>(R.id.mViewPager).currentItem]

        val qId: String = item.id.toString()
        val cId: Int? = item.categoryId
        val examLevel: Int? = item.examLevel

        return Answer(qId, answer, cId, examLevel, findViewById<ViewPager2>(R.id.mViewPager).currentItem + 1)
    }

    /**
     * Clearing error mode and both lists before requesting makes a retry start from an empty
     * session.
     */
    private fun loadQuestions() {
        errorMode = false
        trueAnswers.clear()
        falseAnswers.clear()

        when(listType) {
            1 -> {
                mViewModel.getActualList(itemId)
            }
            2 -> {
                mViewModel.getPurposefulListDetils(itemId)
            }
            3 -> {
                mViewModel.getSing()
            }
            4 -> {
                val cId = intent.getIntExtra("cId", 0)
                val examLevel = intent.getIntExtra("examLevel", 0)
                mViewModel.getAccountWBInfo(qType, cId = cId, examLevel = examLevel)
            }
            5 -> {
                mViewModel.getETQuesList(itemId)
            }
            6 -> {
                mViewModel.getProficiencyList()
            }
        }
    }

    /**
     * A null cId drops the answer; otherwise it is appended without removing earlier entries for
     * the same question.
     */
    fun addFalseAnswer(cId: Int?, answer: String) {
        if (cId != null) {
            falseAnswers.add(buildAnswer(answer))
            updateProgress()
        }
    }

    fun addTrueAnswer(cId: Int?, answer: String) {
        if (cId != null) {
            // The latest entry whose qId equals cId as a string is removed before the current
            // page's answer is appended.
            val index = trueAnswers.indexOfLast { it.qId == cId.toString() }
            if (index != -1) {
                trueAnswers.removeAt(index)
            }
            trueAnswers.add(buildAnswer(answer))
            updateProgress()

            // In type 6, a right answer on page index 13 with more than one wrong answer recorded
            // ends the session there.
            if (listType == 6 && findViewById<ViewPager2>(R.id.mViewPager).currentItem == 13 && falseAnswers.size > 1) {
                submitAnswers()
            }   
        }
    }

    fun isVoluntarilyAddWrong(): Boolean {
        return voluntarilyAddWrong
    }

    fun isVoluntarilyRead(): Boolean {
        return voluntarilyRead
    }

    fun setRightButton(visible: Boolean, action: () -> Unit) {
        val rightBtn = findViewById<ImageView>(R.id.mIVRight2)
        if (visible) {
            rightBtn.visible()
        } else {
            rightBtn.gone()
        }
        rightBtn.setOnClickListener(ActionClickListener(action))
    }

    fun isPlayerPlaying(): Boolean {
        return player.n()
    }

    fun playAudio(url: String?, listener: PlayCallback) {
        player.z(null)
        player.q(url, listener)
    }

    /**
     * Relies on fragments lining up with pager positions. In error mode the total is the
     * wrong-answer count. Example: 3 right, 1 wrong, page index 4 of 20 calls updateCount(3, 1,
     * 5, 20).
     */
    private fun updateProgress() {
        val vp = findViewById<ViewPager2>(R.id.mViewPager)
        fragments[vp.currentItem].updateCount(trueAnswers.size, falseAnswers.size, vp.currentItem + 1, if(errorMode) falseAnswers.size else details.size)
    }

    /**
     * isFinishing limits player.x() to a pause that precedes finishing; a pause from going to the
     * background leaves the player alone.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            player.x()
        }
    }

    override fun onResume() {
        super.onResume()
        player.t()
    }

    override fun initView(savedInstanceState: Bundle?) {
        itemId = intent.getIntExtra("id", 0)
        listType = intent.getIntExtra("type", 0)
        qType = intent.getIntExtra("qType", 0)
        val title = intent.getStringExtra("title")
        mTVTitle.text = title

        g.b.a.h.c.a.a(this)

        // 监听设置的变化
        LiveEventBus.get("voluntarilyRead", Boolean::class.java)
            .observe(this) {
                voluntarilyRead = it
            }
        LiveEventBus.get("voluntarilyAddWrong", Boolean::class.java)
            .observe(this) {
                voluntarilyAddWrong = it
            }

        // On "key": "retry" reloads from scratch, "all_analyze" jumps to page 0, and "error"
        // narrows the pager to wrongly answered questions.
        LiveEventBus.get("key", String::class.java).observe(this) {
            if (it == "retry") {
                loadQuestions()
            }
            if (it == "all_analyze") {
                mViewPager.setCurrentItem(0)
            }
            if (it == "error") {
                errorMode = true
                val targetIds = falseAnswers.mapTo(ArrayList<String?>()) { a -> a.qId }
                val matchedFragments = ArrayList<DetailsFragment>()
                // Collects the original fragments in question order for every question whose id is
                // among the wrong answers. Example: wrong ids "7" and "9" with question ids 5, 7,
                // 8, 9 keep fragments 1 and 3.
                details.forEachIndexed { index, detailsBean ->
                    if (targetIds.contains(detailsBean.id?.toString())) {
                        matchedFragments.add(fragments[index])
                    }
                }

                // With no wrong answers there is nothing to show, so the screen closes.
                if (matchedFragments.size == 0) {
                    finish()
                    return@observe
                }
                (mViewPager.adapter as MainViewPage2Adapter).replaceFragments(matchedFragments) {
                    mViewPager.setCurrentItem(0)
                    for (fragment in fragments) {
                        fragment.updateCount(trueAnswers.size, falseAnswers.size, 1, falseAnswers.size)
                    }
                }
            }
        }

        mIVReturn.setOnClickListener {
            onBackPressed()
        }

        // Shown only the first time under the key "mLLTipView"; the no-op listener makes the panel
        // clickable, so taps on it do not reach views beneath.
        doOnce("mLLTipView") {
            mLLTipView.visible()
        }
        mLLTipView.setOnClickListener(NoOpClickListener)
        mTVClose.setOnClickListener {
            mLLTipView.gone()
        }

        mIVRight.setOnClickListener {
            startActivity(Intent(this, DetailsSettingAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        // Success opens ResultAct with itemId unless the type is 4, which only closes the screen.
        mViewModel.analysisLiveData.observe(this) { result ->
            parseState(result, {
                if (listType != 4) {
                    player.x()
                    ResultAct.launch(listType, itemId)
                } else {
                    finish()
                }
            })
        }
        // Success opens ResultAct with the returned lastId instead of itemId; a null success value
        // throws at it!!.
        mViewModel.proficiencyAnalysisLiveData.observe(this) { result ->
            parseState(result, {
                player.x()
                ResultAct.launch(listType, it!!.lastId.toInt())
            })
        }
        // Success seeds both toggles, a null config counting as false, and only then loads
        // questions; failure closes the screen.
        mViewModel.configLiveData.observe(this) { result ->
            parseState(result, {
                voluntarilyRead = it?.voluntarilyRead == true
                voluntarilyAddWrong = it?.voluntarilyAddWrong == true
                loadQuestions()
            }, {
                finish()
            })
        }

        mIVRight.setImageResource(com.music.exam.android.R.drawable.icon_setting)
        mIVRight.visible()

        mViewModel.detailsListLiveData.observe(this) {
            parseState(it, {
                fragments.clear()
                details = it

                // Opens the question list with the current page, both answer lists and errorMode;
                // its callbacks reload the session or jump to the chosen index.
                val listDialogShow = fun() {
                    ListPopup.show(this, findViewById<ViewPager2>(R.id.mViewPager).currentItem, details, trueAnswers, falseAnswers, errorMode, { loadQuestions() }) { index -> findViewById<ViewPager2>(R.id.mViewPager).setCurrentItem(index) }
                }

                // On the last loaded question this submits; in type 6, page index 11 with more
                // than one wrong answer also submits; otherwise the pager moves forward one page.
                val nextFun = fun() {
                    if (mViewPager.currentItem == it.size - 1){
                        submitAnswers()
                    } else {
                        if (listType == 6 && findViewById<ViewPager2>(R.id.mViewPager).currentItem == 11 && falseAnswers.size > 1) {
                            submitAnswers()
                        } else {
                            findViewById<ViewPager2>(R.id.mViewPager).setCurrentItem(findViewById<ViewPager2>(R.id.mViewPager).currentItem + 1)
                        }
                    }
                }

                // Each fragment gets its question and index, an action that submits at once, and
                // the shared next and list closures.
                for ((index, it) in it.withIndex()) {
                    val f = DetailsFragment.newInstance(itemId, listType, it, index)
                    f.action = {
                        submitAnswers()
                    }
                    f.next = nextFun
                    f.listDialog = listDialogShow
                    fragments.add(f)
                }

                // Becomes true when scrolling settles on the last page; a later onPageScrolled at
                // that position, as from a further swipe, submits once and resets it, except in
                // type 6.
                var atLast = false

                mViewPager.run {
                    initViewPager4(this@DetailsAct, fragments)
                    (adapter as MainViewPage2Adapter).setFragments(fragments)
                    // 水平测试禁用左右滑动
                    isUserInputEnabled = listType != 6

                    // A reload (retry) takes the last load's callback off before adding its own.
                    pageCallback?.let { unregisterOnPageChangeCallback(it) }
                    pageCallback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {
                            if (state == ViewPager2.SCROLL_STATE_IDLE){
                                atLast = findViewById<ViewPager2>(R.id.mViewPager).currentItem == (findViewById<ViewPager2>(R.id.mViewPager).adapter?.itemCount ?: 0) - 1
                            }
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int){
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            // 停在最后一页继续滑动时提交（水平测试除外）
                            if (atLast && position == fragments.size - 1 && listType != 6) {
                                atLast = false
                                submitAnswers()
                            }
                        }

                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // updateProgress runs 200 ms after selection, so it reads whichever
                            // page is current at that time.
                            ThreadUtils.runOnUiThreadDelayed({
                                updateProgress()
                            }, 200)
                        }
                    }
                    registerOnPageChangeCallback(pageCallback!!)
                }
            }, {
                finish()
            })
        }

        // 水平测试不检查支付状态，直接加载配置
        // 其他测试先检查支付状态
        if (listType == 6) {
            mViewModel.getConfig()
        } else {
            mViewModel.checkExamLockState {
                if (it) {
                    mViewModel.getConfig()
                } else {
                    // A false result opens PayAct and closes this screen without loading config or
                    // questions.
                    Intent(this@DetailsAct, PayAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).run { startActivity(this) }
                    player.x()
                    finish()
                }
            }
        }
    }

    /**
     * Each launcher starts this screen from the top activity and sets the extras initView reads;
     * its "type" value becomes listType.
     */
    companion object {
        fun startExamById(id: Int, title: String) {
            ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), DetailsAct::class.java).apply {
                putExtra("type", 1)
                putExtra("id", id)
                putExtra("title", title)
            })
        }

        fun startPracticeById(id: Int, title: String) {
            ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), DetailsAct::class.java).apply {
                putExtra("type", 2)
                putExtra("id", id)
                putExtra("title", title)
            })
        }

        fun startSightSinging() {
            ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), DetailsAct::class.java).apply {
                putExtra("type", 3)
                putExtra("title", "视唱训练")
            })
        }

        fun startReviewById(id: Int, title: String) {
            ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), DetailsAct::class.java).apply {
                putExtra("type", 5)
                putExtra("id", id)
                putExtra("title", title)
            })
        }

        fun startByCategory(qType: Int, cId: Int, examLevel: Int) {
            ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), DetailsAct::class.java).apply {
                putExtra("type", 4)
                putExtra("qType", qType)
                putExtra("cId", cId)
                putExtra("examLevel", examLevel)
                putExtra("title", "")
            })
        }

        fun startLevelTest() {
            ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), DetailsAct::class.java).apply {
                putExtra("type", 6)
                putExtra("title", "水平测试")
            })
        }
    }
}
