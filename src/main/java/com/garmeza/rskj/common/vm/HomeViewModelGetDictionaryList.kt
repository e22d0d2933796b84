/*
 * Fetches the dictionary list with the session's account id, token and exam level converted to a
 * string.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getDictionaryList() = getApiService().getDictionaryList(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    UserStore.instance.getExamLevel().toString()
)
