// Stand-in for the recorder library's engine (me.valmetor.recorder.core, not served): records 16-bit
// mono PCM from the microphone through Android's AudioRecord and writes it to a WAV file on stop.
package me.valmetor.recorder.core

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

enum class RecordState { STOPPED, PAUSED, RECORDING }

class WavRecorder(private val file: File, private val sampleRate: Int = 16000) {
    var state = RecordState.STOPPED
        private set
    private val pcm = ByteArrayOutputStream()
    /** The loudest sample of the last buffer read. */
    @Volatile var amplitude = 0
        private set
    private var record: AudioRecord? = null
    private var worker: Thread? = null

    @Suppress("MissingPermission")
    fun start() {
        if (state == RecordState.STOPPED) pcm.reset()
        val size = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(1024)
        val audio = AudioRecord(
            MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size
        )
        record = audio
        state = RecordState.RECORDING
        audio.startRecording()
        worker = Thread {
            val buffer = ByteArray(size)
            while (state == RecordState.RECORDING) {
                val read = audio.read(buffer, 0, buffer.size)
                if (read > 0) synchronized(pcm) { pcm.write(buffer, 0, read) } else Thread.sleep(10)
                if (read > 1) amplitude = (0 until read / 2).maxOf { Math.abs((buffer[2 * it].toInt() and 0xff) or (buffer[2 * it + 1].toInt() shl 8)) }
            }
        }.apply { start() }
    }

    fun pause() {
        if (state != RecordState.RECORDING) return
        state = RecordState.PAUSED
        release()
    }

    /** Ends the recording and writes the WAV file: a 44-byte header, then the samples. */
    fun stop(): File {
        state = RecordState.STOPPED
        release()
        val data = synchronized(pcm) { pcm.toByteArray() }
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(sampleRate)
            .putInt(sampleRate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(data.size)
        file.parentFile?.mkdirs()
        file.outputStream().use { it.write(header.array()); it.write(data) }
        return file
    }

    private fun release() {
        worker?.join(500)
        worker = null
        record?.stop()
        record?.release()
        record = null
    }
}
