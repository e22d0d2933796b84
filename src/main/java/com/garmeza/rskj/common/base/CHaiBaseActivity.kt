package com.garmeza.rskj.common.base

import android.content.Intent
import android.os.Bundle
import app.base.core.common.statusbar.StatusBarHelper
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.umeng.socialize.UMShareAPI
import h.r.d.a.a_2
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class CHaiBaseActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {

    /**
     * Built on first access rather than at construction; the cast throws ClassCastException if the
     * builder returns another popup type.
     */
    val loadingPopup: LoadingPopupView by lazy {
        a_2(this@CHaiBaseActivity).b("请稍等...") as LoadingPopupView
    }

    override fun v() {
        loadingPopup.o()
    }

    override fun D(message: String) {
        loadingPopup.B()
    }

    open fun isSetAppStatusBar(fitSystemWindows: Boolean = true, isBarDarkTheme: Boolean = true) {
        StatusBarHelper.setStatusBar(this, fitSystemWindows, isBarDarkTheme)
    }

    open fun applyStatusBar() {
        isSetAppStatusBar()
    }

    fun showToast(str: String) {
        ToastUtils.v(str)
    }

    /**
     * Super handles the result first, then it is forwarded to Umeng so share and login callbacks
     * complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //友盟回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs after super.onCreate; subclasses change the bar by overriding applyStatusBar or
     * isSetAppStatusBar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar()
    }

    override fun t() {
        s(w())
    }
}
