/*
 * Fetches config using only the stored account id and token; exam level is not sent.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getConfig() = getApiService().getConfig(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken()
)
