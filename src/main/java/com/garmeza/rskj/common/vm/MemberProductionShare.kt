/*
 * Sends the integer id as a decimal string, for example 42 as "42", to memberProductionShare.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.getApiService

suspend fun Repository.memberProductionShare(
    id: Int
) = getApiService().memberProductionShare(id.toString());
