/*
 * Consumes every touch event, so the attached view never handles touches itself.
 */
package cn.galderia.android.fragment

import android.view.MotionEvent
import android.view.View

object TouchBlocker : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }

}
