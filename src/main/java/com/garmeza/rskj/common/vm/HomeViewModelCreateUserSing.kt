package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * @描述： 分析 做题次数
 * @包名： com.garmeza.rskj.common.vm
 */
suspend fun Repository.createUserSing(id: String?, userSing: String?) = apiService.createUserSing(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    id,
    userSing
)
