package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetOrderList(
    val createTime: Int,//创建时间
    val discount: String,//优惠金额
    val examLevel: Int,//考级等级
    val expireDay: String,//有效期时间
    val goodsId: Int,//商品ID
    val goodsName: String,//商品名称
    val id: Int,//订单ID
    val orderSn: String,//订单号
    val payTime: Int,//支付时间
    val payType: Int,//支付类型
    val price: String,//支付金额
    val state: Int,//状态
)
