/*
 * Shows a centered popup with a title, a message and one button that dismisses it.
 */
package com.garmeza.rskj.common.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.garmeza.rskj.common.R
import com.lxj.androidktx.core.click

class TipPopup(mContext: Context, var title: String, var content: String) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.common_pop_tip
    }

    override fun onCreate() {
        super.onCreate()
        // The title and content are copied into the views once, in onCreate, so later changes to
        // them leave the shown text unchanged.
        findViewById<TextView>(R.id.mTVTitle).text = title
        findViewById<TextView>(R.id.mTVContent).text = content
        findViewById<ShapeTextView>(R.id.mTVSubmit).click {
            dismiss()
        }

    }
}
