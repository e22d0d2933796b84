/*
 * Adds a suspending Repository extension that sends a multipart body straight to
 * apiService.uploadFiles.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.apiService
import okhttp3.MultipartBody

suspend fun Repository.uploadFilesRequest(body: MultipartBody) = apiService.uploadFiles(body)
