/*
 * Plugs into Retrofit as a converter factory. For each body type it asks the shared Gson for a
 * type adapter and wraps that adapter in the app's own request or response converter.
 */
package com.garmeza.rskj.common.net.convert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands Retrofit the app's own Gson converters for request and response bodies.
 */
class MyGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    /**
     * The factory never returns null, so it claims every response type that reaches it.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> = MyGsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = MyGsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))

    companion object {
        // The constructor is private, so create is the only way to build a factory.
        fun create(gson: Gson) = MyGsonConverterFactory(gson)
    }
}
