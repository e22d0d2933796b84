// Stand-in for AutoSize's screen size helper (not served), under the name the code uses: b(context)
// is the screen's width in pixels.
package h.a0.a.f

import android.content.Context

object j_2 {
    fun b(context: Context): Int = context.resources.displayMetrics.widthPixels
}
