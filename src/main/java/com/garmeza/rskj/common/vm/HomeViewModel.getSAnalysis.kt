/*
 * Calls the API service's getSAnalysis with UserStore's account id and token plus the caller's
 * cId.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getSAnalysis(cId:String ) = getApiService().getSAnalysis(UserStore.instance.getAccountId(), UserStore.instance.getToken(),cId)
