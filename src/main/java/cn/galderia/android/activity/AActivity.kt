/*
 * Runs a QQ third-party login and routes the user by the server's answer. ShareLogin's callback
 * hides the loading state, closes LoginActivity and sends the QQ profile to the view model. The
 * userLoginLiveData observer then either stores the returned user or opens phone entry, and
 * finishes this screen in both cases.
 */
package cn.galderia.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.session.UserStore
import app.social.ShareLogin
import cn.galderia.android.activity.login.InputPhoneAct
import com.lxj.androidktx.core.toBundle
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import com.garmeza.rskj.libumeng.PlatForm
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.jetpackmvvm.ext.parseState

public class AActivity : CHaiBaseActivity<HomeViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {

        // Registered before the QQ login starts, so the qqLogin result is handled here.
        mViewModel.userLoginLiveData.observe(this) {
            parseState(it, { login ->
                if (login.isNew == 0) {
                    UserStore.setUserInfo(login)
                } else {
                    val context: Context = this
                    val intent = Intent(context, InputPhoneAct::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // The !! throws if toBundle() returns null.
                    val bundle = arrayOf<Pair<String, Any?>>("userId" to login.accountId).toBundle()
                    intent.putExtras(bundle!!)
                    context.startActivity(intent)
                }
                finish()
            })
        }
        // Shown until the platform callback below runs, where dismissLoading hides it.
        showLoading()
        // Only openId, iconurl and name reach loginByThirdParty; this screen stays until the
        // observer above has the result, and finishes there.
        ShareLogin.loginWithPlatform(this, PlatForm.TYPE_QQ) { unionid, accessToken, openId, iconurl, name ->
            dismissLoading()
            // Finishes any open LoginActivity instances before the server login is requested.
            ActivityUtils.finishActivity(LoginActivity::class.java)
            mViewModel.qqLogin(openId, iconurl, name)
        }
    }

    override fun getLayoutId(): Int = com.music.exam.android.R.layout.activity_a
}
