/*
 * Fetches the actual list for cId through the API service, sending exam level as a string while
 * cId stays an Int.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getActualList(cId: Int) = getApiService().getActualList(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    UserStore.instance.getExamLevel().toString(),
    cId
)
