/*
 * Runs the login screen on top of a phone-number auth SDK. initView registers the result
 * observers, initAuthHelper builds the SDK's auth page, and checkEnvironment then asks for a login
 * token, which opens that page. The SDK inflates R.layout.activity_login into its own page and
 * hands the view to initClick, so the phone, mIVWeChat, mIVQQ, agreement and checkbox buttons live
 * on the SDK's page rather than on this activity's own layout. Token callbacks either log in with
 * the carrier token or fall back to PhoneActivity. The agreed flag, set by both the checkbox and
 * the SDK's click listener, gates the third-party buttons.
 */
package cn.galderia.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.music.exam.android.R
import cn.galderia.android.activity.login.InputPhoneAct
import cn.galderia.android.activity.login.PhoneActivity
import cn.galderia.android.databinding.ActivityLoginBinding

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.toBundle
import com.mobile.auth.gatewayauth.ActivityResultListener
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.garmeza.rskj.common.base.CHaiDBBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import com.garmeza.rskj.libumeng.PlatForm
import com.umeng.socialize.UMShareAPI

import app.policy.PolicyUrls
import app.session.UserStore
import app.social.ShareLogin

import me.hgj.jetpackmvvm.ext.parseState

class LoginActivity : CHaiDBBaseActivity<HomeViewModel, ActivityLoginBinding>() {

    /**
     * Created in initAuthHelper and fetched again in checkEnvironment; the !! uses below assume
     * initAuthHelper has already run.
     */
    var authHelper: PhoneNumberAuthHelper? = null
    private var tokenListener: TokenResultListener? = null
    /**
     * Tracks user-agreement consent. It is flipped by the mIVSelect icon, set from the SDK
     * checkbox's click tag, and checked before the mIVWeChat and mIVQQ actions run.
     */
    private var agreed: Boolean = false
    /**
     * These four fields hold the last ShareLogin result so a later "register" event can pass them
     * to PhoneActivity; until such a login happens they keep their initial empty values.
     */
    var openId:String=""
    var unionId:String=""
    var iconUrl:String=""
    var nickname:String=""

    fun checkEnvironment() {
        // Fetches the helper again with tokenListener, which is non-null only after initAuthHelper
        // has assigned it, so initView must call that method first.
        authHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenListener);

        authHelper!!.checkEnvAvailable(1);
        // The token request runs straight after the environment check and waits up to TIMEOUT,
        // which is 5000.
        requestLoginToken(TIMEOUT);
    }

    /**
     * Quits the SDK page and detaches its listener before the activity goes, so the SDK no longer
     * holds this screen's listener.
     */
    override fun finish() {
        authHelper?.quitLoginPage();
        authHelper?.setAuthListener(null);
        super.finish()
    }

    /**
     * 调用authHelper.getLoginToken，唤起授权页。
     */
    fun requestLoginToken(timeout: Int) {
        // The result does not come back as a return value; it arrives later in tokenListener's
        // onTokenSuccess or onTokenFailed.
        authHelper!!.getLoginToken(this, timeout);
        showLoading("正在唤起授权页")
    }

    /**
     * Initialised at construction, so it is already set when initView reaches checkEnvironment,
     * even though it is declared below that method.
     */
    private val TIMEOUT = 5000

    override fun getLayoutId() = R.layout.activity_login1

    /**
     * 用户登录
     * @param token 运营商获取的token
     */
    fun getResultWithToken(token: String?) {
        // When the view model invokes this lambda with the logged-in user, it stores the user,
        // closes the SDK page and ends this screen.
        mViewModel.loginByALYMobile(token) {
            UserStore.setUserInfo(it)
            authHelper!!.quitLoginPage()
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Handles a login result. parseState's success branch sends new accounts (isNew not 0) to
        // InputPhoneAct with their accountId as "userId", while existing accounts are stored in
        // UserStore; both paths then finish this screen.
        mViewModel.userLoginLiveData.observe(this) {
            parseState(it, {
                if (it.isNew != 0) {
                    val pairs = arrayOf("userId" to it.accountId)
                    val intent = Intent(this, InputPhoneAct::class.java)
                    if ((intent as Any) !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(pairs.toBundle()!!)
                    startActivity(intent)
                } else {
                    UserStore.setUserInfo(it)
                }
                finish()
            })
        }
        // A "register" message on the LiveEventBus "key" channel forwards the ids saved from the
        // last ShareLogin callback to PhoneActivity; any other message is ignored.
        LiveEventBus.get<String>("key").observe(this, Observer {
            if (it == "register") {
                val pairs = arrayOf(
                    "open_id" to openId,
                    "unionId" to unionId,
                    "mIconUrl" to iconUrl,
                    "mName" to nickname
                )
                val intent = Intent(this, PhoneActivity::class.java)
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(pairs.toBundle()!!)
                startActivity(intent)
                finish()
            }
        })
        // Order matters here: initAuthHelper must assign tokenListener and authHelper before
        // checkEnvironment uses them. An empty string is passed as the SDK info.
        initAuthHelper("")
        checkEnvironment()
    }


    override fun showLoading(message: String) {

    }

    fun showLoading2() {

    }

    /**
     * Called by the SDK once its page has inflated the custom layout; a null view leaves every
     * button unwired.
     */
    private fun initClick(view: View?) {
        if (null == view) {
            return
        }
        // mTVPhoneLogin and mTVPhone both switch to PhoneActivity and end this screen, and neither
        // requires agreement.
        view.findViewById<View>(R.id.mTVPhoneLogin).setOnClickListener {
            val intent = Intent(this, PhoneActivity::class.java)
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        }
        view.findViewById<View>(R.id.mIVReturn).setOnClickListener {
            finish()
        }
        view.findViewById<View>(R.id.mTVPhone).setOnClickListener {
            val intent = Intent(this, PhoneActivity::class.java)
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        }
        // Without consent only a toast is shown. With consent, ShareLogin runs, and its callback
        // saves the ids for a possible "register" event before calling weixinLogin.
        view.findViewById<View>(R.id.mIVWeChat).setOnClickListener {
            if (!agreed) {
                showAgreementTip();
                return@setOnClickListener
            }
            ShareLogin.loginWithPlatform(this@LoginActivity,PlatForm.TYPE_WX) { unionid, accessToken, openId, iconurl, name ->
                this@LoginActivity.openId=openId
                this@LoginActivity.unionId=unionid
                this@LoginActivity.iconUrl=iconurl
                this@LoginActivity.nickname=name
                mViewModel.weixinLogin(openId,iconurl,name)
            }
        }
        // Gated on consent like mIVWeChat, but this screen stays open after starting AActivity.
        view.findViewById<View>(R.id.mIVQQ).setOnClickListener {
            if (!agreed) {
                showAgreementTip()
                return@setOnClickListener
            }
            val intent = Intent(this, AActivity::class.java)
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }

        view.findViewById<View>(R.id.mTVAgreement).setOnClickListener {
            WebViewActivity.start(
                this,
                PolicyUrls.getUserAgreementUrl(),
                ""
            )

        }
        // Toggling here changes only the local flag and the icon.
        view.findViewById<View>(R.id.mIVSelect).setOnClickListener {
            agreed = !agreed
            updateCheckIcon(it as ImageView)
        }
    }

    private fun showAgreementTip() {
        showToast("请先同意用户协议")
    }

    /**
     * Builds the token listener, registers it along with the page UI with the SDK, and ends by
     * passing secretInfo to setAuthSDKInfo; it must run before checkEnvironment.
     */
    fun initAuthHelper(secretInfo: String?) {
        tokenListener = object : TokenResultListener {
            /**
             * 唤起授权页异常返回
             */
            override fun onTokenFailed(s: String) {
                dismissLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // Compares the parsed code with a fixed code. A match just closes the screen;
                    // any other code, including a null parse result, shows a toast and falls back
                    // to phone login through PhoneActivity.
                    if ("" == tokenRet?.getCode()) {
                        finish()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT
                        ).show()
                        val intent = Intent(this@LoginActivity, PhoneActivity::class.java)
                        if ((intent as Any) !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                        finish()
                    }
                } catch (e: java.lang.Exception) {
                    // A parse failure takes the same PhoneActivity fallback as an unmatched code.
                    val intent = Intent(this@LoginActivity, PhoneActivity::class.java)
                    if ((intent as Any) !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                    finish()
                    e.printStackTrace()
                }
                // Reached after either branch completes, so the listener is detached once the
                // failure has been handled.
                authHelper!!.setAuthListener(null)
            }

            /**
             * 获取运营商Token成功。
             */
            override fun onTokenSuccess(s: String) {
                dismissLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s);
                    if (tokenRet.getCode() == ("")) {
                        Log.i("TAG", "唤起授权页成功");
                    }
                    // Both checks test the same code: the first only logs, while the second sends
                    // the token to getResultWithToken and detaches the listener. Any other code
                    // leaves the page and listener in place, and an exception while parsing
                    // finishes the screen.
                    if (tokenRet.getCode() == ("")) {
                        Log.i("TAG", "");
                        getResultWithToken(tokenRet.getToken())
                        authHelper!!.setAuthListener(null);
                    }
                } catch (e: java.lang.Exception) {
                    finish()
                    e.printStackTrace()
                }
            }
        }

        // Assigns authHelper with this activity as context; checkEnvironment later fetches it
        // again with applicationContext.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)
        authHelper!!.getReporter().setLoggerEnable(true);
        // Activity results seen by the SDK page are passed to UMShareAPI, so a social login
        // started from that page's buttons can receive its result.
        authHelper?.setActivityResultListener(object : ActivityResultListener {
            override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
                val umShareAPI: com.umeng.socialize.UMShareAPI = com.umeng.socialize.UMShareAPI.get(this@LoginActivity);
                umShareAPI.onActivityResult(i, i1, intent)
            }

        })
        // Prefetches the auth page with a 3000 ms budget; both outcomes are only logged.
        authHelper!!.accelerateLoginPage(3000, object : PreLoginResultListener {
            override fun onTokenSuccess(s: String) {
                Log.e("LLLLLL", "" + s);
            }

            override fun onTokenFailed(s: String, s1: String) {
                Log.e("LLLLLL", "" + s1);
            }
        });

        // Styles the SDK's page with white status and nav bars, custom return and login-button
        // drawables, no account switch and no logo, a visible checkbox, and one privacy link to
        // the user agreement.
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavReturnImgDrawable(
                    resources.getDrawable(R.drawable.icon_return)
                )
                .setSloganText("")
                .setLogBtnHeight(48)
                .setLogBtnText("")

                .setLogBtnTextColor(Color.WHITE)
                // 设置登录按钮文本颜色
                .setLogBtnBackgroundDrawable(
                    resources.getDrawable(R.drawable.bg_login)
                )
                .setLogBtnTextSizeDp(16)
                .setSwitchAccHidden(true)
                .setAppPrivacyOne("《用户协议》", PolicyUrls.getUserAgreementUrl())
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#1354EB"))
                .setCheckboxHidden(false)
                .setLogoHidden(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .create()
        )
        // When the clicked control id equals the fixed id checked here, agreed follows whether the
        // tag contains "true", which keeps the SDK checkbox and the flag in step.
        authHelper?.setUIClickListener(object : AuthUIControlClickListener {
            override fun onClick(s: String?, context: Context?, tag: String?) {
                if ("" == s) {
                    agreed = tag?.contains("true") ?: false
                }
            }

        })

        // Registers R.layout.activity_login as extra content on the SDK page; its delegate passes
        // the inflated view to initClick.
        val builder0 = AuthRegisterXmlConfig.Builder()
            .setLayout(
                R.layout.activity_login,
                object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View?) {
                        initClick(view)
                    }
                })
            .build()
        authHelper?.addAuthRegisterXmlConfig(builder0)
        authHelper!!.setAuthSDKInfo(secretInfo)
    }

    /** The check box is the auth page's own, which the SDK inflated, not a view of this screen. */
    private fun updateCheckIcon(mIVSelect: ImageView) {
        if (agreed) {
            mIVSelect.setImageResource(R.drawable.icon_select)
        } else {
            mIVSelect.setImageResource(R.drawable.icon_select_un)
        }
    }

}
