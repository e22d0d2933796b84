// Stand-in for the audio kit's player callback (audio.kit.core.media, not served): told of a
// playback's progress (percent), its end, pauses and errors.
package audio.kit.core.media

open class PlayCallback {
    open fun onProgress(progress: Int) {}
    open fun onCompletion() {}
    open fun onPause() {}
    open fun onResume() {}
    open fun onStop() {}
    open fun onError(throwable: Exception) {}
}
