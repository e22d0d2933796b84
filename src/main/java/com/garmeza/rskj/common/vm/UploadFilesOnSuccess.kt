/*
 * Wraps a callback on a list of strings and passes each notifySuccess argument to it unchanged.
 */
package com.garmeza.rskj.common.vm

internal class UploadFilesOnSuccess(private val onSuccess: (List<String>) -> Unit){
    fun notifySuccess(it: List<String>){
        onSuccess(it)
    }
}
