// Stand-in for the audio kit's recorder listener base (obfuscated, not served), under the name the code
// uses: a(error), c(file, duration) when a recording ends, d(elapsed ms, amplitude) while it runs,
// e() when the microphone permission is missing, f() when cancelled, h(file, duration) when it starts,
// onPause().
package l.c.c.a

open class f_2 {
    open fun a(e: Exception) {}
    open fun c(file: String, duration: Long) {}
    open fun d(time: Long, amplitude: Int) {}
    open fun e() {}
    open fun f() {}
    open fun h(file: String, duration: Long) {}
    open fun onPause() {}
}
