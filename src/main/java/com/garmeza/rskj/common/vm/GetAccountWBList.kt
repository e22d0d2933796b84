/*
 * Fetches apiService.getAccountWBList for examLevel, which is passed as is, along with the stored
 * account id and token.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

suspend fun Repository.getAccountWBList(examLevel: String)= apiService.getAccountWBList(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        examLevel
    )
