/*
 * Verifies a phone number with an SMS code. On open it asks for a code right away, or closes if no
 * phone extra was passed. Each time a send succeeds, the countdown on the next button starts. When
 * all code digits are entered, type 1 passes the code on to InputPasswordAct. Any other type calls
 * bindMobile, and when that succeeds the user info is stored and the back stack is unwound.
 */
package cn.galderia.android.activity.login

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.widget.timer.util.CountDownTimerUtils
import cn.galderia.android.MainActivity
import com.music.exam.android.R
import cn.galderia.android.activity.SettingActivity
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import com.wynsbin.vciv.VerificationCodeInputView
import app.session.UserStore
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.jetpackmvvm.ext.parseState

class InputCodeAct : CHaiBaseActivity<HomeViewModel>() {


    private var code = ""


    override fun getLayoutId(): Int {
        return com.music.exam.android.R.layout.activity_input_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener { finish() }

        val mobile = intent.getStringExtra("phone")
        // This is created before the first sms_code request at the end of initView, because the
        // send-success observer calls start on it.
        countDownTimerUtils = CountDownTimerUtils(findViewById<ShapeTextView>(R.id.mTVNext))
        val ph = findViewById<TextView>(R.id.mTVPhone)
        ph.text = mobile
        mViewModel.bindMobileLiveData.observe(this, Observer {
            parseState(it, { login ->
                UserStore.setUserInfo(login)

                // Closes the activities above SettingActivity if it is in the back stack,
                // otherwise those above MainActivity, and keeps that screen open; finish then
                // closes this screen too.
                val setting = ActivityUtils.isActivityExistsInStack(SettingActivity::class.java)
                if (setting) ActivityUtils.finishToActivity(SettingActivity::class.java, false)
                else ActivityUtils.finishToActivity(MainActivity::class.java, false)

                finish()
            })
        })
        var verificationCodeView = findViewById<VerificationCodeInputView>(
            R.id.mVerificationCodeView
        )
        verificationCodeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {

            }

            override fun onComplete(content: String?) {
                code = content ?: ""
                // A missing type counts as 0 and takes the bind path. Only 1 sends code, account
                // id and mobile to the password screen, under the keys InputPasswordAct reads.
                val type = intent.getIntExtra("type", 0)
                if (type == 1) {
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "code" to code,
                        "userId" to UserStore.getAccountId(),
                        "mobile" to mobile
                    )
                    val jump = Intent(this@InputCodeAct, InputPasswordAct::class.java)
                    jump.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    jump.putExtras(pairs.toBundle()!!)
                    startActivity(jump)
                } else mViewModel.bindMobile(intent.getStringExtra("userId") ?: "", mobile ?: "", code)

            }
        })

        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            // A resend happens only when a phone extra exists.
            mobile?.let { it1 -> mViewModel.sms_code(it1) }
        }

        mViewModel.smsCodeLiveData.observe(this, Observer {
            parseState(it, {
                countDownTimerUtils.start()
            })
        })
        // Sends the first code as soon as the screen opens; with no phone extra nothing can be
        // sent, so the screen closes.
        if (mobile == null) finish() else mViewModel.sms_code(mobile)
    }

    lateinit var countDownTimerUtils: CountDownTimerUtils
}
