package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

/**刷题列表*/
suspend fun Repository.getPurposefulList(page: Int) = getApiService().getPurposefulList(UserStore.instance.getAccountId(),UserStore.instance.getToken(),UserStore.instance.getExamLevel(),page)
