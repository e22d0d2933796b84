// Stand-in for the audio kit's recorder (audio.kit.core.media, not served): records to a WAV file in
// the app's cache through the recorder engine, for at most maxDuration ms (none when not positive),
// telling its listener when it starts, the loudness while it runs, and the file when it stops; without
// the microphone permission it asks the listener to request it.
package audio.kit.core.media

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import l.c.c.a.f_2
import me.valmetor.recorder.core.RecordState
import me.valmetor.recorder.core.WavRecorder

class AudioRecorder(private val activity: Activity, private val maxDuration: Int, private val listener: f_2) {
    private var recorder: WavRecorder? = null
    private var file: File? = null
    private var startedAt = 0L
    private val handler = Handler(Looper.getMainLooper())

    private val ticker = object : Runnable {
        override fun run() {
            val active = recorder ?: return
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            if (maxDuration > 0 && elapsed >= maxDuration) return stop()
            listener.d(elapsed, active.amplitude)
            handler.postDelayed(this, 100)
        }
    }

    fun isActive() = recorder?.state == RecordState.RECORDING

    fun start() {
        if (isActive()) return
        if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return listener.e()
        }
        file = File(activity.cacheDir, "answer_${System.currentTimeMillis()}.wav")
        try {
            recorder = WavRecorder(file!!).also { it.start() }
        } catch (e: Exception) {
            return listener.a(e)
        }
        startedAt = SystemClock.elapsedRealtime()
        listener.h(file!!.absolutePath, 0)
        handler.post(ticker)
    }

    fun stop() {
        val active = recorder ?: return
        recorder = null
        handler.removeCallbacks(ticker)
        listener.c(active.stop().absolutePath, SystemClock.elapsedRealtime() - startedAt)
    }

    /** The last file recorded ("" before any). */
    fun l(): String = file?.absolutePath ?: ""
}
