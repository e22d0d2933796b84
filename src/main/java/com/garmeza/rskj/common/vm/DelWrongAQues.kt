/*
 * Sends qId to apiService.delWrongAQues, with the account id and token read from UserStore on each
 * call.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

suspend fun Repository.delWrongAQues(qId:String)=
    apiService.delWrongAQues(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        qId
    )
