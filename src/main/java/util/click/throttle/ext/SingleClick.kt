package util.click.throttle.ext

import android.os.SystemClock

private var lastClickAt = Long.MIN_VALUE / 2

/**
 * Runs action unless another click got through less than interval milliseconds ago, so a double tap
 * opens one screen.
 */
fun singleClick(interval: Long = 500, action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (now - lastClickAt >= interval) {
        lastClickAt = now
        action()
    }
}
