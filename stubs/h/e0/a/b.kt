// Stand-in for a helper the markdown page sets up with its activity (not served, not identifiable from
// its callers), under the names the code uses: a(activity) keeps the activity, a_4 is its flag.
package h.e0.a

import android.app.Activity

object b {
    var activity: Activity? = null
        private set

    @JvmField
    var a_4 = false

    fun a(activity: Activity) {
        this.activity = activity
    }
}
