package app.session

import com.blankj.utilcode.util.EncryptUtils

/**
 * The ParamToken header of a request: the MD5 of its parameters, sorted by name, as name=value
 * pairs joined by '&'.
 */
object ParamToken {
    fun sign(params: Map<String, Any>): String =
        EncryptUtils.encryptMD5ToString(params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" })
}
