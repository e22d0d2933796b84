/*
 * Passes qId, cId and both answers to apiService.createWrongETQues and returns whatever that call
 * returns.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * Account id, token and exam level are read from UserStore on each call.
 */
suspend fun Repository.createWrongETQues(qId:String?, cId:String?, myAnswer:String?, trueAnswer:String?)=
    apiService.createWrongETQues(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        qId,
        cId,
        UserStore.instance.getExamLevel(),
        myAnswer,
        trueAnswer
    )
