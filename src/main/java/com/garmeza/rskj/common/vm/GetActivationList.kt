/*
 * Calls apiService.getActivationList with only the account id and token kept in UserStore.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

suspend fun Repository.getActivationList()=
    apiService.getActivationList(UserStore.instance.getAccountId(), UserStore.instance.getToken())
