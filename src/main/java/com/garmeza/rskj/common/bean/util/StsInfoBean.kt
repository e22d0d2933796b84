/*
 * Wraps a single nullable StsInfo under the property stsInfo.
 */
package com.garmeza.rskj.common.bean.util

data class StsInfoBean(
    var stsInfo : StsInfo?
)
