package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * @描述： 分析  个人模拟看题次数
 * @包名： com.garmeza.rskj.common.vm
 */
suspend fun Repository.createAnalogUserSing(id: String?, userSing: String?) =
    apiService.createAnalogUserSing(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        id,
        userSing
    )
