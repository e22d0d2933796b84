/*
 * Sends a config field with the stored account id and token; the Boolean true is sent as "1" and
 * false as "-1".
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.setConfig(
    field:String,
    value:Boolean
) = getApiService().setConfig(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    field,
    if (value) "1" else "-1"
);
