// Stand-in for the GuidePage library's builder (not served), under the names the code uses: a(images)
// makes a guide of those pages; h(layout) is each page's layout (holding an image view), g(ids) its
// views the pages' callback binds, f(callback) is told each page shown, e(callback) the guide's end,
// and j(activity) starts GuidePageActivity with it.
package h.n.a.a

import android.app.Activity
import android.content.Intent
import android.view.View
import com.king.guide.guidepage.GuidePageActivity

private fun newGuide(images: IntArray) = a(images)

class a internal constructor(val images: IntArray) {
    interface c {
        fun a(v: View, position: Int, count: Int)
    }

    interface b {
        fun a(isFinished: Boolean)
    }

    var itemLayout = 0
        private set
    var clickIds: List<Int> = emptyList()
        private set
    var pageCallback: c? = null
        private set
    var finishCallback: b? = null
        private set
    var indicator: h.n.a.a.c? = null
        private set
    var finishOnLastPage = false
        private set
    var showSkip = true
        private set
    var lastPageHideIndicator = true
        private set

    fun c(finishOnLastPage: Boolean) = apply { this.finishOnLastPage = finishOnLastPage }
    fun i(showSkip: Boolean) = apply { this.showSkip = showSkip }
    fun a(lastPageHideIndicator: Boolean) = apply { this.lastPageHideIndicator = lastPageHideIndicator }
    fun h(layoutId: Int) = apply { itemLayout = layoutId }
    fun g(ids: ArrayList<Int>) = apply { clickIds = ids }
    fun f(callback: c) = apply { pageCallback = callback }
    fun e(callback: b) = apply { finishCallback = callback }
    fun b(indicator: h.n.a.a.c) = apply { this.indicator = indicator }

    fun j(activity: Activity) {
        current = this
        activity.startActivity(Intent(activity, GuidePageActivity::class.java))
    }

    companion object {
        /** The guide that GuidePageActivity shows. */
        var current: a? = null

        @JvmStatic
        fun a(images: IntArray): a = newGuide(images)
    }
}

/** The guide's page indicator: b(px) is a dot's size, a(px) the space between dots. */
class c {
    var size = 0
        private set
    var margin = 0
        private set

    fun b(size: Int) = apply { this.size = size }
    fun a(margin: Int) = apply { this.margin = margin }
}
