/*
 * Passes username and password to the API login call, with mode sent as a decimal string.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.login(
    username: String, password: String,mode: Int
) = getApiService().login(username, password,mode.toString());
