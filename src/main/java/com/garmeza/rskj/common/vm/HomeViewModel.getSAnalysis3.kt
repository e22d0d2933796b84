/*
 * Calls getSAnalysis3 with no caller input, sending UserStore's account id, token and its exam
 * level as a string.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getSAnalysis3( ) = getApiService().getSAnalysis3(UserStore.instance.getAccountId(), UserStore.instance.getToken(),UserStore.instance.getExamLevel().toString())
