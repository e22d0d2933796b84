/*
 * Shows one question inside a DetailsAct host, takes the user's answer and grades it. newInstance
 * stores the arguments, initView reads them and wires the fixed widgets, and lazyLoadData calls
 * setupQuestion, which resets the per-question state, starts audio, fills the option list, score
 * sheets and keyboard, and attaches the submit handlers. Results go to the host through
 * addTrueAnswer and addFalseAnswer and to the view model's wrong-question calls, and the host-set
 * lambdas action, next and listDialog carry control onward. Audio plays through the host's player,
 * whose completion chains into playNextAnswer for dictation notes, while stopSequence and
 * recordUtils.stop run on pause, focus loss and hiding. The questionType field holds the mode
 * passed in the arguments, while question.questionType holds the question's own kind, and the code
 * branches on both.
 */
package cn.galderia.android.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import audio.kit.core.listener.RecordListener
import audio.kit.core.media.AudioRecorder
import audio.kit.core.media.PlayCallback
import com.music.exam.android.R
import cn.galderia.android.activity.ComplaintsSuggestionsActivity
import cn.galderia.android.activity.DetailsAct
import cn.galderia.android.dialog.ErrorBookPopup
import cn.galderia.android.view.ScoreSheet
import cn.galderia.android.view.VoiceWaveView
import cn.galderia.android.view.keyboard.MyPianoKeyBoard
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.base.CHaiBaseFragment
import com.garmeza.rskj.common.bean.DetailsBean
import com.garmeza.rskj.common.vm.HomeViewModel
import com.tencent.smtt.sdk.WebView
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible as vis
import core.common.ext.view.ImageLoader
import helper.ktx.android.ext.visibleIf
import lib.util.common.ext.log
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.policy.core.piano.listener.PianoKeyListener
import lib.music.piano.core.sound.NoteSynth
import me.hgj.jetpackmvvm.ext.parseState
import com.music.exam.android.R as AppR

@SuppressLint("SetTextI18n")
class DetailsFragment : CHaiBaseFragment<HomeViewModel>() {
    /**
     * Read from the "cid" argument in initView and handed to ComplaintsSuggestionsActivity.start
     * when help is tapped.
     */
    private var categoryId: Int? = null
    /**
     * Mode from the "type" argument, not the question's own kind. Mode 6 hides the counters, skips
     * instant grading of single choice and moves on without showing analysis; modes 1, 2, 5 and 4
     * select the wrong-book calls.
     */
    private var questionType: Int? = null
    /**
     * Zero-based position from the "index" argument; the title shows it plus one, so index 0 is
     * numbered "1.".
     */
    private var questionIndex: Int? = null
    /**
     * Run by the mTVSubmit button; the default does nothing until the host assigns it.
     */
    var action: () -> Unit = {}
    /**
     * Called after grading to move to the following question, either at once or 500 ms later; the
     * default does nothing.
     */
    var next: () -> Unit = {}
    /**
     * Run when mLLAll is tapped; the default does nothing.
     */
    var listDialog: () -> Unit = {}
    /**
     * Once true, option taps, delete and both submit handlers return early, and option rows draw
     * right and wrong marks. setupQuestion sets it back to false.
     */
    private var isSubmitted = false
    /**
     * Row position of the chosen single-choice option, or -1 while nothing is chosen; the submit
     * button refuses to grade at -1.
     */
    private var myIndex = -1
    /**
     * Option keys picked in a multiple-choice question. A tap adds a key that is absent and
     * removes one that is present, so no key appears twice. Keys stay in tap order until submit
     * sorts them.
     */
    private val selectMap = ArrayList<String>()

    // Number of keys pressed on the piano keyboard
    private var keyCount = 0

    /**
     * On start, sets resumeRequested so the next toggleAudioFocus stops recording, and refreshes
     * the first play icon. Each decibel value adds one bar to the wave view, and a result
     * refreshes the icon only while the view exists.
     */
    private val listener = object : RecordListener {
        override fun onResult(result: String) {
            if (view == null) return
            updatePlay1Icon()
        }

        override fun onVoice(decibel: Int) {
            view?.findViewById<VoiceWaveView>(R.id.mVoiceWaveView)?.addBody(decibel)
        }

        override fun onStart() {
            resumeRequested = true
            updatePlay1Icon()
        }
    }

    /**
     * Passed to the host player for question audio. Every state change refreshes the main play
     * icon from the host's playing state, and completion also starts the dictation notes, so the
     * notes follow the question audio.
     */
    val playerListener: PlayCallback = object : PlayCallback() {
        override fun onError(throwable: Exception) {
            super.onError(throwable)
            log(this, "LLLLLL", "onError${throwable.message}")
            updateMainPlayIcon()
        }

        override fun onProgress(progress: Int) {
            super.onProgress(progress)
            updateMainPlayIcon()
        }

        override fun onCompletion() {
            super.onCompletion()
            log(this, "LLLLLL", "onCompletion")
            updateMainPlayIcon()
            playNextAnswer()
        }

        override fun onPause() {
            super.onPause()
            log(this, "LLLLLL", "onPause")
            updateMainPlayIcon()
        }

        override fun onResume() {
            super.onResume()
            log(this, "LLLLLL", "onResume")
            updateMainPlayIcon()
        }

        override fun onStop() {
            super.onStop()
            log(this, "LLLLLL", "onStop")
            updateMainPlayIcon()
        }
    }

    /**
     * Note numbers of a dictation answer, split from question.answer on commas by setupQuestion;
     * each entry must parse as an Int when played.
     */
    private val answerList = ArrayList<String>()
    /**
     * Position of the next note to play in answerList; playTitleAudio and setupQuestion reset it
     * to 0 so a replay starts at the first note.
     */
    private var answerIndex = 0
    /**
     * The coroutine of the current note step; stopSequence cancels it so no further notes play.
     */
    private var playJob: Job? = null

    // Plays the current note of the dictation answer and returns its index before advancing
    private val nextAnswer = {
        val s = answerList[answerIndex]
        NoteSynth.playNote(s.toInt())
        answerIndex++
    }

    /**
     * Plays the dictation notes one per second, and only when the question's own kind is 4. Each
     * step plays one note, waits 1000 ms and calls itself, stopping once answerIndex reaches the
     * list size. Example: answer "60,62,64" plays 60 at 0 s, 62 at 1 s and 64 at 2 s, and at 3 s
     * the size check ends the chain.
     */
    private fun playNextAnswer() {
        if (question?.questionType == 4) {
            if (answerList.size > answerIndex) {
                // Each step replaces playJob, so cancelling it during the delay stops the chain.
                // The job runs in the fragment's lifecycle scope, so it also ends when the
                // fragment is destroyed.
                playJob = lifecycleScope.launch {
                    nextAnswer()
                    delay(1000)
                    playNextAnswer()
                }
            }
        }
    }

    var question: DetailsBean? = null

    /**
     * Builds the fragment with its arguments in a Bundle; initView reads them back under the same
     * keys, and the question travels as a Parcelable.
     */
    companion object Factory {
        fun newInstance(cid: Int, type: Int, data: DetailsBean, index: Int): DetailsFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            args.putInt("type", type)
            args.putInt("index", index)
            args.putParcelable("data", data)
            val fragment = DetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use, so the first start, stop or isActive call builds the recorder with the
     * host activity.
     */
    val recordUtils by lazy { AudioRecorder(mActivity, Long.MAX_VALUE.toInt(), cn.galderia.android.fragment.RecordListener(this)) }

    /**
     * Playback belongs to the host, so the host must be a DetailsAct or the cast throws.
     */
    fun playAudio(url: String?, callback: PlayCallback) {
        (mActivity as DetailsAct).playAudio(url, callback)
    }

    /**
     * With no question audio, goes straight to the dictation notes, which play only for kind 4.
     * Otherwise the audio plays with playerListener, whose completion starts the notes.
     */
    fun playQuesAudio(quesAudio: String?) {
        if (quesAudio.isNullOrBlank()) {
            playNextAnswer()
        } else {
            playAudio(quesAudio, playerListener)
        }
    }

    /**
     * Plays the title audio first, then the question audio b, whether the title finishes or fails.
     * An empty title URL skips straight to b.
     */
    fun playTitleAudio(url: String?, b: String?) {
        // A replay plays the dictation notes from the first again.
        answerIndex = 0
        // An exception thrown while starting the title audio also falls back to the question
        // audio, so the question is still heard.
        try {
            if (url.isNullOrEmpty()) playQuesAudio(b)
            else {
                playAudio(url, object : PlayCallback() {
                    override fun onError(throwable: Exception) {
                        super.onError(throwable)
                        playQuesAudio(b)
                    }

                    override fun onCompletion() {
                        super.onCompletion()
                        playQuesAudio(b)
                    }
                })
            }
        } catch (e: java.lang.Exception) {
            playQuesAudio(b)
        }
    }

    /**
     * True while a recording started through the recorder's start callback; toggleAudioFocus
     * itself only ever clears it.
     */
    var resumeRequested = false

    /**
     * Starts recording and asks for transient audio focus while no recording is flagged; otherwise
     * clears the flag and stops the recorder. The sight-singing button calls this.
     */
    fun toggleAudioFocus() {
        if (!resumeRequested) {
            recordUtils.start()
            requestAudioFocus()
        } else {
            resumeRequested = false
            recordUtils.stop()
        }
    }

    /**
     * Read each time from the current context, so it is null while the fragment is detached and
     * requestAudioFocus then does nothing.
     */
    private val audioManager: AudioManager? get() = context?.getSystemService(AudioManager::class.java)

    /**
     * Both transient and permanent focus loss stop the notes and the recorder; ducking and gain
     * codes change nothing.
     */
    private val focusListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChangeCode: Int) {
            when (focusChangeCode) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    stopAll()
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    stopAll()
                }
            }
        }
    }

    /**
     * Notes and host playback stop before the recorder.
     */
    private fun stopAll() {
        stopSequence()

        recordUtils.stop()
    }

    /**
     * From API 26 the request is built as an AudioFocusRequest with the same listener; older
     * versions use the stream-based call on STREAM_MUSIC. Both ask for transient focus that lets
     * other audio duck.
     */
    private fun requestAudioFocus() {
        audioManager?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                        .setOnAudioFocusChangeListener(focusListener)
                        .build()
                mFocusRequest.acceptsDelayedFocusGain()
                audioManager!!.requestAudioFocus(mFocusRequest)

            } else {
                audioManager!!.requestAudioFocus(
                        focusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                )

            }
        }
    }

    /**
     * Reads the arguments and wires the widgets that do not depend on the question; setupQuestion
     * does the rest later.
     */
    override fun initView(state: Bundle?) {
        super.initView(state)
        // Bundle.getInt gives 0 for a missing key, so these are null only when the fragment has no
        // arguments.
        question = arguments?.getParcelable("data")
        categoryId = arguments?.getInt("cid")
        questionType = arguments?.getInt("type")
        questionIndex = arguments?.getInt("index")
        // The listener returns true for every touch, so the seek bar only shows progress and
        // cannot be dragged.
        requireView().findViewById<SeekBar>(R.id.mSeekBar1).setOnTouchListener { _, _ -> true }

        // Events on "key" are observed with the fragment as owner: "all_analyze" shows the
        // analysis, "error" also hides the submit button, and any other value is ignored.
        LiveEventBus.get("key", String::class.java).observe(this, Observer {
            if (it == "all_analyze") {
                requireView().findViewById<LinearLayout>(R.id.mLLAnalysis).vis()
            }

            if (it == "error") {
                requireView().findViewById<ShapeTextView>(R.id.mTVSubmit).gone()
                requireView().findViewById<LinearLayout>(R.id.mLLAnalysis).vis()
            }
        })

        requireView().findViewById<TextView>(R.id.mTVHelp).setOnClickListener {
            ComplaintsSuggestionsActivity.start(categoryId, question)
        }
        // Seeds the wave view with fixed bar heights (a low lead-in, a varied body, a low tail)
        // and starts it before any recorded levels arrive.
        requireView().findViewById<VoiceWaveView>(R.id.mVoiceWaveView)?.run {
            addHeader(2)
            addHeader(2)
            addHeader(2)
            addHeader(2)
            addHeader(4)
            addHeader(14)
            addBody(27)
            addBody(17)
            addBody(38)
            addBody(91)
            addBody(38)
            addBody(24)
            addBody(8)
            addBody(60)
            addBody(38)
            addBody(14)
            addBody(8)
            addFooter(4)
            addFooter(2)
            addFooter(2)
            addFooter(2)
            addFooter(2)
            start()
        }

        // Mode 6 hides the right, wrong and progress counters that updateCount fills.
        if (questionType == 6) {
            requireView().findViewById<TextView>(R.id.mTVDui).gone()
            requireView().findViewById<TextView>(R.id.mTVCuo).gone()
            requireView().findViewById<TextView>(R.id.mTVAll1).gone()
            requireView().findViewById<TextView>(R.id.mTVAll2).gone()
        }

        // The wrong-question result is parsed with an empty success handler, so only parseState's
        // own handling applies.
        mViewModel.createWrongLiveData.observe(this, Observer {
            parseState(it, {})
        })
        requireView().findViewById<LinearLayout>(R.id.mLLAll).setOnClickListener {
            listDialog()
        }
    }

    /**
     * Needs the view to exist, since requireView throws before it does.
     */
    fun bindPlayButtons() {
        requireView().findViewById<ImageView>(R.id.mIVPlay1).setOnClickListener(Play1ClickListener(this))
        requireView().findViewById<ImageView>(R.id.mIVPlay2).setOnClickListener(Play2ClickListener(this))
    }

    /**
     * Chosen in setupQuestion from options.optionsType: 1 for text options, 2 for image options,
     * -1 when there is no option list.
     */
    private var optionsMode = -1

    /**
     * The adapter starts with an empty list; setupQuestion later fills it through updateData, and
     * each row is drawn from question, selectMap, myIndex and isSubmitted at bind time, so
     * notifyDataSetChanged redraws the marks.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupQuestionSelect() {
        requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).run {
            vertical()

            bindData(ArrayList<String>(), AppR.layout.item_question_select) { v, t, p ->
                if (question?.questionType == 2) {
                    // The right keys of a multiple-choice question; a null answer gives null and
                    // no row is drawn as wrong.
                    val qsArray = question?.answer?.split(",")
                    var isUser = false
                    // A row counts as the user's when its key is in selectMap.
                    selectMap.forEach {
                        if (getOptionKeyAt(p) == it) isUser = true
                    }
                    // In mode 6 rows show only chosen or plain, without right or wrong marks.
                    when (questionType) {
                        6 -> {
                            if (isUser) {
                                v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_select)
                                v?.setImageResource(AppR.id.mIVDui1, 0)
                            } else {
                                v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_code)
                                v?.setImageResource(AppR.id.mIVDui1, 0)
                            }
                        }
                        else -> {
                            // After submit: a chosen key in the answer is right, a chosen key
                            // outside it is wrong, and an unchosen key that the answer holds is
                            // also drawn wrong. Example: answer "A,C", chosen A and B, gives A
                            // right, B wrong, C wrong and D plain.
                            if (isSubmitted) {
                                if (isUser) {
                                    val key = question?.options?.optionKey?.get(p) ?: ""
                                    if (qsArray != null && !qsArray.contains(key)) {
                                        v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_cuo)
                                        v?.setImageResource(AppR.id.mIVDui1, AppR.drawable.icon_cuo)
                                    } else {
                                        v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_dui)
                                        v?.setImageResource(AppR.id.mIVDui1, AppR.drawable.icon_dui)
                                    }
                                } else {
                                    //未选中的地方
                                    if (qsArray?.contains(question?.options?.optionKey?.get(p) ?: "") == true) {
                                        v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_cuo)
                                        v?.setImageResource(AppR.id.mIVDui1, AppR.drawable.icon_cuo)
                                    } else {
                                        v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_code)
                                        v?.setImageResource(AppR.id.mIVDui1, 0)
                                    }
                                }
                            } else {
                                if (isUser) {
                                    v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_select)
                                    v?.setImageResource(AppR.id.mIVDui1, 0)
                                } else {
                                    v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_code)
                                    v?.setImageResource(AppR.id.mIVDui1, 0)
                                }
                            }
                        }
                    }
                } else {

                    // Single choice, where only the row at myIndex can be the user's.
                    when (questionType) {
                        6 -> {
                            if (myIndex == p) {
                                v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_select)
                                v?.setImageResource(AppR.id.mIVDui1, 0)
                            } else {
                                v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_code)
                                v?.setImageResource(AppR.id.mIVDui1, 0)
                            }
                        }
                        else -> {
                            // The chosen row is right when the key written to mTVMy equals the
                            // answer, else wrong.
                            if (myIndex == p) {
                                if (requireView().findViewById<TextView>(R.id.mTVMy).text.toString() ==
                                    question?.answer
                                ) {
                                    v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_dui)
                                    v?.setImageResource(AppR.id.mIVDui1, AppR.drawable.icon_dui)

                                } else {
                                    v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_cuo)
                                    v?.setImageResource(AppR.id.mIVDui1, AppR.drawable.icon_cuo)

                                }
                            } else {
                                // With nothing chosen every other row is plain. Once a choice
                                // exists, the row holding the right key is also drawn right.
                                // Example: answer "B", tap on C draws C wrong and B right.
                                if (myIndex == -1) {
                                    v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_code)
                                    v?.setImageResource(AppR.id.mIVDui1, 0)

                                } else if (getOptionKeyAt(p) == question?.answer) {
                                    v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_dui)
                                    v?.setImageResource(AppR.id.mIVDui1, AppR.drawable.icon_dui)

                                } else {
                                    v?.setBackgroundRes(AppR.id.mRLQuestion, AppR.drawable.bg_ed_code)
                                    v?.setImageResource(AppR.id.mIVDui1, 0)
                                }
                            }
                        }
                    }

                }

                // The key label comes from optionKey at the same position; getOptionKeyAt does not
                // check bounds, so optionKey needs at least as many entries as the list has rows.
                v?.setText(AppR.id.mTVCount, getOptionKeyAt(p))
                // Mode 1 shows t as text; every other mode, -1 included, treats t as an image URL.
                if (optionsMode == 1) {
                    v?.setText(AppR.id.mTVQuestion1, t)
                } else {
                    v?.setImageUrl(AppR.id.mIVQuestion1, t)
                }
                // Taps are ignored after submit. Multiple choice only toggles the key and redraws,
                // leaving grading to mTVSubmit2.
                v?.setOnClickListener(AppR.id.mRLQuestion, View.OnClickListener {
                    if (isSubmitted) {
                        return@OnClickListener
                    }
                    val key = question?.options?.optionKey?.get(p) ?: ""
                    if (question?.questionType == 2) {
                        if (selectMap.contains(key)) {
                            selectMap.remove(key)
                            requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).adapter?.notifyDataSetChanged()
                        } else {
                            selectMap.add(key)
                            requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).adapter?.notifyDataSetChanged()
                        }
                    } else {
                        // Outside mode 6 the first single-choice tap locks the question at once;
                        // in mode 6 the choice can change until mTVSubmit2 grades it.
                        if (questionType != 6) {
                            isSubmitted = true
                        }
                        requireView().findViewById<TextView>(R.id.mTVMy).text = key
                        myIndex = p

                        // Instant grading: a right key is recorded, may clear the wrong-book entry
                        // and moves on after 500 ms; a wrong key is recorded, optionally goes to
                        // the wrong book, and shows the analysis.
                        if (questionType != 6) {
                            if (key == question?.answer) {
                                (mActivity as DetailsAct).addTrueAnswer(question?.id, key)

                                submitRecord()

                                ThreadUtils.runOnUiThreadDelayed({ next() }, 500)
                            } else {
                                (mActivity as DetailsAct).addFalseAnswer(question?.id, key)
                                if ((mActivity as DetailsAct).isVoluntarilyAddWrong()) {
                                    showErrorBook()
                                    reportAnswer(key, question?.answer)
                                }
                                requireView().findViewById<LinearLayout>(R.id.mLLAnalysis).vis()
                            }
                        }

                        // Setting the same options again redraws every row with the new myIndex
                        // and marks.
                        val list = if (optionsMode == 1) question?.options?.optionText else question?.options?.optionImg
                        list?.run {
                            requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).updateData(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Calls x on the host's player, then cancels the pending note step so no further dictation
     * note plays.
     */
    fun stopSequence() {
        (mActivity as DetailsAct).player.x()
        playJob?.cancel()
    }

    /**
     * Empty string when the question, options or keys are null; get(p) itself is not
     * bounds-checked.
     */
    private fun getOptionKeyAt(p: Int) = question?.options?.optionKey?.get(p) ?: ""

    /**
     * Results of userSingLiveData go to a DataObserver holding this fragment.
     */
    override fun createObserver() {
        mViewModel.userSingLiveData.observe(this, DataObserver(this))
    }

    /**
     * Mode 1 (exam) reports to the exam book, 5 (ear training) to the ear-training book and 2
     * (practice) to the practice book. Mode 3 and every other mode record nothing.
     */
    private fun reportAnswer(myAnswer: String, trueAnswer: String?) {
        when (questionType) {
            1 -> (mActivity as DetailsAct).let { mViewModel.createWrongAQues(question?.id?.toString(), it.itemId.toString(), myAnswer, trueAnswer) }
            5 -> (mActivity as DetailsAct).let { mViewModel.createWrongETQues(question?.id?.toString(), it.itemId.toString(), myAnswer, trueAnswer) }
            2 -> (mActivity as DetailsAct).let { mViewModel.createWrongPQues(question?.id?.toString(), it.itemId.toString(), myAnswer, trueAnswer) }
            3 -> {
            }
        }
    }

    /**
     * setupQuestion needs the view, so this runs only once it exists.
     */
    override fun lazyLoadData() {
        setupQuestion()
    }

    /**
     * Only in mode 4 does a right answer remove the question from a wrong list. The book's qType
     * chooses which list (1 exam, 2 practice, 3 ear training); other values remove nothing.
     */
    private fun submitRecord() {
        if (questionType == 4) {
            question?.id?.toString()?.run {
                when ((mActivity as DetailsAct).qType) {
                    1 -> {
                        mViewModel.delWrongAQues(this)
                    }
                    2 -> {
                        mViewModel.delWrongPQues(this)

                    }
                    3 -> {
                        mViewModel.delWrongETQues(this)
                    }
                }
            }
        }
    }

    /**
     * Mode 6 never shows the popup; every caller also checks isVoluntarilyAddWrong before calling.
     */
    private fun showErrorBook() {
        if (questionType != 6) {
            ErrorBookPopup.show(mActivity)
        }
    }

    /**
     * Adapts a PlayCallback to two lambdas: completion runs onFinish, and each progress value is
     * passed with a fixed total of 100.
     */
    fun createPlayCallback(onFinish: () -> Unit, onProgress: (Int, Int) -> Unit): PlayCallback {
        return object : PlayCallback() {
            override fun onCompletion() {
                super.onCompletion()
                onFinish()
            }

            override fun onProgress(progress: Int) {
                super.onProgress(progress)
                onProgress.invoke(progress, 100)
            }
        }
    }

    /**
     * Fills the counters, with all2 shown as "/all2". The mTVSubmit button is only ever hidden
     * here: when the host is finishing, or while all1 differs from all2.
     */
    fun updateCount(duiCount: Int, cuoCount: Int, all1: Int, all2: Int) {
        try {
            requireView().findViewById<TextView>(R.id.mTVDui).text = duiCount.toString()
            requireView().findViewById<TextView>(R.id.mTVCuo).text = cuoCount.toString()
            requireView().findViewById<TextView>(R.id.mTVAll1).text = all1.toString()
            requireView().findViewById<TextView>(R.id.mTVAll2).text = "/$all2"
            if ((mActivity as DetailsAct).isFinishing) {
                requireView().findViewById<ShapeTextView>(R.id.mTVSubmit).gone()
            } else if (all1 != all2) {
                requireView().findViewById<ShapeTextView>(R.id.mTVSubmit).gone()
            }
            // Outside mode 6 mTVSubmit2 always carries the submit label; in mode 6 it does so only
            // when all1 equals all2 and carries the next-question label otherwise. Example: mode 6
            // with all1 3 and all2 10 shows the next-question label.
            if (questionType != 6) {
                requireView().findViewById<ShapeTextView>(R.id.mTVSubmit2).text = "提交"
            } else if (all1 == all2) {
                requireView().findViewById<ShapeTextView>(R.id.mTVSubmit2).text = "提交"
            } else {
                requireView().findViewById<ShapeTextView>(R.id.mTVSubmit2).text = "下一题"
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Does nothing when no question was parcelled. Per-question state is reset before the options
     * are bound and audio starts, so rows first draw as unanswered.
     */
    private fun setupQuestion() {
        val q = question
        q ?: return
        answerList.clear()
        answerIndex = 0

        requireView().findViewById<TextView>(R.id.mTVMy).text = ""
        myIndex = -1
        isSubmitted = false
        // Only kind 4 fills answerList, so playNextAnswer has nothing to play for other kinds.
        q.questionType?.run {
            if (this == 4) {
                question?.answer?.split(",")?.forEach {
                    answerList.add(it)
                }
            }
        }
        // Binds the row renderer before the option data arrives below.
        setupQuestionSelect()
        val b = q.questionType

        // Kinds 1, 2 and 4 show a play icon only when question audio exists; kind 3 always shows
        // the recording icon.
        if (b == 1) {
            if (!q.quesAudio.isNullOrBlank()) {
                requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_play)
            }
        } else if (b == 2) {
            if (!q.quesAudio.isNullOrBlank()) {
                requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_play)
            }
        } else if (b == 3) {
            requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_audio)
        } else if (b == 4) {
            if (!q.quesAudio.isNullOrBlank()) {
                requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_play)
            }
        }
        (mActivity as DetailsAct).run {
            // With the host's read option, the title audio leads and the question audio follows,
            // or the question audio alone, or with neither the dictation notes. Without it only
            // question audio plays, and a blank one still starts the notes.
            if (isVoluntarilyRead()) {
                if (!q.titleAudio.isNullOrBlank()) {
                    playTitleAudio(q.titleAudio, q.quesAudio)
                } else {
                    if (!q.quesAudio.isNullOrBlank()) {
                        playQuesAudio(q.quesAudio)
                    } else {
                        playNextAnswer()
                    }
                }
            } else {
                playQuesAudio(q.quesAudio)
            }
        }

        // Example: questionIndex 0 and title "Scale" show "1.Scale".
        requireView().findViewById<TextView>(R.id.mTVTitle).text = "${(questionIndex ?: 0) + 1}.${q.title}"
        // The question image shows when present; kind 3 shows the image view even without one.
        if (q.quesImg?.isNotEmpty() == true) {
            showTitleImage(q)

        } else {
            when (q.questionType) {
                3 -> {
                    showTitleImage(q)
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.mIVTitle).gone()
                }
            }

        }
        // Each kind sets its label; kinds 1 and 2 also show the answer in mTVRight. Only kind 3
        // turns on the host's right button, which replays the question audio.
        when (q.questionType) {
            1 -> {
                requireView().findViewById<ShapeTextView>(R.id.mTVQuestionType).run {
                    text = "单选题"
                }
                requireView().findViewById<TextView>(R.id.mTVRight).run {
                    text = q.answer
                }
                (mActivity as DetailsAct).setRightButton(false) {}
            }
            2 -> {
                requireView().findViewById<ShapeTextView>(R.id.mTVQuestionType).run {
                    text = "多选题"
                }
                requireView().findViewById<TextView>(R.id.mTVRight).run {
                    text = q.answer
                }
                (mActivity as DetailsAct).setRightButton(false) {}
            }
            3 -> {
                requireView().findViewById<ShapeTextView>(R.id.mTVQuestionType).run {
                    text = "视唱题"
                }
                (mActivity as DetailsAct).let {
                    it.setRightButton(true) { playQuesAudio(q.quesAudio) }
                }

            }
            4 -> {
                requireView().findViewById<ShapeTextView>(R.id.mTVQuestionType).run {
                    text = "听写题"
                }
                // The target notes are drawn on the second sheet from optionText. A value that
                // fails to parse ends the loop silently, so only notes before it appear.
                try {
                    question?.options?.optionText?.forEach {
                        requireView().findViewById<ScoreSheet>(R.id.mScoreSheet2).addNote(it.toInt())
                    }
                } catch (e: Exception) {
                }
                (mActivity as DetailsAct).let { it.setRightButton(false) {} }
                // Key presses add notes to the first sheet; delete removes its last note until the
                // answer is submitted.
                setupKeyboard()
                requireView().findViewById<ShapeTextView>(R.id.mTVDelete1).setOnClickListener {
                    if (isSubmitted) {
                        return@setOnClickListener
                    }
                    requireView().findViewById<ScoreSheet>(R.id.mScoreSheet1).removeLastNote()
                }
                // Locks the question, then compares the first sheet with the answer. It is right
                // only when the counts match and every note equals the answer's Int at the same
                // position.
                requireView().findViewById<ShapeTextView>(R.id.mTVSubmit1).setOnClickListener {
                    if (isSubmitted) {
                        return@setOnClickListener
                    }
                    isSubmitted = true
                    val myNotationsList = requireView().findViewById<ScoreSheet>(R.id.mScoreSheet1).track.map {
                        it.value
                    }
                    // Joins the note values with commas, so notes 60, 62 and 64 give "60,62,64",
                    // in the same form as question.answer.
                    var myKey = ""
                    myNotationsList.forEachIndexed { i, l ->
                        myKey += if (i == myNotationsList.size - 1) "$l" else "$l" + ","
                    }
                    val answerParts = question?.answer?.split(",")
                    if (answerParts != null && answerParts.size == myNotationsList.size) {
                        var yes = true

                        myNotationsList.forEachIndexed { index, it ->
                            if (question?.answer?.split(",")?.get(index)?.toInt() != it) {
                                yes = false
                            }
                        }
                        if (yes) {
                            (mActivity as DetailsAct).addTrueAnswer(question?.id, myKey)
                            submitRecord()
                            ThreadUtils.runOnUiThreadDelayed({ next() }, 500)
                        } else {
                            if ((mActivity as DetailsAct).isVoluntarilyAddWrong()) {
                                showErrorBook()
                                reportAnswer(myKey, question?.answer)
                            }
                            (mActivity as DetailsAct).let { it.addFalseAnswer(question?.id, myKey) }
                            // Outside mode 6 a wrong dictation shows the third analysis panel;
                            // mode 6 moves on after 500 ms instead.
                            if (questionType != 6) {
                                requireView().findViewById<LinearLayout>(R.id.mLLAnalysis3).vis()
                            } else {
                                ThreadUtils.runOnUiThreadDelayed({ next() }, 500)
                            }
                        }
                    } else {
                        if ((mActivity as DetailsAct).isVoluntarilyAddWrong()) {
                            showErrorBook()
                            reportAnswer(myKey, question?.answer)
                        }
                        (mActivity as DetailsAct).let { it.addFalseAnswer(question?.id, myKey) }
                        // As with the same count: mode 6 moves on instead of showing the analysis.
                        if (questionType != 6) {
                            requireView().findViewById<LinearLayout>(R.id.mLLAnalysis3).vis()
                        } else {
                            ThreadUtils.runOnUiThreadDelayed({ next() }, 500)
                        }
                    }
                }
            }
        }
        // The keyboard, both sheet controls and the dictation panel appear only for kind 4.
        requireView().findViewById<LinearLayout>(R.id.mLLBottom3).visibleIf(q.questionType == 4)

        requireView().findViewById<MyPianoKeyBoard>(R.id.mKeyboard).visibleIf(q.questionType == 4)

        requireView().findViewById<ScoreSheet>(R.id.mScoreSheet1).visibleIf(q.questionType == 4)

        requireView().findViewById<ShapeTextView>(R.id.mTVSubmit1).visibleIf(q.questionType == 4)

        requireView().findViewById<ShapeTextView>(R.id.mTVDelete1).visibleIf(q.questionType == 4)
        // Mode 6 always shows mTVSubmit2; other modes show it only for multiple choice, since
        // single choice grades on tap there.
        if (questionType == 6) {
            requireView().findViewById<ShapeTextView>(R.id.mTVSubmit2).vis()
        } else {
            requireView().findViewById<ShapeTextView>(R.id.mTVSubmit2).visibleIf(q.questionType == 2)
        }
        // A single choice with nothing chosen asks for one; otherwise locks input and hides the button
        // before grading. Outside mode 6 a right answer waits 500 ms before next; mode 6 calls next at once.
        requireView().findViewById<ShapeTextView>(R.id.mTVSubmit2).setOnClickListener {
            if (question?.questionType != 2 && myIndex == -1) {
                showToast("请选择")
                return@setOnClickListener
            }
            // Locks input and hides the button before grading, so it cannot be pressed twice.
            isSubmitted = true
            it.gone()
            var myKey = ""
            // The earlier check ensures myIndex is not -1 when a non-multiple-choice question gets
            // here.
            if (question?.questionType != 2) {
                if (myIndex != -1) {
                    myKey = getOptionKeyAt(myIndex)
                    requireView().findViewById<TextView>(R.id.mTVMy).text = myKey
                    if (myKey == question?.answer) {
                        (mActivity as DetailsAct).addTrueAnswer(question?.id, myKey)
                        submitRecord()
                        if (questionType != 6) {
                            ThreadUtils.runOnUiThreadDelayed({ next() }, 500)
                        } else {
                            next()
                        }
                        requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).adapter?.notifyDataSetChanged()
                    } else {
                        (mActivity as DetailsAct).addFalseAnswer(question?.id, myKey)
                        if ((mActivity as DetailsAct).isVoluntarilyAddWrong()) {
                            showErrorBook()
                            reportAnswer(myKey, question?.answer)
                        }
                        if (questionType != 6) {
                            requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).adapter?.notifyDataSetChanged()
                            requireView().findViewById<LinearLayout>(R.id.mLLAnalysis).vis()
                        } else {
                            next()
                        }
                    }
                }
            } else {
                // The chosen keys are a set: put them in the answer's order before joining and grading.
                selectMap.sortBy { question?.answer?.split(",")?.indexOf(it) }
                // Example: answer "A,C" and picks C then A sort to A, C and join to "A,C", which
                // grades right. A key outside the answer sorts to index -1 and lands first, so
                // picks B and A give "B,A" and fail at position 0.
                selectMap.forEachIndexed { i, s ->
                    myKey += if (i == selectMap.size - 1) s else "$s,"
                }
                requireView().findViewById<TextView>(R.id.mTVMy).text = myKey
                val answerParts = question?.answer?.split(",")
                // An empty pick gives "", and since the answer splits into at least one part the
                // counts differ and the answer is wrong. A null answer also counts as wrong.
                if (answerParts != null && answerParts.size == selectMap.size) {
                    var yes = true
                    // Compared by position, with selectMap in the answer's order.
                    selectMap.forEachIndexed { index, s ->
                        if (question?.answer?.split(",")?.get(index) != s) {
                            yes = false
                        }
                    }
                    if (yes) {
                        (mActivity as DetailsAct).addTrueAnswer(question?.id, myKey)
                        submitRecord()
                        if (questionType != 6) {
                            ThreadUtils.runOnUiThreadDelayed({ next() }, 500)
                        } else {
                            next()
                        }
                        requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).adapter?.notifyDataSetChanged()
                        return@setOnClickListener
                    }
                    if ((mActivity as DetailsAct).isVoluntarilyAddWrong()) {
                        showErrorBook()
                        reportAnswer(myKey, question?.answer)
                    }
                    (mActivity as DetailsAct).addFalseAnswer(question?.id, myKey)
                    if (questionType != 6) {
                        requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).adapter?.notifyDataSetChanged()
                        requireView().findViewById<LinearLayout>(R.id.mLLAnalysis).vis()
                        return@setOnClickListener
                    }
                    next()
                    return@setOnClickListener
                }
                // Reached when the number of picked keys differs from the number of answer keys.
                if ((mActivity as DetailsAct).isVoluntarilyAddWrong()) {
                    showErrorBook()
                    reportAnswer(myKey, question?.answer)
                }
                (mActivity as DetailsAct).addFalseAnswer(question?.id, myKey)
                if (questionType != 6) {
                    requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).adapter?.notifyDataSetChanged()
                    requireView().findViewById<LinearLayout>(R.id.mLLAnalysis).vis()
                } else {
                    next()
                }
            }
        }
        q.content?.let {
            // As HTML in UTF-8, so that other scripts and "%" or "#" show as they are.
            requireView().findViewById<WebView>(R.id.mTVContent).loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }

        // optionsType "1" lists optionText and "2" lists optionImg. Any other value hides the list
        // and loads the option's notation or simple image into mIVTitle, chosen by notationMode.
        if (q.options?.optionsType == "1") {
            optionsMode = 1
            q.options?.optionText?.let {
                requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).vis()
                requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).updateData(it)
            }

        } else if (q.options?.optionsType == "2") {
            optionsMode = 2
            q.options?.optionImg?.let {
                requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).vis()
                requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).updateData(it)

            }

        } else {
            // This load goes into the same mIVTitle used for the question image and runs after it.
            optionsMode = -1
            requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).gone()
            requireView().findViewById<ImageView>(R.id.mIVTitle).let { ImageLoader.loadImage(it, if (notationMode) q.options?.option?.notation else q.options?.option?.simple) }
        }

        // Kind 4 answers on the keyboard, so the option list stays hidden whatever optionsType
        // says.
        if (q.questionType == 4) requireView().findViewById<RecyclerView>(R.id.mQuestionSelect).gone()

        // For kind 3 the button toggles recording; for other kinds it replays title then question
        // audio from the first note.
        requireView().findViewById<ImageView>(R.id.imageView).setOnClickListener {
            if (q.questionType == 3) {
                toggleAudioFocus()
            } else {
                playTitleAudio(q.titleAudio, q.quesAudio)
            }
        }
        // The handler is the current action lambda, read at tap time, so the host may assign it
        // later.
        requireView().findViewById<ShapeTextView>(R.id.mTVSubmit).setOnClickListener {
            action()
        }
    }

    /**
     * Makes the image view visible before loading quesImg into it.
     */
    private fun showTitleImage(q: DetailsBean) {
        requireView().findViewById<ImageView>(R.id.mIVTitle).vis()
        requireView().findViewById<ImageView>(R.id.mIVTitle).let { ImageLoader.loadImage(it, q.quesImg) }
    }

    /**
     * true: option.notation, false: option.simple
     */
    var notationMode: Boolean = true

    override fun getLayoutId(): Int = AppR.layout.fragment_details

    /**
     * Leaving the screen stops host playback and pending dictation notes.
     */
    override fun onPause() {
        super.onPause()
        stopSequence()
    }

    /**
     * Every grant result must be granted, not only the microphone.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The recorder starts once the microphone is granted, if it is not already active.
        if (Manifest.permission.RECORD_AUDIO in permissions && grantResults.all { it == PackageManager.PERMISSION_GRANTED } && !recordUtils.isActive()) {
            recordUtils.start()
        }
    }

    /**
     * A recording still running ends, and the WebView is destroyed, while the view still exists.
     * A missing view is ignored.
     */
    override fun onDestroyView() {
        // The recorder stops and the WebView is destroyed before super, while the view is still
        // reachable.
        recordUtils.stop()
        try {
            requireView().findViewById<WebView>(R.id.mTVContent).destroy()
        } catch (e: java.lang.Exception) {
        }
        super.onDestroyView()
    }

    /**
     * When the page is hidden, recording and the note sequence both stop; becoming visible starts
     * nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            recordUtils.stop()
            stopSequence()
        }
    }

    /**
     * Shows pause while the host player is playing and play otherwise; a missing view is caught
     * and printed.
     */
    fun updatePlay1Icon() {
        try {
            if (isPlaying()) {
                requireView().findViewById<ImageView>(R.id.mIVPlay1).setImageResource(AppR.drawable.icon_details_pause)

            } else {
                requireView().findViewById<ImageView>(R.id.mIVPlay1).setImageResource(AppR.drawable.icon_details_play)

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the same host playing state as updatePlay1Icon, so both icons show pause together.
     */
    fun updatePlay2Icon() {

        try {
            if (isPlaying()) {
                requireView().findViewById<ImageView>(R.id.mIVPlay2).setImageResource(AppR.drawable.icon_details_pause)

            } else {
                requireView().findViewById<ImageView>(R.id.mIVPlay2).setImageResource(AppR.drawable.icon_details_play)

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * While the host plays, shows pause. Otherwise kinds 1, 2 and 4 show play when question audio
     * exists and hide the button when it does not, kind 3 shows the recording icon, and other
     * kinds leave it as it is.
     */
    private fun updateMainPlayIcon() {
        try {
            if (isPlaying()) {
                requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_pause)
            } else {
                when (question?.questionType) {
                    1 -> {
                        if (!question?.quesAudio.isNullOrBlank()) {
                            requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_play)
                        } else {
                            requireView().findViewById<ImageView>(R.id.imageView).gone()
                        }
                    }
                    2 -> {
                        if (!question?.quesAudio.isNullOrBlank()) {
                            requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_play)
                        } else {
                            requireView().findViewById<ImageView>(R.id.imageView).gone()
                        }
                    }
                    3 -> requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_audio)
                    4 -> {
                        if (!question?.quesAudio.isNullOrBlank()) {
                            requireView().findViewById<ImageView>(R.id.imageView).setImageResource(AppR.drawable.icon_details_play)
                        } else {
                            requireView().findViewById<ImageView>(R.id.imageView).gone()
                        }
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the host DetailsAct, so the host must be that activity.
     */
    private fun isPlaying() = (mActivity as DetailsAct).isPlayerPlaying()

    /**
     * Each press adds the key as a note on the first sheet, redraws it and counts the press in
     * keyCount.
     */
    private fun setupKeyboard() {
        requireView().findViewById<MyPianoKeyBoard>(R.id.mKeyboard).setKeyListener(object : PianoKeyListener {
            override fun onKeyPress(key: Int) {
                requireView().findViewById<ScoreSheet>(R.id.mScoreSheet1).addNote(key)
                requireView().findViewById<ScoreSheet>(R.id.mScoreSheet1).invalidate()
                keyCount++
            }

        })
    }

}
