/*
 * Sends the integer id as a decimal string, for example 7 as "7", to memberProductionView.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.memberProductionView(
    id: Int
) = getApiService().memberProductionView(id.toString());
