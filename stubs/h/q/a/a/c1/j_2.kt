// Stand-in for PictureSelector's SPUtils (not served), under the name the code uses: c() is the
// instance, b(key, default) reads a flag and j(key, value) writes it, in the app's preferences.
package h.q.a.a.c1

import android.content.Context
import com.blankj.utilcode.util.Utils

class j_2 private constructor() {
    private val prefs get() = Utils.getApp().getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE)

    fun b(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun j(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    companion object {
        private val instance = j_2()

        @JvmStatic
        fun c() = instance
    }
}
