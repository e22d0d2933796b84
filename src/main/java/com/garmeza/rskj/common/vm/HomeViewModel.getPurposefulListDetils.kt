package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

/**刷题记录*/
suspend fun Repository.getPurposefulListDetils(cId: Int) = getApiService().getPurposefulList(UserStore.instance.getAccountId().toString(),UserStore.instance.getToken(),UserStore.instance.getExamLevel().toString(),cId.toString())
