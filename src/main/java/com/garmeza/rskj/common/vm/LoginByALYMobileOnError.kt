/*
 * An AppException handler whose invoke takes the exception and does nothing with it.
 */
package com.garmeza.rskj.common.vm

import me.hgj.jetpackmvvm.network.AppException

internal object LoginByALYMobileOnError : (AppException) -> Unit {
    override fun invoke(it: AppException) = ignoreError(it)

    private fun ignoreError(it: AppException){

    }
}
