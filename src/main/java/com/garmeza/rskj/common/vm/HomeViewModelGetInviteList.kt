/*
 * Fetches the invite list; session values are read at call time, so changes in UserStore affect
 * the next request.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getInviteList() = getApiService().getInviteList(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken()
)
