package app.ui

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

object PasswordInput {
    /** Shows the password in plain text, keeping the cursor at its end. */
    fun show(editText: EditText) {
        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        editText.setSelection(editText.text.length)
    }

    /** Masks the password. */
    fun hide(editText: EditText) {
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        editText.setSelection(editText.text.length)
    }
}
