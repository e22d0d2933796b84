/*
 * Lets the user edit their nickname in a centered popup, prefilled from UserStore, with a live
 * character counter. A TextWatcher updates the counter and recolours both the counter and the
 * confirm button depending on whether the field has text. Confirming passes the non-empty text to
 * onSuccess and closes the popup, while an empty field leaves it open. Storing the name is left to
 * the onSuccess callback, which the companion show method passes straight through.
 */
package cn.galderia.android.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.session.UserStore
import com.music.exam.android.R
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class EditNickNamePopup(
    context: Context,
    val onSuccess: (String) -> Unit
) : CenterPopupView(context) {

    // Fills in the current name and sets the input and click handlers
    override fun onCreate() {
        super.onCreate()
        val text = findViewById<EditText>(R.id.mEDNickName)
        // A missing user or name gives an empty field and a counter of 0. setText runs before the
        // watcher is added, so this prefill does not fire onTextChanged. The colours stay as the
        // layout defines them until the first edit.
        text.setText(UserStore.getUserInfo()?.userName ?: "")
        findViewById<TextView>(R.id.mTVSize).text =
            (UserStore.getUserInfo()?.userName ?: "").length.toString()
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Example: typing "Ann" sets the counter to 3 and turns both views blue. Deleting
                // all the text sets the counter to 0, makes it grey and gives the button a
                // translucent form of the same blue.
                findViewById<TextView>(R.id.mTVSize).text =
                    (sequence?.length ?: 0).toString()
                if ((sequence?.length ?: 0) > 0) {
                    findViewById<TextView>(R.id.mTVSize).setTextColor(Color.parseColor("#1354EB"))
                    findViewById<ShapeTextView>(R.id.mTVNext).setMSolid(Color.parseColor("#1354EB"))
                } else {
                    findViewById<TextView>(R.id.mTVSize).setTextColor(Color.parseColor("#8A8E99"))
                    findViewById<ShapeTextView>(R.id.mTVNext).setMSolid(Color.parseColor("#331354EB"))
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })
        findViewById<ShapeTextView>(R.id.mTVDismiss).setOnClickListener {
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            // The field is read again here. An empty name returns early, so onSuccess never
            // receives an empty string and the popup stays open; a name made only of spaces is not
            // empty and passes.
            val nickName = findViewById<EditText>(R.id.mEDNickName).text.toString()
            if (nickName.isEmpty()) {
                return@setOnClickListener
            }
            // onSuccess runs before dismiss, while the popup is still shown.
            onSuccess.invoke(nickName)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_edit_nick_name
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    companion object {
        // Builds the popup and shows it
        fun show(
            context: Context,
            onSuccess: (String) -> Unit
        ) {
            val builder = XPopup.Builder(context)
            builder.isDestroyOnDismiss(true)
            builder.hasStatusBar(true)
            builder.isViewMode(true)
            val popup: BasePopupView = EditNickNamePopup(
                context, onSuccess
            )
            // asCustom must precede show so the popup receives the builder settings; each call
            // builds a new popup that is destroyed on dismiss.
            builder.asCustom(popup)
            popup.show()
        }
    }
}
