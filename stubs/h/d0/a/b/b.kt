// Stand-in for BannerViewPager's view style setter (not served), under the name the code uses:
// a(radius) clips the view to a rectangle with rounded corners of that radius.
package h.d0.a.b

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class b(private val view: View) {
    fun a(radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
        view.clipToOutline = true
    }
}
