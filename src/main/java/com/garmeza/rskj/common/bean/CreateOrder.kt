/*
 * Immutable order record; price and the ids are Int, while discount and expireDay are strings.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class CreateOrder(
    val accountId: Int,
    val createTime: Int,
    val discount: String,
    val expireDay: String,
    val firstSellerId: Int,
    val goodsId: Int,
    val goodsName: String,
    val orderSn: String,
    val price: Int,
    val secondSellerId: Int,
    val state: Int
)
