package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.apiService
import okhttp3.RequestBody

// Simulated sign-ins go to the analog endpoint
suspend fun Repository.uploadUserSingRequest(isMoNi:Boolean,body: RequestBody) = if(isMoNi) {
    apiService.uploadAnalogUserSing(body)
}else{
    // Both branches send the same body; only the endpoint differs.
    apiService.uploadUserSing(body)
}
