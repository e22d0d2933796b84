package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * @描述： 分析 解析保存
 * @包名： com.garmeza.rskj.common.vm
 */
suspend fun Repository.createAnalysis(
    cId: String?,
    trueAnswer: String?,
    falseAnswer: String?,
    unfinishedAnswre: String?
) =
    apiService.createAnalysis(
        UserStore.instance.getAccountId().toString(),
        UserStore.instance.getToken(),
        cId,
        trueAnswer,
        falseAnswer,
        unfinishedAnswre,
    )
