/*
 * Sends the stored account id and token, with a possibly null userName and userHead, to
 * setNameHead.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.setNameHead(userName:String?,userHead:String?) = getApiService().setNameHead(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    userName,
    userHead
);
