/*
 * Pairs a category identifier with free-text content, both kept as mutable strings.
 */
package com.garmeza.rskj.common.bean.send

data class SendComplain(
    var category_id: String,
    var content: String,
)
