/*
 * Fetches generalize info for id, which is sent as a string along with account id and token but no
 * exam level.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getGeneralizeInfo(id: Int) = getApiService().getGeneralizeInfo(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    id.toString()
)
