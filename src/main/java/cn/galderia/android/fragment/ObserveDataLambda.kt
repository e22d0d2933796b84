/*
 * Data callback created by DataObserver: it ignores the received value, shows the mLLAnalysis2
 * layout, then has the fragment bind its play buttons.
 */
package cn.galderia.android.fragment

import android.widget.LinearLayout
import com.music.exam.android.R
import com.lxj.androidktx.core.visible

class ObserveDataLambda(val outer: DataObserver) : (Any) -> Unit {

    override fun invoke(data: Any) {
        run {
            val ll = outer.fragment.requireView().findViewById<LinearLayout>(R.id.mLLAnalysis2)
            ll.visible()
            outer.fragment.bindPlayButtons()
        }
    }

}
