/*
 * Fetches the ET list; here account id is converted to a string while exam level is passed as
 * returned.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getETList() = getApiService().getETList(
    UserStore.instance.getAccountId().toString(),
    UserStore.instance.getToken(),
    UserStore.instance.getExamLevel()
)
