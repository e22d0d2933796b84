// Stand-in for the piano's note synthesiser (not served): no sample bank is shipped, so a note is a
// short sine tone of the piano key it names (key 1 is middle C, each key a semitone up, as on the
// app's keyboard), played through Android's AudioTrack.
package lib.music.piano.core.sound

import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

object NoteSynth {
    private const val RATE = 22050

    fun frequency(key: Int) = 440.0 * 2.0.pow((key + 59 - 69) / 12.0)

    fun playNote(key: Int) {
        val samples = ShortArray(RATE / 4) { i ->
            (sin(2 * PI * frequency(key) * i / RATE) * Short.MAX_VALUE * 0.5).toInt().toShort()
        }
        val track = AudioTrack.Builder()
            .setAudioFormat(
                AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(RATE)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
            )
            .setBufferSizeInBytes(samples.size * 2).setTransferMode(AudioTrack.MODE_STREAM).build()
        track.play()
        track.write(samples, 0, samples.size)
    }
}
