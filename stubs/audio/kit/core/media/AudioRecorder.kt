// Stand-in for the audio kit's recorder (audio.kit.core.media, not served): records to a WAV file in
// the app's cache through the recorder engine, for at most maxDuration ms, telling its listener when it
// starts, the loudness while it runs, and the file when it stops.
package audio.kit.core.media

import android.app.Activity
import android.os.Handler
import android.os.Looper
import audio.kit.core.listener.RecordListener
import java.io.File
import me.valmetor.recorder.core.RecordState
import me.valmetor.recorder.core.WavRecorder

class AudioRecorder(private val activity: Activity, private val maxDuration: Int, private val listener: RecordListener) {
    private var recorder: WavRecorder? = null
    private var file: File? = null
    private val handler = Handler(Looper.getMainLooper())

    fun isActive() = recorder?.state == RecordState.RECORDING

    fun start() {
        if (isActive()) return
        file = File(activity.cacheDir, "answer_${System.currentTimeMillis()}.wav")
        recorder = WavRecorder(file!!).also { it.start() }
        listener.onStart()
        handler.postDelayed({ if (isActive()) stop() }, maxDuration.toLong().coerceAtMost(Int.MAX_VALUE.toLong()))
    }

    fun stop() {
        val active = recorder ?: return
        recorder = null
        handler.removeCallbacksAndMessages(null)
        listener.onResult(active.stop().absolutePath)
    }

    /** The last file recorded. */
    fun l(): String? = file?.absolutePath
}
