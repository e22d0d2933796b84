/*
 * Fetches the invite code with only the stored account id and token, read from UserStore on every
 * call.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getInviteCode() = getApiService().getInviteCode(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken()
)
