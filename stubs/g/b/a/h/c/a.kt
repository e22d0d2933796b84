// Stand-in for an unidentified library call that the question screen makes with its activity when it
// opens (obfuscated, not served); it leaves the screen as it is.
package g.b.a.h.c

import android.app.Activity

object a {
    fun a(activity: Activity) {}
}
