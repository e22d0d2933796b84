/*
 * Passes qId, cId and both answers to apiService.createWrongPQues and returns its result.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * Nullable arguments go through unchanged, and account id, token and exam level come from
 * UserStore.
 */
suspend fun Repository.createWrongPQues(qId:String?, cId:String?, myAnswer:String?, trueAnswer:String?)=
    apiService.createWrongPQues(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        qId,
        cId,
        UserStore.instance.getExamLevel(),
        myAnswer,
        trueAnswer
    )
