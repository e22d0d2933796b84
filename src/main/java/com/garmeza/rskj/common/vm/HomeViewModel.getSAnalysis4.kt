/*
 * Calls getSAnalysis4 with UserStore's account id and token, then the caller's id unchanged.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getSAnalysis4( id: String) = getApiService().getSAnalysis4(UserStore.instance.getAccountId(), UserStore.instance.getToken(),id)
