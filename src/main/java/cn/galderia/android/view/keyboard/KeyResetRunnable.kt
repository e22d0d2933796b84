/*
 * Restores a key's normal image when its view is an ImageView, 100 ms after the touch listener
 * sees a lift.
 */
package cn.galderia.android.view.keyboard

import android.widget.ImageView

class KeyResetRunnable(private var touch: KeyTouchListener) : Runnable {

    override fun run() {
        val view = touch.view
        if (view is ImageView) {
            view.setImageResource(touch.board.normalDrawableRes(touch.keyCode))
        }
    }

}
