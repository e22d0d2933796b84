package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * Account id and token are read from UserStore on each call.
 */
suspend fun delWrongAQues(qId:String)=
    apiService.delWrongAQues(
        UserStore.instance.accountId,
        UserStore.instance.token,
        qId
    )
