/*
 * Fetches questions for etCategoryId; every argument, including the Int id, is converted to a
 * string before the call.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getETQuesList(etCategoryId: Int) = getApiService().getETQuesList(
    UserStore.instance.getAccountId().toString(),
    UserStore.instance.getToken(),
    UserStore.instance.getExamLevel().toString(),
    etCategoryId.toString()
)
