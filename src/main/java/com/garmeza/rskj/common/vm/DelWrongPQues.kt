/*
 * Forwards qId to apiService.delWrongPQues, and adds the session's account id and token from
 * UserStore.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

suspend fun Repository.delWrongPQues(qId:String)=
    apiService.delWrongPQues(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        qId
    )
