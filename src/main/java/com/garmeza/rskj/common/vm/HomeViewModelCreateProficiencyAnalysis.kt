package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * @描述： 分析 解析保存
 * @包名： com.garmeza.rskj.common.vm
 */
suspend fun Repository.createProficiencyAnalysis(
    cId: String?,
    falseAnswer: String?,
    trueAnswer: String?,
    unfinishedAnswre: String?
) =
    apiService.createProficiencyAnalysis(
        UserStore.instance.getAccountId().toString(),
        UserStore.instance.getToken(),
        cId,
        falseAnswer,
        trueAnswer,
        unfinishedAnswre,
    )
