package lib.util.common.ext

import android.util.Log

/**
 * Logs a debug line under the tag, naming the class that logged it.
 */
fun log(source: Any, tag: String, message: String) {
    Log.d(tag, "${source.javaClass.simpleName}: $message")
}
