/*
 * Fetches the analog list for cId, which is a String here, with account id, token and exam level
 * from UserStore.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getAnalogList(cId: String) = getApiService().getAnalogList(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    UserStore.instance.getExamLevel().toString(),
    cId
)
