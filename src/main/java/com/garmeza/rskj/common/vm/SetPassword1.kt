/*
 * Takes the user id from the stored account id rather than a parameter, and sends it with the
 * stored token, mobile, passVerify and password to setPassword1.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.setPassword1(mobile:String?,passVerify:String?,password:String?) = getApiService().setPassword1(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    mobile,
    passVerify,
    password
);
