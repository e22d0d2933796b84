// Stand-in for JetpackMvvm's toJson (not served): any object as Gson's JSON.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
