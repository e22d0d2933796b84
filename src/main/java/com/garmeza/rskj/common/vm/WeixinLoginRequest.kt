/*
 * Suspending Repository extension that passes open_id, iconUrl and name, in that order, to
 * apiService.weixin_login.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.apiService

suspend fun Repository.weixinLoginRequest(open_id: String,iconUrl:String,name:String) = apiService.weixin_login(open_id,iconUrl,name)
