/*
 * Phone sign-in screen that offers an SMS-code mode and a password mode, plus WeChat and QQ
 * sign-in, and hands every request to HomeViewModel. The current mode is not stored in a field: it
 * is read from whether the code field is visible, so showCodeLogin and showPasswordLogin are what
 * switch it. Login and social buttons are blocked until the agreement is accepted. Results come
 * back through the LiveData observers set up in createObserver, which start the code countdown,
 * store the user or route new accounts onward, and close both this screen and LoginActivity.
 */
package cn.galderia.android.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.policy.PolicyUrls
import app.widget.timer.util.CountDownTimerUtils
import app.session.UserStore
import app.social.ShareLogin
import app.ui.PasswordInput
import core.common.ext.view.ViewBitmaps
import com.music.exam.android.R
import cn.galderia.android.activity.LoginActivity
import cn.galderia.android.activity.WebViewActivity
import cn.galderia.android.dialog.AgreementPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import com.garmeza.rskj.libumeng.PlatForm
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.jetpackmvvm.ext.parseState

class PhoneActivity : CHaiBaseActivity<HomeViewModel>() {

    /**
     * Gates the Next, WeChat and QQ buttons; it starts false, so the first attempt shows the
     * agreement popup, and it is set by the checkbox toggle or by accepting the popup.
     */
    var agreementChecked = false
    /**
     * Starts false to match the masking applied to the password field in initView.
     */
    private var passwordVisible = false
    /**
     * Written only by the Next handler; the get-code handler reads the number into its own local
     * of the same name.
     */
    var phoneNumber = ""
    /**
     * Compared against the text "null" because calling toString() on a missing (null) String extra
     * yields "null".
     */
    private var openId ="null"

    override fun getLayoutId(): Int = com.music.exam.android.R.layout.activity_phone_login

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the starting mode; isCodeLogin reads the code field's visibility, so the mode is
        // undefined until one of the show functions has run.
        this.showCodeLogin()
        // Flips between the two modes based on the mode currently visible.
        findViewById<TextView>(R.id.mTVBotton).setOnClickListener {
            if (isCodeLogin())
                showPasswordLogin()
            else
                showCodeLogin()
        }
        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener {
            finish()
        }
        // Switches to LoginActivity and finishes this screen, so back does not return here.
        findViewById<ImageView>(R.id.mIVPhone).setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        }
        PasswordInput.hide(findViewById(R.id.mEdPassword))
        // Acts only in password mode; in code mode the eye icon is also hidden by showCodeLogin.
        findViewById<ImageView>(R.id.mIVEye).setOnClickListener {
            if (!isCodeLogin())
                togglePasswordVisibility()
        }
        findViewById<ImageView>(R.id.mIVSelect).setOnClickListener {
            agreementChecked = !agreementChecked
            updateAgreementUi()
        }
        // Opens the phone entry screen without finishing this one, so back returns here.
        findViewById<TextView>(R.id.mTVForgetPassWord).setOnClickListener {
            val intent = Intent(this, InputPhoneAct::class.java)
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Type 1: after the code, InputCodeAct opens password entry instead of signing in.
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.mTVAgreement).setOnClickListener {
            WebViewActivity.start(this, PolicyUrls.getUserAgreementUrl(), "")
        }
        // The platform callback's openId, avatar URL and nickname are forwarded to weixinLogin;
        // the result arrives on userLoginLiveData.
        findViewById<ImageView>(R.id.mIVWeChat).setOnClickListener {
            if (!agreementChecked) {
                showAgreementPopup()
                return@setOnClickListener
            }
            // 微信登录
            ShareLogin.loginWithPlatform(this, PlatForm.TYPE_WX) { _, token, openId, iconUrl, nickName ->
                     mViewModel.weixinLogin(openId, iconUrl, nickName)
            }
        }
        findViewById<ImageView>(R.id.mIVQQ).setOnClickListener {
            if (!agreementChecked) {
                showAgreementPopup()
                return@setOnClickListener
            }
            ShareLogin.loginWithPlatform(this, PlatForm.TYPE_QQ) { id, token, openId, iconUrl, nickName ->
                mViewModel.qqLogin(openId, iconUrl, nickName)
            }
        }
        // If no open_id extra was passed, openId stays "null" and textView4 is left unchanged.
        try {
            openId= intent.getStringExtra("open_id").toString()
            intent.getStringExtra("mIconUrl").toString()
            intent.getStringExtra("mName").toString()
            intent.getStringExtra("unionId").toString()
            if (openId!="null") {
                findViewById<TextView>(R.id.textView4).text = ""
            }
        }catch (e:Exception){

        }
        // Must be created before any SMS result arrives, because the smsCodeLiveData observer
        // calls start() on this lateinit field.
        countDownTimerUtils=CountDownTimerUtils(findViewById(R.id.mTVGetCode))
        findViewById<ImageView>(R.id.mIVPhoneClose).setOnClickListener {
            (findViewById<EditText>(R.id.mEdPhoneNumber)).setText("")
        }
        // Shows the clear icon only while the field has text; clearing through the close icon
        // fires this watcher and hides it again.
        findViewById<EditText>(R.id.mEdPhoneNumber).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (findViewById<EditText>(R.id.mEdPhoneNumber).text?.length ?: 0 > 0) {
                    ViewBitmaps.show(findViewById<ImageView>(R.id.mIVPhoneClose))
                } else {
                    ViewBitmaps.hide(findViewById<ImageView>(R.id.mIVPhoneClose))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The only check is for an empty field; any non-empty text is sent to sms_code, and the
        // countdown starts only when that request succeeds.
        findViewById<TextView>(R.id.mTVGetCode).setOnClickListener {
            val phoneNumber = findViewById<EditText>(R.id.mEdPhoneNumber).text.toString()
            if (phoneNumber.isEmpty()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            mViewModel.sms_code(phoneNumber)
        }
        // The mode picks both the secret and the login type: code mode calls login(phone, code,
        // 2), password mode calls login(phone, password, 1).
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            if (!agreementChecked) {
                showAgreementPopup()
                return@setOnClickListener
            }
            phoneNumber= findViewById<EditText>(R.id.mEdPhoneNumber).text.toString()
            if (isCodeLogin()) {
                val code = findViewById<EditText>(R.id.mEdCode).text.toString()
                mViewModel.login(phoneNumber, code,2)
            } else {
                val password = findViewById<EditText>(R.id.mEdPassword).text.toString()
                mViewModel.login(phoneNumber, password,1)
            }
        }
    }


    lateinit var countDownTimerUtils: CountDownTimerUtils

    /**
     * Accepting only records the agreement and refreshes the checkbox; the blocked action is not
     * retried, so the user taps it again.
     */
    private fun showAgreementPopup() {
        AgreementPopup.show(this) {
            // 同意协议后更新勾选状态
            agreementChecked = true
            updateAgreementUi()
        }
    }

    // 显示验证码登录界面
    /** Code login shows the code field; password login hides it. */
    private fun isCodeLogin() = findViewById<EditText>(R.id.mEdCode).visibility == android.view.View.VISIBLE

    /**
     * Code mode shows the tip, get-code button and code field, and hides the password field,
     * forgot-password link and eye icon.
     */
    private fun showCodeLogin() {
        ViewBitmaps.show(findViewById<TextView>(R.id.mTVTip))
        ViewBitmaps.show(findViewById<TextView>(R.id.mTVGetCode))
        ViewBitmaps.show(findViewById<EditText>(R.id.mEdCode))

        ViewBitmaps.hide(findViewById<EditText>(R.id.mEdPassword))
        ViewBitmaps.hide(findViewById<TextView>(R.id.mTVForgetPassWord))
        ViewBitmaps.hide(findViewById<ImageView>(R.id.mIVEye))
        findViewById<TextView>(R.id.mTVBotton).text=""
    }

    // 显示密码登录界面
    private fun showPasswordLogin() {
        // The mirror of showCodeLogin; passwordVisible is not reset here, so the masking state
        // carries over between mode switches.
        ViewBitmaps.hide(findViewById<TextView>(R.id.mTVTip))
        ViewBitmaps.show(findViewById<ImageView>(R.id.mIVEye))

        ViewBitmaps.hide(findViewById<TextView>(R.id.mTVGetCode))
        ViewBitmaps.hide(findViewById<EditText>(R.id.mEdCode))
        ViewBitmaps.show(findViewById<EditText>(R.id.mEdPassword))
        ViewBitmaps.show(findViewById<TextView>(R.id.mTVForgetPassWord))
        findViewById<TextView>(R.id.mTVBotton).text=""
    }

    // 更新协议勾选 UI
    private fun updateAgreementUi() {
        // Keeps the checkbox image in step with agreementChecked after every change.
        if (agreementChecked) {
            findViewById<ImageView>(R.id.mIVSelect).setImageResource(com.music.exam.android.R.drawable.icon_select)
        } else {
            findViewById<ImageView>(R.id.mIVSelect).setImageResource(com.music.exam.android.R.drawable.icon_select_un)
        }
    }

    /**
     * Flips the flag first, then masks or unmasks the field and swaps the eye image to match the
     * new state.
     */
    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            PasswordInput.show(findViewById<EditText>(R.id.mEdPassword))
            findViewById<ImageView>(R.id.mIVEye).setImageResource(com.music.exam.android.R.drawable.icon_eye_show)
        } else {
            PasswordInput.hide(findViewById<EditText>(R.id.mEdPassword))
            findViewById<ImageView>(R.id.mIVEye).setImageResource(com.music.exam.android.R.drawable.icon_eye_hide)
        }
    }

    override fun createObserver() {
        // On success the get-code view starts its countdown; on failure the server's error message
        // is toasted.
        mViewModel.smsCodeLiveData.observe(this) { resultState ->
            //请求状态回调进行处理
            parseState(resultState, {
                countDownTimerUtils.start()
            }, { showToast(it.errorMsg) })
        }
        // On success LoginActivity is closed first. When isNew is non-zero, the accountId is
        // passed as userId to InputPhoneAct and the user is not stored yet; when it is 0, the user
        // is stored through UserStore. This screen finishes in both cases.
        mViewModel.loginLiveData.observe(this) { resultState ->
            //请求状态回调进行处理
            parseState(resultState, {
                ActivityUtils.finishActivity(LoginActivity::class.java)
                if(it.isNew!=0) {
                    val intent = Intent(this, InputPhoneAct::class.java)
                    if ((intent as Any) !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(arrayOf(Pair("userId", it.accountId)).toBundle()!!)
                    startActivity(intent)
                }else{
                    UserStore.setUserInfo(it)
                }
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }
        // Social login result: on success the user is stored and both login screens close; no
        // error callback is passed here.
        mViewModel.userLoginLiveData.observe(this) { resultState ->
            //请求状态回调进行处理
            parseState(resultState, {
                UserStore.setUserInfo(it)
                ActivityUtils.finishActivity(LoginActivity::class.java)
                finish()
            })
        }
        // Only the "register" value reacts: it toasts and closes the screen. Any other value on
        // this key is ignored.
        LiveEventBus.get<String>("key").observe(this) {
            if (it=="register"){
                showToast("当前用户不存在，请先使用微信登录")
                finish()
            }

        }

    }

    /**
     * Left empty, so no loading UI is shown through this hook on this screen.
     */
    override fun showLoading(message: String) {

    }

    /**
     * Empty to match showLoading.
     */
    override fun dismissLoading() {

    }

}
