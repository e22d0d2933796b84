/*
 * Data-binding activity base that locks the screen to portrait and sets the status bar in
 * onCreate. It shows one shared loading popup for loading state, forwards activity results to
 * Umeng, and flushes pending bindings right after binding is set up.
 */
package com.garmeza.rskj.common.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base.core.common.statusbar.StatusBarHelper
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.umeng.socialize.UMShareAPI
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class CHaiDBBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

    /**
     * Built on first use, so dismissLoading before any showLoading still creates the popup.
     */
    val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this@CHaiDBBaseActivity).asLoading("请稍等...") as LoadingPopupView
    }

    override fun dismissLoading() {
        loadingPopup.dismiss()
    }

    override fun showLoading(message: String) {
        loadingPopup.show()
    }

    /**
     * Called from onCreate with fitSystemWindows=true and a dark theme, and subclasses may
     * override it.
     */
    open fun isSetAppStatusBar(fitSystemWindows: Boolean = true, isBarDarkTheme: Boolean = true) {
        StatusBarHelper.setStatusBar(this, fitSystemWindows, isBarDarkTheme)
    }

    fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * super runs first, then the result is handed to UMShareAPI so Umeng share callbacks reach
     * this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //友盟回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested before the status bar is styled, so the bar is set for the fixed
        // orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isSetAppStatusBar()
    }

    override fun initDataBind() {
        super.initDataBind()
        // Runs binding expressions now instead of on the next frame, so views hold their bound
        // values right after binding setup.
        mDatabind.executePendingBindings()
    }
}
