package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * Here discount and price are Int, unlike the String amounts in GetOrderList.
 */
@Keep
data class Goods(
    val discount: Int,//优惠金额
    val examLevel: Int,//考级等级
    val expireDay: String,//有效期时间
    val goodsId: Int,//商品ID
    val price: Int,//原价
)
