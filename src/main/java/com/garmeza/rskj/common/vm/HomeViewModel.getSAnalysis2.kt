/*
 * Calls getSAnalysis2 on the API service with UserStore's account id, token and the caller's cId.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getSAnalysis2(cId:String ) = getApiService().getSAnalysis2(UserStore.instance.getAccountId(), UserStore.instance.getToken(),cId)
