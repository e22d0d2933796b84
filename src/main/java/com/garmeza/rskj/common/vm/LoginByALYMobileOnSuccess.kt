/*
 * Wraps a UserInfo callback as a function object; each invoke hands the UserInfo unchanged to the
 * wrapped onSuccess.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.bean.UserInfo

internal class LoginByALYMobileOnSuccess(
    private val onSuccess: (it: UserInfo) -> Unit
) :
    (UserInfo) -> Unit {

    override fun invoke(it: UserInfo) = notifySuccess(it)

    private fun notifySuccess(it: UserInfo) {
        onSuccess(it)
    }
}
