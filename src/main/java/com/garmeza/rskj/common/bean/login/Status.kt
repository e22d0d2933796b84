/*
 * Same text-and-integer shape as IsFreeze, defaulting to empty and zero.
 */
package com.garmeza.rskj.common.bean.login

data class Status(
    var text: String = "",
    var value: Int = 0
)
