package cn.galderia.android.view.keyboard

import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.ThreadUtils

import lib.util.common.ext.log

/**
 * One instance per key. The press position is kept on the shared board; whether the finger moved
 * is kept per key, so another finger's moves don't stop this key's press.
 */
class KeyTouchListener(val board: MyPianoKeyBoard, val view: View, val keyCode: Int) :
    View.OnTouchListener {
    var isMove = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Secondary pointers are handled like the primary one
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                log(this, "LLLLLLL", "ACTION_DOWN")
                board.startX = event.x
                isMove = false
                // The press waits 100 ms, so a move reported in that window stops it from firing.
                ThreadUtils.runOnUiThreadDelayed(KeyPressRunnable(this), 100)

            }

            MotionEvent.ACTION_MOVE -> {
                isMove = true
                log(this, "LLLLLLL", "ACTION_MOVE")
            }


            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                // The reset uses the same 100 ms delay, so it runs after a press posted at the
                // down.
                ThreadUtils.runOnUiThreadDelayed(KeyResetRunnable(this), 100)
            }
        }
        // Consuming every event keeps MOVE and UP coming to this view.
        return true
    }

}
