package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * Needs no arguments; only the session's account id and token are sent.
 */
suspend fun getActivationList()=
    apiService.getActivationList(UserStore.instance.accountId, UserStore.instance.token)
