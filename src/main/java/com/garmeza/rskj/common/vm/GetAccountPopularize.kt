package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * userId and level are sent as decimal strings; month is passed unchanged.
 */
suspend fun getAccountPopularize(month:String, userId: Int, level: Int)= apiService.getAccountPopularize(
    UserStore.instance.accountId,
    UserStore.instance.token,
    month,
    userId.toString(),
    level.toString()
)
