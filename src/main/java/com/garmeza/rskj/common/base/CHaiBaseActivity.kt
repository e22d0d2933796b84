/*
 * Activity base that shows and hides one shared loading popup for the view model's loading state.
 * It applies the status bar in onCreate through the overridable applyStatusBar, and forwards
 * activity results to Umeng.
 */
package com.garmeza.rskj.common.base

import android.content.Intent
import android.os.Bundle
import app.base.core.common.statusbar.StatusBarHelper
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.umeng.socialize.UMShareAPI
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class CHaiBaseActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {

    /**
     * Built on first use, so calling dismissLoading before any showLoading still creates the
     * popup.
     */
    val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this@CHaiBaseActivity).asLoading("请稍等...") as LoadingPopupView
    }

    override fun dismissLoading() {
        loadingPopup.dismiss()
    }

    override fun showLoading(message: String) {
        loadingPopup.show()
    }

    open fun isSetAppStatusBar(fitSystemWindows: Boolean = true, isBarDarkTheme: Boolean = true) {
        StatusBarHelper.setStatusBar(this, fitSystemWindows, isBarDarkTheme)
    }

    /**
     * Subclasses override this to change or skip the default fitSystemWindows=true, dark-theme
     * status bar.
     */
    open fun applyStatusBar() {
        isSetAppStatusBar()
    }

    fun showToast(str: String) {
        ToastUtils.showShort(str)
    }

    /**
     * super handles the result first, then the same request and result codes go to UMShareAPI so
     * share flows started here get their callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //友盟回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar()
    }

    override fun createObserver() {
        // Routes the view model's loading events to showLoading and dismissLoading.
        addLoadingObserve(mViewModel)
    }
}
