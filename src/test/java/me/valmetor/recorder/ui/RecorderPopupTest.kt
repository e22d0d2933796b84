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
    @Test
    fun recordingAndSavingHandsBackAWavFile() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var path: String? = null
        val popup = RecorderPopup(activity, true, 60000) { path = it }
        XPopup.Builder(activity).asCustom(popup).show()
        popup.findViewById<android.view.View>(R.id.iv_record_state).performClick()
        Thread.sleep(100)
        popup.findViewById<android.view.View>(R.id.tv_save_record).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val header = File(path!!).readBytes().copyOfRange(0, 12)
        assertEquals("RIFF", String(header, 0, 4))
        assertEquals("WAVE", String(header, 8, 4))
        assertFalse(popup.isShow)
    }

    @Test
    fun aPauseMovesTheSaveAtTheLimitOnAndTheLabelCountsTheRecordedTime() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var path: String? = null
        val popup = RecorderPopup(activity, false, 60000) { path = it }
        XPopup.Builder(activity).asCustom(popup).show()
        val button = popup.findViewById<android.view.View>(R.id.iv_record_state)
        fun wait(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        button.performClick()
        wait(10)
        button.performClick()
        wait(10)
        button.performClick()
        wait(45)
        assertNull(path)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("55s", popup.findViewById<TextView>(R.id.tv_record_time).text)
        wait(5)
        assertNotNull(path)
    }
}
