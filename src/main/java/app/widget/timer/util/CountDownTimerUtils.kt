package app.widget.timer.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts 60 seconds down on the view after a code is sent: the view shows the seconds left and can't
 * be clicked until the count ends and its text comes back.
 */
class CountDownTimerUtils(private val view: TextView) {
    private val text: CharSequence = view.text

    private val timer = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            view.text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            view.text = text
            view.isEnabled = true
        }
    }

    fun start() {
        view.isEnabled = false
        timer.start()
    }
}
