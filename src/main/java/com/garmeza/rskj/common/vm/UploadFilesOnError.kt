/*
 * Provides one error callback that accepts an AppException and takes no action.
 */
package com.garmeza.rskj.common.vm

import me.hgj.jetpackmvvm.network.AppException

internal object UploadFilesOnError{
    fun onError(it: AppException){}
}
