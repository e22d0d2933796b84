/*
 * Checks the custom piano keyboard and the score sheet. Touches on key views must reach the
 * PianoKeyListener with the key's code and set KeySound.lastPlayed. A second pointer going down on
 * another key must register while the first pointer moves. The score sheet must cap its track at
 * six notes, drop the newest one on removeLastNote, and lay out and draw without throwing.
 */
package cn.galderia.android.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.policy.core.piano.listener.PianoKeyListener
import app.policy.core.piano.sound.KeySound
import cn.galderia.android.view.keyboard.MyPianoKeyBoard
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.Screens.touch
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PianoKeyboardTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun pressedKeysReportTheirCodesAndPlayTheirNotes() {
        val keyboard = MyPianoKeyBoard(activity)
        activity.setContentView(keyboard)
        val pressed = mutableListOf<Int>()
        keyboard.setKeyListener(object : PianoKeyListener {
            override fun onKeyPress(keyCode: Int) {
                pressed.add(keyCode)
            }
        })
        for (id in listOf(R.id.view05, R.id.view12)) {
            touch(keyboard.findViewById(id), MotionEvent.ACTION_DOWN)
            touch(keyboard.findViewById(id), MotionEvent.ACTION_UP)
        }
        // view05 and view12 report codes 5 and 12 in touch order, and the last note sounded is 12.
        assertEquals(listOf(5, 12), pressed)
        assertEquals(12, KeySound.lastPlayed)

        // A second finger's key still sounds while the finger holding another key moves.
        val held = keyboard.findViewById<View>(R.id.view01)
        touch(held, MotionEvent.ACTION_DOWN)
        val now = android.os.SystemClock.uptimeMillis()
        // This DOWN is dispatched straight to view03 as a separate event at (1, 1), not through
        // touch(), acting as a second finger.
        keyboard.findViewById<View>(R.id.view03).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // A MOVE on the held key must neither drop nor repeat presses, so the list ends with 1 and
        // 3 after 5 and 12.
        touch(held, MotionEvent.ACTION_MOVE)
        assertEquals(listOf(5, 12, 1, 3), pressed)
    }

    @Test
    fun scoreSheetKeepsSixNotesAndDropsTheLast() {
        val sheet = ScoreSheet(activity)
        (1..7).forEach { sheet.addNote(it) }
        assertEquals(listOf(1, 2, 3, 4, 5, 6), sheet.track.map { it.value })
        sheet.removeLastNote()
        assertEquals(listOf(1, 2, 3, 4, 5), sheet.track.map { it.value })
        sheet.layout(0, 0, 720, 120)
        // Drawing into a 720x120 bitmap only has to finish without an exception.
        sheet.draw(Canvas(Bitmap.createBitmap(720, 120, Bitmap.Config.ARGB_8888)))
    }
}
