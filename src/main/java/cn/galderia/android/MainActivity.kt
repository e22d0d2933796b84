/*
 * Hosts the main navigation screen and sets up three behaviours in initView. Umeng starts through
 * UmengHolder.initSdk only once the agreement popup has been accepted. A global LiveEventBus
 * channel is watched for logout requests. Back presses walk up the navigation graph until the main
 * fragment, and from there a second press within two seconds closes the activity. The
 * "private_dialog" shared-preference flag links launches, so the popup appears only until it is
 * confirmed once.
 */
package cn.galderia.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.session.ChannelHelper
import app.session.UserStore
import app.base.core.common.statusbar.StatusBarHelper
import app.social.UmengHolder
import cn.galderia.android.activity.LoginActivity
import cn.galderia.android.databinding.ActivityMainBinding
import cn.galderia.android.dialog.AgreementPopup
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.putBoolean
import com.lxj.androidktx.core.sp
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiDBBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import general.basic.app.gui.PermissionHelper

class MainActivity : CHaiDBBaseActivity<HomeViewModel, ActivityMainBinding>() {

    /**
     * Time of the last back press on the main fragment, in epoch milliseconds; starting at 0 means
     * the first press always shows the toast.
     */
    var lastBackPressTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        PermissionHelper(this).setColor(R.color.translucent)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On the first launch the SDK starts only from the popup's confirm callback, which also
        // saves the flag; later launches skip the popup and start it at once.
        if (sp().getBoolean("private_dialog", false).not()) {
            AgreementPopup.show(this, true) {
                //保存隐私协议,是否已读
                sp().putBoolean("private_dialog", true)
                UmengHolder.initSdk(App.getApp().applicationContext, ChannelHelper.getChannel())
            }
        } else {
            UmengHolder.initSdk(App.getApp().applicationContext, ChannelHelper.getChannel())
        }

        // Events on the "key" channel are tied to this activity's lifecycle. A "logout" value
        // clears the stored user and opens LoginActivity.
        LiveEventBus.get<String>("key").observe(this, Observer {
            if (it == "logout") {
                UserStore.setUserInfo(null);
                val context: Context = this
                val intent = Intent(context, LoginActivity::class.java)
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            if (it == "course") {

            }
        })
        // This callback replaces the default back behaviour for as long as the activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                // Any destination other than mainfragment just goes up one level in the graph.
                if (navController.currentDestination != null && navController.currentDestination!!.id != R.id.mainfragment) {
                    navController.navigateUp()
                } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showShort("再按一次退出程序")
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })
    }

    override fun showLoading(message: String) {

    }

    override fun createObserver() {
    }

    override fun dismissLoading() {
    }

    override fun getLayoutId(): Int = R.layout.activity_main
    /**
     * fitSystemWindows is ignored; false is always passed to StatusBarHelper, with only the
     * dark-theme flag forwarded.
     */
    override fun isSetAppStatusBar(fitSystemWindows: Boolean, isBarDarkTheme: Boolean) {
        StatusBarHelper.setStatusBar(this, false, isBarDarkTheme)
    }
}
