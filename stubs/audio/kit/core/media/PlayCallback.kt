// Stand-in for the audio kit's player callback (audio.kit.core.media, not served): told of a
// playback's progress, its end, pauses and errors.
package audio.kit.core.media

open class PlayCallback {
    /** Progress in percent. */
    open fun onProgress(progress: Int) {}
    /** Progress as position and total duration in ms. */
    open fun onPosition(position: Int, total: Int) = onProgress(position * 100 / total)
    open fun onCompletion() {}
    open fun onPause() {}
    open fun onResume() {}
    open fun onStop() {}
    open fun onError(throwable: Exception) {}
}
