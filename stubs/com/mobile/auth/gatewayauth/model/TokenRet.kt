// Stand-in for Aliyun's TokenRet (not served): the result code, message and token of an auth request.
package com.mobile.auth.gatewayauth.model

import com.google.gson.Gson

class TokenRet(private val code: String?, private val msg: String?, private val token: String?) {
    fun getCode() = code

    fun getMsg() = msg

    fun getToken() = token

    companion object {
        @JvmStatic
        fun fromJson(json: String): TokenRet = Gson().fromJson(json, TokenRet::class.java)
    }
}
