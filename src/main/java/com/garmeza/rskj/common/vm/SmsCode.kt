/*
 * Forwards the username unchanged to the API's sms_code call and returns its result.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.sms_code(
    username: String
) = getApiService().sms_code(username);
