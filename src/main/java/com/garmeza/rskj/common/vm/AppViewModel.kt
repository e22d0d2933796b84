/*
 * Holds app-wide observable state: user info, course and play-view values, counters and a refresh
 * flag.
 */
package com.garmeza.rskj.common.vm

import androidx.lifecycle.MutableLiveData
import app.session.UserStore
import com.garmeza.rskj.common.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class AppViewModel : BaseViewModel() {
    val userInfo = UnPeekLiveData<UserInfo>()
    val courseValue = UnPeekLiveData<Any>()
    val playViewValue = UnPeekLiveData<Int>()
    val countTime = MutableLiveData<Long>()

    init {
        // Seeds the user info from UserStore at construction, so observers see the stored user
        // before any update is posted.
        userInfo.value = UserStore.instance.getUserInfo()
    }

    val countByType = MutableLiveData<Int>()
    val refreshState = MutableLiveData<Boolean>()
}
