/*
 * Requests apiService.getAccountWBInfo, with every value sent as text.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * getAccountId() also goes through toString(), and examLevel, qType and cId become decimal
 * strings, so 3 gives "3".
 */
suspend fun Repository.getAccountWBInfo(examLevel: Int, qType: Int,cId:Int)= apiService.getAccountWBInfo(
    UserStore.instance.getAccountId().toString(),
    UserStore.instance.getToken(),
    examLevel.toString(),
    qType.toString(),
    cId.toString()
)
