/*
 * For POST requests, collects the body's parameters into a map, signs that map with ParamToken,
 * attaches the result as a ParamToken header and resends the same map as a JSON body. A
 * PostJsonBody is parsed from its JSON text, and a form body is read field by field. Any other
 * body type gives an empty map, so its content is replaced by an empty JSON object. Requests with
 * other methods pass through unchanged.
 */
package com.garmeza.rskj.common.net

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NetworkUtils
import app.session.ParamToken
import java.util.HashMap
import java.util.LinkedHashMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * POST 請求參數簽名並以JSON 提交攔截器
 */
class IntensiveParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The connectivity check only shows a toast; the request still goes on, and any network
        // failure comes from chain.proceed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接失败，请检查你的网络连接")
        }
        val origRequest = chain.request()
        val request: Request.Builder = origRequest.newBuilder()
        if (origRequest.method == "POST") {
            val requestBody = origRequest.body
            val hashMap: Map<String, Any> = if (requestBody is PostJsonBody) {
                JSON.parseObject(requestBody.content) as Map<String, Any>
            } else if (requestBody is FormBody) {
                // LinkedHashMap keeps the form's field order for both the signer and the JSON
                // output, and a repeated field name keeps only its last value.
                val hashMap = LinkedHashMap<String, Any>()
                for (i in 0 until requestBody.size) {
                    hashMap[requestBody.name(i)] = requestBody.value(i)
                }
                hashMap
            } else HashMap()
            val token = ParamToken.sign(hashMap)
            request.addHeader("ParamToken", token)
            val s = JSONObject(hashMap).toJSONString()
            // The signature and the new body come from the same map, so the header matches what is
            // sent; post() also replaces the original body.
            request.post(s.toRequestBody("application/json".toMediaType()))
        }
        //构造新的请求对象
        return chain.proceed(request.build())
    }
}
