// Stand-in for the audio kit's URL player (not served), under the names the code uses: q(url, callback)
// plays a URL through Android's MediaPlayer, telling the callback of its progress and end;
// n() tells whether it plays, t() resumes a paused playback, x() stops and releases it, z(callback)
// sets the callback.
package l.c.c.c

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import audio.kit.core.media.PlayCallback

class c {
    private var player: MediaPlayer? = null
    private var callback: PlayCallback? = null
    private val handler = Handler(Looper.getMainLooper())

    private val ticker = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (p.isPlaying && p.duration > 0) callback?.onPosition(p.currentPosition, p.duration)
            handler.postDelayed(this, 200)
        }
    }

    fun z(callback: PlayCallback?) {
        this.callback = callback
    }

    fun n(): Boolean = runCatching { player?.isPlaying == true }.getOrDefault(false)

    fun q(url: String?, callback: PlayCallback?) {
        x()
        this.callback = callback
        val p = MediaPlayer()
        player = p
        try {
            p.setDataSource(url)
            p.setOnPreparedListener { it.start(); handler.post(ticker) }
            p.setOnCompletionListener { handler.removeCallbacks(ticker); this.callback?.onCompletion() }
            p.setOnErrorListener { _, what, extra -> this.callback?.onError(Exception("playback error $what/$extra")); true }
            p.prepareAsync()
        } catch (e: Exception) {
            callback?.onError(e)
        }
    }

    fun t() {
        val p = player ?: return
        if (runCatching { !p.isPlaying }.getOrDefault(false)) runCatching { p.start(); callback?.onResume() }
    }

    fun x() {
        handler.removeCallbacks(ticker)
        player?.let { runCatching { it.stop() }; it.release(); callback?.onStop() }
        player = null
    }
}
