package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

/**注销账户*/
suspend fun Repository.logOutApi() = getApiService().logOutApi(UserStore.instance.getAccountId(),UserStore.instance.getToken())
