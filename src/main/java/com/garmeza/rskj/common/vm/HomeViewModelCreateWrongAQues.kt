package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * @描述： 分析  保存错题
 * @包名： com.garmeza.rskj.common.vm
 */
suspend fun Repository.createWrongAQues(
    qId: String?,
    cId: String?,
    myAnswer: String?,
    trueAnswer: String?) =
    apiService.createWrongAQues(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        qId,
        cId,
        UserStore.instance.getExamLevel(),
        myAnswer,
        trueAnswer,
    )
