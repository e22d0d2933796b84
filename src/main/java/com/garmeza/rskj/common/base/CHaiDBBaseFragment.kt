/*
 * Data-binding fragment base with a lazily fetched app-scoped AppViewModel, a loading popup and
 * toasts. Once the view exists, pending bindings are executed so bound values show at once.
 */
package com.garmeza.rskj.common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.garmeza.rskj.common.vm.AppViewModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class CHaiDBBaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    /**
     * Needs an attached fragment on first access, and throws NullPointerException when the
     * Application is not a BaseApp.
     */
    protected val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[AppViewModel::class.java]
    }

    val loadingPopup: LoadingPopupView by lazy {
        // Needs context, so the first show or dismiss must happen while the fragment is attached.
        XPopup.Builder(context).asLoading("正在加载中") as LoadingPopupView
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun dismissLoading() {
        loadingPopup.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mDatabind is ready by now, and flushing here makes initial bound values visible before
        // the first frame.
        mDatabind.executePendingBindings()
    }

    override fun showLoading(message: String) {
        loadingPopup.show()
    }

    fun showToast(message: String) {
        ToastUtils.showShort(message)
    }
}
