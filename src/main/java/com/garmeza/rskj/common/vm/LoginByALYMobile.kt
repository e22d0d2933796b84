/*
 * Forwards a possibly null access token unchanged to the API's loginByALYMobile call.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.loginByALYMobile(
    accessToken: String?
) = getApiService().loginByALYMobile(accessToken);
