/*
 * Sends an order request for goodsId with the account id and token from UserStore.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * A null goodsId is passed on to the service unchanged.
 */
suspend fun Repository.createOrder( goodsId: Int?) = apiService.createOrder(
    UserStore.instance.getAccountId(),
    UserStore.instance.getToken(),
    goodsId)
