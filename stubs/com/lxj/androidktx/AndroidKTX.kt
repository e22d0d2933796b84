// Stand-in for AndroidKTX's entry point (com.lxj.androidktx, not served): keeps the context, the
// debug flag, the log tag and the name of the shared preferences that its helpers use.
package com.lxj.androidktx

import android.content.Context

object AndroidKTX {
    lateinit var context: Context
    var isDebug = false
    var defaultLogTag = ""
    var sharedPrefName = ""

    fun init(context: Context, isDebug: Boolean, defaultLogTag: String, sharedPrefName: String) {
        this.context = context
        this.isDebug = isDebug
        this.defaultLogTag = defaultLogTag
        this.sharedPrefName = sharedPrefName
    }
}
