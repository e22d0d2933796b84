package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

/**刷题熟练度*/
suspend fun Repository.getProficiencyList() = getApiService().getProficiencyList(UserStore.instance.getAccountId(),UserStore.instance.getToken())
