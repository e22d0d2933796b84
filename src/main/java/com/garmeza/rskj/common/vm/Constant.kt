package com.garmeza.rskj.common.vm

/**
 * LiveEventBus keys posted when the stored user's head or name changes.
 */
object Constant {
    const val USER_HEAD_CHANGE = "userHeadChange"
    const val USER_NAME_CHANGE = "userNameChange"
}
