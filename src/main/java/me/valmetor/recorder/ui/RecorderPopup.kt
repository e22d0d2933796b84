/*
 * The recording time is kept in two parts. elapsed holds the milliseconds of stretches that have
 * ended, and startedAt marks the start of the running stretch; recorded() adds the two. Two
 * runnables are posted on the view itself: autoSave at the remaining time budget, and tick on each
 * whole second of recorded time. toggle and save remove the pending runnables before posting new
 * ones, so no second copy of either is queued.
 */
package me.valmetor.recorder.ui

import android.content.Context
import android.os.SystemClock
import com.lxj.xpopup.core.BottomPopupView
import com.music.exam.android.R
import java.io.File
import me.valmetor.recorder.core.RecordState
import me.valmetor.recorder.core.WavRecorder
import me.valmetor.recorder.ui.databinding.RecordLayoutPopupBinding

/**
 * A bottom popup that records up to maxMillis from the microphone: the round button starts, pauses
 * and resumes, re-record starts over, save writes the WAV file and hands its path to onSaved, and
 * with autoDismiss the popup then closes.
 */
class RecorderPopup(
    context: Context,
    private val autoDismiss: Boolean,
    private val maxMillis: Long,
    private val onSaved: (wavPath: String) -> Unit
) : BottomPopupView(context) {
    /**
     * Set in onCreate; showState reads it, so nothing may call showState before onCreate.
     */
    private lateinit var binding: RecordLayoutPopupBinding
    /**
     * The file is fixed for the popup's lifetime, so every take, including a re-record, goes
     * through this one recorder and file.
     */
    private val recorder = WavRecorder(File(context.cacheDir, "record_${System.currentTimeMillis()}.wav"))
    /**
     * elapsedRealtime when the running stretch began; it is only meaningful while the state is
     * RECORDING.
     */
    private var startedAt = 0L
    /**
     * Milliseconds recorded in stretches that have already ended.
     */
    private var elapsed = 0L
    /** The one pending save at the time limit, and the label's tick while recording. */
    private val autoSave = Runnable { if (recorder.state == RecordState.RECORDING) save() }
    /**
     * Each tick reposts itself to land on the next whole second of recorded time. For example, at
     * 2350 ms it waits 650 ms, so the label changes to 3s as that second is reached. It stops
     * reposting once the state is no longer RECORDING.
     */
    private val tick: Runnable = Runnable { showState(); if (recorder.state == RecordState.RECORDING) postDelayed(tick, 1000 - recorded() % 1000) }

    /**
     * With elapsed 4000 and the current stretch running for 1500 ms, this gives 5500, shown as 5s.
     */
    private fun recorded() = elapsed + if (recorder.state == RecordState.RECORDING) SystemClock.elapsedRealtime() - startedAt else 0

    override fun getImplLayoutId() = R.layout.record_layout_popup

    override fun onCreate() {
        super.onCreate()
        binding = RecordLayoutPopupBinding.bind(popupContentView!!)
        // Integer division, so a maxMillis of 59999 shows "/59s".
        binding.durationText.text = "/${maxMillis / 1000}s"
        binding.recordStateIcon.setOnClickListener { toggle() }
        // elapsed is cleared before toggle, so the new take's limit and tick count from zero.
        binding.reRecordText.setOnClickListener { recorder.stop(); elapsed = 0; toggle() }
        binding.cancelText.setOnClickListener { recorder.stop(); dismiss() }
        binding.saveRecordText.setOnClickListener { save() }
        showState()
    }

    private fun toggle() {
        // Cleared first, so a pause cancels the limit and a resume does not queue a second save or
        // tick.
        removeCallbacks(autoSave)
        removeCallbacks(tick)
        if (recorder.state == RecordState.RECORDING) {
            recorder.pause()
            // Adds the stretch that just ended. With startedAt 10000 and now 13200, 3200 ms are
            // added.
            elapsed += SystemClock.elapsedRealtime() - startedAt
        } else {
            startedAt = SystemClock.elapsedRealtime()
            recorder.start()
            // Only the remaining budget is waited. With maxMillis 60000 and elapsed 45000, the
            // save runs after 15000 ms.
            postDelayed(autoSave, maxMillis - elapsed)
            // Aligns the first tick to a whole second. With elapsed 2300, it fires after 700 ms.
            postDelayed(tick, 1000 - elapsed % 1000)
        }
        showState()
    }

    private fun save() {
        removeCallbacks(autoSave)
        // The running stretch must be added before stop, because recorded() counts live time only
        // while RECORDING. Without this line, the label shown after saving would lose that
        // stretch.
        if (recorder.state == RecordState.RECORDING) elapsed += SystemClock.elapsedRealtime() - startedAt
        val file = recorder.stop()
        showState()
        onSaved(file.absolutePath)
        if (autoDismiss) dismiss()
    }

    private fun showState() {
        val recording = recorder.state == RecordState.RECORDING
        binding.recordStateIcon.setImageResource(if (recording) R.drawable.ic_record_pause else R.drawable.ic_record_start)
        binding.spreadView.spreading = recording
        // Whole seconds, rounded down.
        binding.timeText.text = "${recorded() / 1000}s"
    }
}
