/*
 * Holds one area entry: an id, a parent_id and a title.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class AreaList(
    var id: Int = 0,
    var parent_id: Int = 0,
    var title: String = ""
)
