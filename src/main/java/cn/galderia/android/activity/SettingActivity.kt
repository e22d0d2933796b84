/*
 * Shows a settings screen with two boolean options from HomeViewModel, plus links to about,
 * password, logout, account deletion, contact and policy pages. Each config result redraws both
 * switches through refreshSwitch, which stores in a view tag the value the next click will submit.
 * A click sends that tag value through setConfig, and a successful set reloads the config, which
 * rewrites the icon and the tag. Logout goes through a confirmation popup to logOutApi, and
 * createObserver handles its result.
 */
package cn.galderia.android.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.session.UserStore
import app.ui.kit.tools.contact.ContactHelper
import com.lxj.androidktx.core.gone as hide
import com.lxj.androidktx.core.visible as show
import com.music.exam.android.R
import cn.galderia.android.activity.login.InputCodeAct
import cn.galderia.android.dialog.BasePopup
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import app.policy.PolicyUrls
import me.hgj.jetpackmvvm.ext.parseState

class SettingActivity : CHaiBaseActivity<HomeViewModel>() {

    val handler = Handler()

    override fun showLoading(message: String) {
    }

    override fun getLayoutId() = com.music.exam.android.R.layout.activity_setting
    override fun dismissLoading() {
    }

    /**
     * Only the logout result is observed here, and parseState gets only a success callback, so the
     * user info is cleared only after a successful logout.
     */
    override fun createObserver() {
        mViewModel.logOutLiveData.observe(this, Observer {
            parseState(it, {
                // 清理本地登录态并关闭页面
                UserStore.setUserInfo(null)
                finish()
            })
        })
    }
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.mTVTitle).text = ""
        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener {
            finish()
        }

        initUI()
        initListener()

        // 已登录时显示退出登录按钮，未登录时隐藏
        if (UserStore.isLoggedIn()) {
            // This check runs once at creation. A successful logout finishes the activity rather
            // than hiding this button.
            findViewById<ShapeTextView>(R.id.tv555).show()
        } else {
            findViewById<ShapeTextView>(R.id.tv555).hide()
        }
        // 加载配置并刷新两个开关
        mViewModel.configLiveData.observe(this, Observer {
            // A null cfg makes both arguments null, which refreshSwitch treats as off, so both
            // icons show closed and both tags hold true.
            parseState(it, { cfg ->
                refreshSwitch(findViewById(R.id.mIVSetting1), cfg?.voluntarilyRead)
                refreshSwitch(findViewById(R.id.mIVSetting2), cfg?.voluntarilyAddWrong)
            })
        })
        // 切换开关成功后重新拉取配置
        mViewModel.setConfigLiveData.observe(this, Observer {
            parseState(it, {
                mViewModel.getConfig()
            })
        })
        mViewModel.getConfig()
    }

    fun initUI(){
        // Example: if voluntarilyRead came back true, refreshSwitch stored false, so this click
        // sends setConfig("voluntarilyRead", false).
        findViewById<ImageView>(R.id.mIVSetting1).setOnClickListener {
            // tag 中保存的是取反后的开关值，直接提交
            mViewModel.setConfig("voluntarilyRead", findViewById<ImageView>(R.id.mIVSetting1).getTag(com.music.exam.android.R.id.mIVSetting1) as Boolean)
        }

        findViewById<ImageView>(R.id.mIVSetting2).setOnClickListener {
            // This view also uses R.id.mIVSetting1 as its tag key, which matches the single key
            // that refreshSwitch writes for both switches.
            mViewModel.setConfig("voluntarilyAddWrong",findViewById<ImageView>(R.id.mIVSetting2).getTag(com.music.exam.android.R.id.mIVSetting1) as Boolean)
        }

        findViewById<RelativeLayout>(R.id.mRLLianXi).setOnClickListener {
            // The first callback is empty; the second opens ContactHelper and shows a toast.
            BasePopup.show(this, "", "", "", "", {}, {
                ContactHelper.open("")
                showToast("")
            })
        }
    }

    fun initListener() {
        findViewById<RelativeLayout>(R.id.mLLAbout).setOnClickListener {
            val intent = Intent(this, AboutActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.mRLSettingPassword).setOnClickListener {
            // The phone extra is the stored user's mobile, or null when UserStore has no user
            // info; type is fixed at 1.
            val extras = arrayOf<Pair<String, Any?>>("phone" to UserStore.getUserInfo()?.mobile, "type" to 1)
            val intent = Intent(this, InputCodeAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(extras.toBundle()!!)
            startActivity(intent)
        }
        findViewById<ShapeTextView>(R.id.tv555).setOnClickListener {
            // The second callback calls logOutApi, and its result arrives on logOutLiveData, which
            // createObserver observes.
            BasePopup.show(this, "", "确认退出当前账号？", "", "", {}, { mViewModel.logOutApi() })
        }

        findViewById<RelativeLayout>(R.id.mRLSignOUT).setOnClickListener {
            BasePopup.show(this, "确认注销当前账号？", "注销后当前用户信息将被清空，包括已购买商品", "", "", {}, { mViewModel.destroyAccount() })
        }
        findViewById<RelativeLayout>(R.id.mRL2).setOnClickListener {
            WebViewActivity.start(this, PolicyUrls.getPrivacyPolicyUrl(), "")
        }

        findViewById<RelativeLayout>(R.id.mRL3).setOnClickListener {
            WebViewActivity.start(this, PolicyUrls.getUserAgreementUrl(), "")
        }
    }

    // 刷新单个开关视图：isOn 来自 GetConfig，tag 存放下次点击要提交的值
    private fun refreshSwitch(view: ImageView, isOn: Boolean?) {
        // Only an explicit true counts as on. False and null both show the closed icon and store
        // true, so the next click turns the option on.
        if (isOn == true) {
            view.setTag(com.music.exam.android.R.id.mIVSetting1, false)
            view.setImageResource(com.music.exam.android.R.drawable.icon_setting_open)
        } else {
            view.setTag(com.music.exam.android.R.id.mIVSetting1, true)
            view.setImageResource(com.music.exam.android.R.drawable.icon_setting_close)
        }
    }
}
