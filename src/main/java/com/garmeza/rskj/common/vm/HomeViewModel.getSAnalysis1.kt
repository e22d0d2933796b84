/*
 * Calls getSAnalysis1 on the API service, adding UserStore's account id and token before the
 * caller's cId.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getSAnalysis1(cId:String ) = getApiService().getSAnalysis1(UserStore.instance.getAccountId(), UserStore.instance.getToken(),cId)
