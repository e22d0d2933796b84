/*
 * Forwards open_id, iconUrl and name unchanged to the API's qq_login call.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.qqLogin(
    open_id: String,
    iconUrl: String,
    name: String,
) = getApiService().qq_login(open_id, iconUrl, name);
