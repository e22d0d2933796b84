/*
 * Asks apiService.delInvite to act on userId, using the account id and token held in UserStore.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

suspend fun Repository.delInvite(userId:String)=
    apiService.delInvite(
        UserStore.instance.getAccountId(),
        UserStore.instance.getToken(),
        userId
    )
