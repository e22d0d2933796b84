// Stand-in for VerificationCodeInputView (com.wynsbin.vciv, not served): a field for a six-digit code
// that tells its listener of each input and of the whole code once six digits are in.
package com.wynsbin.vciv

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class VerificationCodeInputView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    interface OnInputListener {
        fun onComplete(content: String?)
        fun onInput()
    }

    private var listener: OnInputListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onInput()
                if (s?.length == LENGTH) listener?.onComplete(s.toString())
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    companion object {
        const val LENGTH = 6
    }
}
