// Stand-in for AndroidKTX's view and preference extensions (com.lxj.androidktx.core, not served).
package com.lxj.androidktx.core

import android.content.Context
import android.view.View
import com.lxj.androidktx.AndroidKTX

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Runs [action] the first time it is asked for under [key], and never again on this install. */
fun doOnce(key: String, action: () -> Unit) {
    val prefs = AndroidKTX.context.getSharedPreferences(AndroidKTX.sharedPrefName, Context.MODE_PRIVATE)
    if (!prefs.getBoolean(key, false)) {
        prefs.edit().putBoolean(key, true).apply()
        action()
    }
}

/** Saves the bitmap as a PNG in the app's pictures folder and returns the file. */
fun android.graphics.Bitmap.saveToAlbum(): java.io.File {
    val dir = AndroidKTX.context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
    val file = java.io.File(dir.apply { mkdirs() }, "${System.currentTimeMillis()}.png")
    file.outputStream().use { compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** The shared preferences that AndroidKTX.init named. */
fun sp(): android.content.SharedPreferences =
    AndroidKTX.context.getSharedPreferences(AndroidKTX.sharedPrefName, Context.MODE_PRIVATE)

fun android.content.SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

fun Array<out Pair<String, Any?>>.toBundle(): android.os.Bundle? = androidx.core.os.bundleOf(*this)
