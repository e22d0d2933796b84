/*
 * Status code and message that the response converter parses from each response before the full
 * parse.
 */
package com.garmeza.rskj.common.net.convert

class BaseModel {
    var code: Int = 0
    var msg : String? =""
}
