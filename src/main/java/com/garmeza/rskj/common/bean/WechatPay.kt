/*
 * Holds the read-only string fields of a WeChat payment.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * Backticks let a property use the Kotlin keyword package as its name.
 */
@Keep
/**
 * 微信支付
 */
data class WechatPay(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
