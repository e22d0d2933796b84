/*
 * Chooses where the app goes at launch. When j_2.c().b("isGuidePage", false) returns false, it
 * configures a guide object built by h.n.a.a.a.a from four drawables, passes it this activity,
 * finishes itself and calls j_2.c().j("isGuidePage", true). Both exits from that guide open
 * SelectionEntryLevelAct. Otherwise it posts startMainActivity on the root view. Each of the three
 * navigation paths finishes GuidePageActivity through ActivityUtils and then finishes this
 * activity.
 */
package cn.galderia.android.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.base.core.common.statusbar.StatusBarHelper
import cn.galderia.android.MainActivity
import cn.galderia.android.activity.login.SelectionEntryLevelAct
import com.king.guide.guidepage.GuidePageActivity
import com.blankj.utilcode.util.SizeUtils
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import general.basic.app.gui.PermissionHelper
import com.blankj.utilcode.util.ActivityUtils
import h.q.a.a.c1.j_2

class SplashActivity : CHaiBaseActivity<HomeViewModel>() {
    override fun showLoading(message: String) {
    }

    override fun getLayoutId() = R.layout.main_splash_activity
    override fun dismissLoading() {
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 首次启动时展示引导页
        if (!j_2.c().b("isGuidePage", false)) {

            val guidePage = h.n.a.a.a.a(
                intArrayOf(
                        R.drawable.guide_page_1,
                        R.drawable.guide_page_2,
                        R.drawable.guide_page_3,
                        R.drawable.guide_page_4
                )
            )
            guidePage.c(true)
            guidePage.i(false)
            guidePage.h(R.layout.gp_guide_page_item1)
            guidePage.g(arrayListOf(R.id.mTVStart))
            guidePage.f(object : h.n.a.a.a.c {
                override fun a(v: View, position: Int, count: Int) {
                    // With count 4, the start view is visible only at position 3 and gone at
                    // positions 0 to 2.
                    val mTVStart = v.findViewById<View>(
                            R.id.mTVStart
                    )
                    // 只在最后一页显示开始按钮
                    mTVStart.visibility = if (position == count - 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // The listener is set again on every call and replaces the previous one. It
                    // starts SelectionEntryLevelAct from the view's own context, then closes
                    // GuidePageActivity and this activity with a fade.
                    mTVStart.setOnClickListener {
                        val context = mTVStart.context
                        val intent = Intent(context, SelectionEntryLevelAct::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                        ActivityUtils.finishActivity(GuidePageActivity::class.java)
                        finish()
                        overridePendingTransition(
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                        )
                    }
                }
            })
            val indicator = h.n.a.a.c()
            // Both values given to the indicator are 6dp converted to pixels for the current
            // screen density.
            indicator.b(SizeUtils.dp2px(6f))
            indicator.a(SizeUtils.dp2px(6f))
            guidePage.b(indicator)
            guidePage.a(false)

            guidePage.e(object : h.n.a.a.a.b {
                // isFinished is ignored, so either value leads to SelectionEntryLevelAct, the same
                // target as the start view.
                override fun a(isFinished: Boolean) {
                    val intent = Intent(this@SplashActivity, SelectionEntryLevelAct::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    ActivityUtils.finishActivity(GuidePageActivity::class.java)
                    finish()
                    overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                    )
                }
            })
            guidePage.j(this)
            // This finish and the j_2 call run right after j(this), without waiting for either
            // guide callback.
            finish()
            j_2.c().j("isGuidePage", true)
        } else {
            // A zero delay still defers startMainActivity to a later main-thread message, so
            // initView returns first.
            findViewById<RelativeLayout>(com.music.exam.android.R.id.mRootView).postDelayed({
                startMainActivity()
                overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }, 0L)
        }


    }

    /**
     * fitSystemWindows is ignored and true is always passed in its place; isBarDarkTheme is passed
     * through unchanged.
     */
    override fun isSetAppStatusBar(fitSystemWindows: Boolean, isBarDarkTheme: Boolean) {
        StatusBarHelper.setStatusBar(
            this,
            true,
            isBarDarkTheme
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so it takes effect ahead of the base class's creation
        // work.
        PermissionHelper(this).setColor(R.color.translucent)
        super.onCreate(savedInstanceState)
    }
    private fun startMainActivity(){
        // Sets the new-task flag, then finishes any GuidePageActivity before this activity closes.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        ActivityUtils.finishActivity(GuidePageActivity::class.java)
        finish()

    }
}
