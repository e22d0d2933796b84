/*
 * Fragment base that gives subclasses lazily fetched app-scoped AppViewModel and HomeViewModel, a
 * loading popup and toasts. The view models come from BaseApp's shared provider, so every fragment
 * gets the same instances.
 */
package com.garmeza.rskj.common.base

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.garmeza.rskj.common.vm.AppViewModel
import com.garmeza.rskj.common.vm.HomeViewModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class CHaiBaseFragment<VM : BaseViewModel> : BaseVmFragment<VM>() {

    protected val appViewModel: AppViewModel by lazy {
        // On first access the fragment must be attached, since requireActivity throws otherwise,
        // and an Application that is not a BaseApp raises NullPointerException.
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[AppViewModel::class.java]
    }

    protected val homeVM: HomeViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[HomeViewModel::class.java]
    }

    /**
     * No-op default, so subclasses need not implement initView.
     */
    override fun initView(savedInstanceState: Bundle?) = Unit

    val loadingPopup: LoadingPopupView by lazy {
        // Uses context, so the first show or dismiss must happen while the fragment is attached.
        XPopup.Builder(context).asLoading("正在加载中") as LoadingPopupView
    }

    override fun dismissLoading() {
        loadingPopup.dismiss()
    }

    override fun showLoading(message: String) {
        loadingPopup.show()
    }

    fun showToast(message: String) {
        ToastUtils.showShort(message)
    }
}
