/*
 * Holds seven string fields as a mutable data class, which generates value equality, hashing and
 * copy().
 */
package com.garmeza.rskj.common.bean.send

data class ProductionHandle(
    var course_id: String,
    var courseware_id: String,
    var level_id: String,
    var unit_id: String,
    var picture: String,
    var description: String,
    var duration: String,
)
