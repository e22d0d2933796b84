/*
 * Calls apiService.destroyAccount with only the account id and token from UserStore, and takes no
 * arguments.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

suspend fun Repository.destroyAccount()= apiService.destroyAccount(UserStore.instance.getAccountId(), UserStore.instance.getToken())
