/*
 * Request body that carries a ready-made JSON string, labelled application/json with UTF-8 and
 * written out as that string's UTF-8 bytes. MyGsonRequestBodyConverter produces it, and
 * IntensiveParamsInterceptor checks for this type to read content back.
 */
package com.garmeza.rskj.common.net

import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class PostJsonBody(val content: String) : RequestBody() {

    override fun contentType(): MediaType? {
        return JSON
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val bytes = content.toByteArray(charset)
        sink.write(bytes, 0, bytes.size)
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val charset = Charsets.UTF_8

        fun create(content: String): RequestBody = PostJsonBody(content)

    }
}
