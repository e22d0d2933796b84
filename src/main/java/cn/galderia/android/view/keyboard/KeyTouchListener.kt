package cn.galderia.android.view.keyboard

import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.ThreadUtils

import lib.util.common.ext.log

/**
 * One instance per key. The press and move state is kept on the shared board.
 */
class KeyTouchListener(val board: MyPianoKeyBoard, val view: View, val keyCode: Int) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Secondary pointers are handled like the primary one
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                log(this, "LLLLLLL", "ACTION_DOWN")
                board.startX = event.x
                board.isMove = false
                // The press waits 100 ms, so a move reported in that window stops it from firing.
                ThreadUtils.runOnUiThreadDelayed(KeyPressRunnable(this), 100)

            }

            MotionEvent.ACTION_MOVE -> {
                board.isMove = true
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
