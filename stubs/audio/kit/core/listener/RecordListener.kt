// Stand-in for the audio kit's recorder listener (audio.kit.core.listener, not served).
package audio.kit.core.listener

interface RecordListener {
    fun onStart()
    fun onVoice(decibel: Int)
    fun onResult(result: String)
}
