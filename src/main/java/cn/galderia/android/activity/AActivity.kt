package cn.galderia.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.session.UserStore
import app.base.core.social.loginWithPlatform
import cn.galderia.android.activity.login.InputPhoneAct
import com.lxj.androidktx.core.k
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import com.garmeza.rskj.libumeng.PlatForm
import h.d.a.b.a
import me.hgj.jetpackmvvm.ext.parseState

public class AActivity : CHaiBaseActivity<HomeViewModel>() {
    override fun z(savedInstanceState: Bundle?) {

        // Both branches finish this screen. isNew 0 stores the user. Any other value sends
        // accountId as "userId" to InputPhoneAct instead.
        w().loginResult().observe(this) {
            parseState(it, { login ->
                if (login.isNew == 0) {
                    UserStore.setUserInfo(login)
                } else {
                    val context: Context = this
                    val intent = Intent(context, InputPhoneAct::class.java)
                    if ((intent as Any) !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // The !! throws if k() returns null.
                    val bundle = arrayOf<Pair<String, Any?>>("userId" to login.accountId).k()
                    intent.putExtras(bundle!!)
                    context.startActivity(intent)
                }
                finish()
            })
        }
        D()
        // Only openId, iconurl and name reach loginByThirdParty, and the request goes out after
        // finish() is called.
        loginWithPlatform(this, PlatForm.TYPE_QQ) { unionid, accessToken, openId, iconurl, name ->
            v()
            a.b(LoginActivity::class.java)
            finish()
            w().loginByThirdParty(openId, iconurl, name)
        }
    }

    override fun A(): Int = com.music.exam.android.R.layout.activity_a
}
