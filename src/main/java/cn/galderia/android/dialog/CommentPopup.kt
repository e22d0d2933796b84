/*
 * Shows a bottom sheet with a comment input that takes focus and raises the keyboard once the
 * sheet is visible. The input's send action and the imageView47 icon both run the same empty-text
 * check, which shows a short toast when the field is empty. The imageView26 icon runs the caller's
 * action and closes the sheet. It is built directly from a FragmentActivity, whose window gets the
 * soft input mode.
 */
package cn.galderia.android.dialog

import android.app.Activity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.music.exam.android.R
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.widget.ShapeEditText
import com.lxj.xpopup.core.BottomPopupView
import com.garmeza.rskj.common.vm.HomeViewModel

class CommentPopup(
    var activity: FragmentActivity,
    var course_id: String,
    var production_id: String,
    var homeViewModel: HomeViewModel,
    var action: () -> Unit
) :
    BottomPopupView(activity) {

    /**
     * A null text does not count as empty: the ?. call yields null, which is not equal to true, so
     * no toast shows.
     */
    private fun checkEmptyText() {
        val text = findViewById<ShapeEditText>(R.id.mEdText).text
        if (text?.isEmpty() == true) {
            ToastUtils.showShort("")
        }
    }

    /**
     * Makes the field focusable and focuses it, then sets the activity window's soft input mode to
     * always visible so the keyboard opens.
     */
    private fun focusAndShowKeyboard(activity: Activity, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.isCursorVisible = true
        editText.requestFocus()
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    // Focuses the input once the popup is visible
    override fun onShow() {
        super.onShow()
        // post defers focusing until the view has been laid out, since requesting focus earlier
        // may not bring up the keyboard.
        findViewById<ShapeEditText>(R.id.mEdText).post {
            focusAndShowKeyboard(
                activity,
                findViewById(R.id.mEdText)
            )
        }
    }

    // Sets the editor and click handlers
    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeEditText>(R.id.mEdText).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                checkEmptyText()
            }
            // Returning false leaves the IME action unconsumed, so the default handling still runs
            // after the check.
            false
        }
        findViewById<ImageView>(R.id.imageView47).setOnClickListener {
            checkEmptyText()
        }
        findViewById<ImageView>(R.id.imageView26).setOnClickListener {
            action.invoke()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_comment
    }
}
