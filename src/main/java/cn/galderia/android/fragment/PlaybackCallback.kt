/*
 * Maps g_2 overrides onto two lambdas: b forwards position and total to onProgress; a, c, d,
 * onPause, onResume and onStop all run onDone.
 */
package cn.galderia.android.fragment

import app.recorder.mapping.g_2

class PlaybackCallback(
    private val onDone: () -> Unit,
    private val onProgress: (pos: Int, total: Int) -> Unit
) : g_2() {

    override fun a(throwable: Exception) {
        onDone()
    }

    override fun b(currentPosition: Int, totalDuration: Int) {
        onProgress(currentPosition, totalDuration)
    }

    override fun c(interval: Int) { onDone() }
    override fun d() { onDone() }
    override fun onPause() { onDone() }
    override fun onResume() { onDone() }
    override fun onStop() { onDone() }
}
