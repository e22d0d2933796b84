/*
 * Mutable record for one work: counts, ids, text fields and nested archive and member objects.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * Every property has a default, which gives a no-argument constructor; archive and member start as
 * new objects but accept null.
 */
@Keep
data class WorksList(
    var approval_total: Int = 0,
    var archive: Archive? = Archive(),
    var archive_id: Int = 0,
    var comment_total: Int = 0,
    var course_id: Int = 0,
    var courseware_id: Int = 0,
    var create_time: String = "",
    var description: String = "",
    var duration: Int = 0,
    var id: Int = 0,
    var is_approval: Boolean = false,
    var is_recommend: Int = 0,
    var level_id: Int = 0,
    var member: Member? = Member(),
    var member_id: Int = 0,
    var picture: String = "",
    var title: String = ""
)
