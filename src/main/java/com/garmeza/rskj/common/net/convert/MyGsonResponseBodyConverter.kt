/*
 * Reads each response body as text, first parsing it as BaseModel to react to its code, then
 * parsing the same text into the target type. Any code other than 1, 9003, 90094, 2001, 5001,
 * 5002, -102 or -103 shows msg as a toast. The codes 5001, 5002, -102 and -103 post "logout", 9003
 * and 2001 post "register", and 90094 posts "90094" on the LiveEventBus channel "key". The target
 * type is parsed whatever the code is.
 */
package com.garmeza.rskj.common.net.convert

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * @description: 自定义统一ResponseBody 解析
 */
class MyGsonResponseBodyConverter<T> : Converter<ResponseBody, T> {
    private val gson: Gson
    private val adapter: TypeAdapter<T>

    constructor(gson: Gson, adapter: TypeAdapter<T>) {
        this.gson = gson
        this.adapter = adapter
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // string() consumes the body stream, so later parsing reads from a new stream built from
        // this text rather than from value again.
        val response = value.string()

        Log.i("response:", response)


        // A response with no code field keeps the default 0, which is not in the accepted list, so
        // its msg is shown.
        val basebean = gson.fromJson(response, BaseModel::class.java)

        if (basebean.code == 1 || basebean.code == 9003 || basebean.code == 90094 || basebean.code == 2001||basebean.code == 5001|| basebean.code == 5002||basebean.code == -102||basebean.code == -103) {
        } else {
            ToastUtils.showShort(basebean.msg)
        }
        if(basebean.code == 5001||basebean.code == 5002||basebean.code == -102||basebean.code == -103){
            //退出
            LiveEventBus.get<String>("key").post("logout")
        }
        if (basebean.code == 9003) {
            LiveEventBus.get<String>("key").post("register")
        }

        if (basebean.code == 2001) {
            LiveEventBus.get<String>("key").post("register")
        }

        if (basebean.code == 90094) {
            LiveEventBus.get<String>("key").post("90094")
        }

        val mediaType = value.contentType()
        // charset(UTF_8) returns UTF-8 when the Content-Type has no charset parameter.
        val charset = if (mediaType != null) mediaType.charset(StandardCharsets.UTF_8) else StandardCharsets.UTF_8

        // string() decoded the body with this charset, so the text goes back to bytes with it too.
        val bytes = response.toByteArray(charset ?: Charsets.UTF_8)
        val bis = ByteArrayInputStream(bytes)
        val reader = InputStreamReader(bis, charset)
        val jsonReader = gson.newJsonReader(reader)
        // use closes the ResponseBody once reading ends, even when the adapter throws.
        value.use {
            val result = adapter.read(jsonReader)
            // Content after the first JSON value is rejected, so two objects in a row fail instead
            // of the second being dropped without notice.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        }

    }
}
