package com.garmeza.rskj.common.base

import com.blankj.utilcode.util.ToastUtils
import com.garmeza.rskj.common.vm.Repository
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The app's view models reach the backend through mRepository and tell the user through toast.
 */
open class CHaiBaseViewModel : BaseViewModel() {
    val mRepository = Repository

    fun toast(message: String) {
        ToastUtils.showShort(message)
    }
}
