package cn.galderia.android.view.keyboard

import android.widget.ImageView

import app.policy.core.piano.sound.KeySound

class KeyPressRunnable(private var touch: KeyTouchListener) : Runnable {
    override fun run() {
        // Skipped if this key's finger moved after its latest down. Otherwise it sets the image,
        // then calls the listener, then plays the sound.
        if (!touch.isMove) {
            val view = touch.view
            if (view is ImageView) {
                view.setImageResource(touch.board.selectDrawableRes(touch.keyCode))
            }

            touch.board.keyListener?.onKeyPress(touch.keyCode)
            KeySound.play(touch.keyCode)

        }
    }
}
