/*
 * Serializes a Retrofit request argument with its Gson type adapter into UTF-8 JSON text and wraps
 * it in a PostJsonBody, so later interceptors can read the text back through content.
 */
package com.garmeza.rskj.common.net.convert

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import com.garmeza.rskj.common.net.PostJsonBody
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

/**
 * @description: 自定义统一RequestBody 解析
 */
class MyGsonRequestBodyConverter<T> : Converter<T, RequestBody> {
    private val gson: Gson
    private val adapter: TypeAdapter<T>

    constructor(gson: Gson, adapter: TypeAdapter<T>) {
        this.gson = gson
        this.adapter = adapter
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter: JsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading before
        // this could return partial or empty text.
        jsonWriter.close()
        return PostJsonBody.create(buffer.readUtf8())
    }

    companion object {
        private val UTF_8 = Charset.forName("UTF-8")
    }
}
