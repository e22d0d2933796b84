/*
 * Sends the userId given by the caller, not the stored account id, with the stored token, mobile,
 * passVerify and password to setPassword.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.setPassword(userId:String?,mobile:String?,passVerify:String?,password:String?) = getApiService().setPassword(
    userId,
    UserStore.instance.getToken(),
    mobile,
    passVerify,
    password
);
