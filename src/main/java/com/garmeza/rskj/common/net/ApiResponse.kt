package com.garmeza.rskj.common.net

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The backend's envelope: code 1 is success, msg the message to show, data the payload.
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {
    override fun isSucces() = code == 1

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg ?: ""
}
