package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * @描述： 分析 保存
 * @包名： com.garmeza.rskj.common.vm
 */
suspend fun Repository.createSAnalysis(
    trueAnswer: String?,
    unfinishedAnswre: String?,
) =
    apiService.createSAnalysis(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        UserStore.instance.getExamLevel().toString(),
        trueAnswer,
        unfinishedAnswre,
    )
