// Stand-in for the piano key sound that the keyboard plays: no sample bank is shipped, so each key is
// a short sine tone of its pitch (key 1 is middle C, each key a semitone up), played through
// Android's AudioTrack.
package app.policy.core.piano.sound

import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

object KeySound {
    private const val RATE = 22050

    var lastPlayed = 0
        private set

    fun frequency(keyCode: Int) = 440.0 * 2.0.pow((59 + keyCode - 69) / 12.0)

    fun play(keyCode: Int) {
        val samples = ShortArray(RATE / 4) { i ->
            (sin(2 * PI * frequency(keyCode) * i / RATE) * Short.MAX_VALUE * 0.5).toInt().toShort()
        }
        val track = AudioTrack.Builder()
            .setAudioFormat(
                AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(RATE)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
            )
            .setBufferSizeInBytes(samples.size * 2).setTransferMode(AudioTrack.MODE_STREAM).build()
        track.play()
        track.write(samples, 0, samples.size)
        lastPlayed = keyCode
    }
}
