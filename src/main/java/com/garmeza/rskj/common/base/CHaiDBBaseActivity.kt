package com.garmeza.rskj.common.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base.core.common.statusbar.StatusBarHelper
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.umeng.socialize.UMShareAPI
import h.r.d.a.a_2
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Locks every subclass to portrait and applies the default status bar; subclasses override
 * isSetAppStatusBar to change it.
 */
abstract class CHaiDBBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

    /**
     * Created on first access; the cast throws ClassCastException if the builder returns another
     * popup type.
     */
    val loadingPopup: LoadingPopupView by lazy {
        a_2(this@CHaiDBBaseActivity).b("请稍等...") as LoadingPopupView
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

    fun showToast(message: String) {
        ToastUtils.v(message)
    }

    /**
     * Super runs first, then the result goes to Umeng so share and login callbacks complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //友盟回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isSetAppStatusBar()
    }

    override fun y() {
        super.y()
        // Applies pending binding changes now instead of on the next frame.
        G().executePendingBindings()
    }
}
