/*
 * Carries an access key pair, security token, bucket, endpoint, expiration and status code, all
 * nullable.
 */
package com.garmeza.rskj.common.bean.util

data class StsInfo(
    var AccessKeyId : String?,
    var AccessKeySecret : String?,
    var Bucket : String?,
    var Endpoint : String?,
    var Expiration : String?,
    var SecurityToken : String?,
    var StatusCode : Int?
)
