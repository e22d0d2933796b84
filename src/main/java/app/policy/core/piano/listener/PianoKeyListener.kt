package app.policy.core.piano.listener

/**
 * Told the code of each piano key pressed (1 to 27, left to right).
 */
interface PianoKeyListener {
    fun onKeyPress(keyCode: Int)
}
