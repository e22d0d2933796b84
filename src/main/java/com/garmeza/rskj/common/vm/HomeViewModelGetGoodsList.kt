/*
 * Exam level comes from the caller, not UserStore; a null examLevel is sent as the text "null" by
 * toString.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.getGoodsList(examLevel: Int?) = getApiService().getGoodsList(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    examLevel.toString()
)
