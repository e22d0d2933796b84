/*
 * Fetches the base Rhy list; it takes no arguments, so the request depends only on the stored
 * session values.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getBaseRhyList() = getApiService().getBaseRhyList(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    UserStore.instance.getExamLevel().toString()
)
