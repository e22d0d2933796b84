// Stand-in for XPopup's LoadingPopupView (not served): a spinner with its title in the middle of the
// screen.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopupView(context: Context, title: String) : CenterPopupView(context) {
    init {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        box.addView(ProgressBar(context))
        box.addView(TextView(context).apply { text = title })
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

}
