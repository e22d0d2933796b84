/*
 * Pairs a member id with a role id, both defaulting to zero.
 */
package com.garmeza.rskj.common.bean.login

data class Pivot(
    var member_id: Int = 0,
    var role_id: Int = 0
)
