package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.getApiService

/**熟练度*/
suspend fun Repository.getUserExamLevel() = getApiService().getUserExamLevel(UserStore.instance.getAccountId(),UserStore.instance.getToken())
