/*
 * Takes a new password after SMS verification. It reads the mobile and code extras passed by
 * InputCodeAct. A text watcher turns the next button on only while the field has text. On click,
 * the login state decides the call: setPassword1 for a logged-in user, otherwise setPassword with
 * the userId extra. Each call has its own success observer, and both end by unwinding to
 * SettingActivity if it is in the stack, else MainActivity, then closing.
 */
package cn.galderia.android.activity.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.galderia.android.MainActivity
import com.music.exam.android.R
import cn.galderia.android.activity.SettingActivity
import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import app.session.UserStore
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.jetpackmvvm.ext.parseState

class InputPasswordAct : CHaiBaseActivity<HomeViewModel>() {
    override fun getLayoutId(): Int {
        return com.music.exam.android.R.layout.activity_input_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getIntExtra("type", 0)
        val mobile = intent.getStringExtra("mobile")
        val code = intent.getStringExtra("code")

        // Success when not logged in: the returned login is saved as the current user before the
        // back stack is unwound.
        mViewModel.setPasswordLiveData.observe(this, Observer {
            parseState(it, { login ->
                UserStore.setUserInfo(login)
                val setting = ActivityUtils.isActivityExistsInStack(SettingActivity::class.java)
                if (setting) ActivityUtils.finishToActivity(SettingActivity::class.java, false)
                else ActivityUtils.finishToActivity(MainActivity::class.java, false)

                finish()
            })
        })
        // Success when already logged in: it shows a toast and saves no user info, then unwinds
        // the stack the same way.
        mViewModel.setPassword1LiveData.observe(this, Observer {
            parseState(it, {
                showToast("修改成功")
                val setting = ActivityUtils.isActivityExistsInStack(SettingActivity::class.java)
                if (setting) ActivityUtils.finishToActivity(SettingActivity::class.java, false)
                else ActivityUtils.finishToActivity(MainActivity::class.java, false)


                finish()
            })
        })

        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener { finish() }
        findViewById<EditText>(R.id.mEdPhoneNumber)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text in the field gives the button the full colour and makes it clickable.
                    // An empty field switches to the same colour with a low alpha prefix and turns
                    // clicks off.
                    if ((s?.length ?: 0) > 0) {
                        findViewById<ShapeTextView>(R.id.mTVNext).setMSolid(Color.parseColor("#1354EB"))
                        findViewById<TextView>(R.id.mTVNext).isClickable = true
                    } else {
                        findViewById<ShapeTextView>(R.id.mTVNext).setMSolid(Color.parseColor("#331354EB"))
                        findViewById<TextView>(R.id.mTVNext).isClickable = false

                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            var password = findViewById<EditText>(R.id.mEdPhoneNumber).text.toString()
            // The login state at click time picks the request, not the type extra. The
            // not-logged-in call uses the userId extra, which InputCodeAct fills from the stored
            // account id.
            if (UserStore.isLoggedIn()) {
                mViewModel.setPassword1(mobile, code, password)
            } else {
                mViewModel.setPassword(
                    intent.getStringExtra("userId"),
                    mobile,
                    code,
                    password
                )
            }
        }
    }
}
