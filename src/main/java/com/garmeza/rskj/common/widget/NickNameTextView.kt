/*
 * Text view that runs every text set on it through TextFilter.filter before displaying it.
 */
package com.garmeza.rskj.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import helper.widget.app.text.filter.TextFilter

class NickNameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // toString turns a null text into the string "null" and drops any spans before filtering.
        super.setText(TextFilter.filter(text.toString()), type)
    }
}
