/*
 * Robolectric tests for RecorderPopup, which is driven by its record and save buttons. `shown`
 * grants the microphone permission, builds the popup with a 60 s limit and shows it through
 * XPopup. One test saves a short recording and checks that the file handed back is a WAV file and
 * that the popup has closed. The other test pauses a recording and checks that the paused time
 * counts toward neither the limit nor the time label.
 */
package me.valmetor.recorder.ui

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.music.exam.android.R
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecorderPopupTest {
    /** A 60 s recorder popup shown over a screen that may record, handing each saved file's path to [onSaved]. */
    private fun shown(onSaved: (String) -> Unit): RecorderPopup {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Robolectric denies permissions until they are granted, so the record tap needs
        // RECORD_AUDIO granted here.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        return RecorderPopup(activity, true, 60000, onSaved).also { XPopup.Builder(activity).asCustom(it).show() }
    }

    @Test
    fun recordingAndSavingHandsBackAWavFile() {
        var path: String? = null
        val popup = shown { path = it }
        popup.findViewById<android.view.View>(R.id.iv_record_state).performClick()
        Thread.sleep(100)
        popup.findViewById<android.view.View>(R.id.tv_save_record).performClick()
        // Runs what the save tap posted to the main looper, such as the callback and the
        // dismissal, before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // A WAV file is a RIFF file, with "RIFF" in bytes 0–3 and "WAVE" in bytes 8–11.
        val header = File(path!!).readBytes().copyOfRange(0, 12)
        assertEquals("RIFF", String(header, 0, 4))
        assertEquals("WAVE", String(header, 8, 4))
        assertFalse(popup.isShow)
    }

    @Test
    fun aPauseMovesTheSaveAtTheLimitOnAndTheLabelCountsTheRecordedTime() {
        var path: String? = null
        val popup = shown { path = it }
        val button = popup.findViewById<android.view.View>(R.id.iv_record_state)
        fun wait(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // The button starts, pauses and resumes: 10 s recorded, 10 s paused, then 45 s more, 65 s
        // in all.
        button.performClick()
        wait(10)
        button.performClick()
        wait(10)
        button.performClick()
        wait(45)
        // Had the 10 s pause counted, the 60 s limit would have passed by now.
        assertNull(path)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("55s", popup.findViewById<TextView>(R.id.tv_record_time).text)
        // 55 s plus these 5 s reaches the 60 s limit, so the recording is saved.
        wait(5)
        assertNotNull(path)
    }
}
