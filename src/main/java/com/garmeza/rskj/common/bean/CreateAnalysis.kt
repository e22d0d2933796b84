/*
 * Immutable holder for a single lastId string, with no default value.
 */
package com.garmeza.rskj.common.bean

data class CreateAnalysis(
    val lastId: String
)
