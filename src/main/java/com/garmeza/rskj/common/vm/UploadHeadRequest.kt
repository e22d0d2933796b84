/*
 * Adds a suspending Repository extension that sends a request body unchanged to
 * apiService.uploadHead.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.apiService
import okhttp3.RequestBody

suspend fun Repository.uploadHeadRequest(body: RequestBody) = apiService.uploadHead(body)
