/*
 * Suspending Repository extension that calls apiService.wechatPay with the account id and token
 * read from UserStore, plus orderSn passed through even when null.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

suspend fun Repository.wechatPayRequest(orderSn: String?) = apiService.wechatPay(
    UserStore.getAccountId(),
    UserStore.getToken(),
    orderSn
)
