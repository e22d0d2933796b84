package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * Same arguments as createWrongETQues; exam level again comes from the session.
 */
suspend fun createWrongPQues(qId:String, cId:String, myAnswer:String, trueAnswer:String)=
    apiService.createWrongPQues(
        UserStore.instance.accountId,
        UserStore.instance.token,
        qId,
        cId,
        UserStore.instance.examLevel,
        myAnswer,
        trueAnswer
    )
