// Stand-in for the permission library the share screen uses (not served), under the names the code
// uses: c(context, permission) tells whether it is granted; f(context).d(permission).e(callback) asks
// for it and tells the callback b(granted) or a(denied).
package h.m.a

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object b {
    const val a = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
}

interface a {
    fun b(permissions: MutableList<String>?, all: Boolean)
    fun a(permissions: MutableList<String>?, never: Boolean)
}

class e_2 private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun d(permission: String) = apply { permissions.add(permission) }

    fun e(callback: a) {
        val granted = permissions.filter { c(context, it) }
        if (granted.size == permissions.size) callback.b(granted.toMutableList(), true)
        else callback.a((permissions - granted.toSet()).toMutableList(), false)
    }

    companion object {
        @JvmStatic
        fun c(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun f(context: Context) = e_2(context)
    }
}
