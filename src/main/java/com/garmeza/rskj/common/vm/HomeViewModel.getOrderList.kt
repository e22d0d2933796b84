package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

/**机构课程订单记录*/
suspend fun Repository.getOrderList() = getApiService().getOrderList(UserStore.instance.getAccountId(),UserStore.instance.getToken())
