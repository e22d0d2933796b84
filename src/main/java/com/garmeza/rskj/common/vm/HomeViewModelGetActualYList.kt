/*
 * Fetches one page of the actual Y list, passing exam level as returned rather than as a string
 * like getActualList.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getActualYList(page: Int) = getApiService().getActualYList(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    UserStore.instance.getExamLevel(),
    page
)
