/*
 * Requests apiService.getAccountPopularize for the given month, adding the stored account id and
 * token.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * userId and level are sent as decimal strings, so 7 becomes "7".
 */
suspend fun Repository.getAccountPopularize(month:String, userId: Int, level: Int)= apiService.getAccountPopularize(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    month,
    userId.toString(),
    level.toString()
)
