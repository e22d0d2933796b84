// Stand-in for the audio kit's playback callback base (obfuscated, not served), under the name the code
// uses, joined to the player's PlayCallback: a(error), b(position, total) in ms, c(interval), d() at the
// end, onPause/onResume/onStop.
package app.recorder.mapping

import audio.kit.core.media.PlayCallback

open class g_2 : PlayCallback() {
    open fun a(throwable: Exception) {}
    open fun b(currentPosition: Int, totalDuration: Int) {}
    open fun c(interval: Int) {}
    open fun d() {}
    override fun onError(throwable: Exception) = a(throwable)
    override fun onPosition(position: Int, total: Int) = b(position, total)
    override fun onCompletion() = d()
}
