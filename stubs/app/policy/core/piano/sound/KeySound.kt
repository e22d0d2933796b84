// Stand-in for the piano key sound that the keyboard plays: a key's note through the note synthesiser
// (key 1 is middle C).
package app.policy.core.piano.sound

import lib.music.piano.core.sound.NoteSynth

object KeySound {
    var lastPlayed = 0
        private set

    fun play(keyCode: Int) {
        NoteSynth.playNote(keyCode)
        lastPlayed = keyCode
    }
}
