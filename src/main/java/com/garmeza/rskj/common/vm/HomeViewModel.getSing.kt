package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

/**正确率*/
suspend fun Repository.getSing() = getApiService().getSing(UserStore.instance.getAccountId(),UserStore.instance.getToken(),UserStore.instance.getExamLevel().toString())
