package com.garmeza.rskj.common.net

import kotlin.LazyThreadSafetyMode

/**
 * Created once on first access and shares NetworkApi's single client configuration.
 */
val apiService: ApiService  by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://api.example")
}
