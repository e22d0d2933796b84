package com.garmeza.rskj.common.base

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.garmeza.rskj.common.vm.AppViewModel
import com.garmeza.rskj.common.vm.HomeViewModel
import h.r.d.a.a_2
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class CHaiBaseFragment<VM : BaseViewModel> : BaseVmFragment<VM>() {

    /**
     * Comes from the application-level provider rather than this fragment; first access throws
     * NullPointerException if the Application is not a BaseApp.
     */
    protected val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[AppViewModel::class.java]
    }

    protected val homeVM: HomeViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[HomeViewModel::class.java]
    }

    override fun j(savedInstanceState: Bundle?) = Unit

    /**
     * Built lazily from context, so the first access must come while the fragment is attached.
     */
    val loadingPopup: LoadingPopupView by lazy {
        a_2(context).b("正在加载中") as LoadingPopupView
    }

    override fun f() {
        loadingPopup.o()
    }

    override fun u(message: String) {
        loadingPopup.B()
    }

    fun showToast(message: String) {
        ToastUtils.v(message)
    }
}
