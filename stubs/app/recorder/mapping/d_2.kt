// Stand-in for the audio kit's helpers (obfuscated, not served), under the name the code uses:
// a(seconds, max) writes a time as mm:ss; c(activity, permissions, Boolean) asks for permissions.
package app.recorder.mapping

import android.app.Activity
import androidx.core.app.ActivityCompat

object d_2 {
    fun a(seconds: Long, max: Long): String = "%02d:%02d".format(seconds.coerceIn(0, max) / 60, seconds.coerceIn(0, max) % 60)

    fun c(activity: Activity, permissions: Array<String>, request: Boolean) {
        if (request) ActivityCompat.requestPermissions(activity, permissions, 1)
    }
}
