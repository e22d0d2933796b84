/*
 * Forwards qId to apiService.delWrongETQues together with the stored account id and token.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

suspend fun Repository.delWrongETQues(qId:String)=
    apiService.delWrongETQues(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        qId
    )
