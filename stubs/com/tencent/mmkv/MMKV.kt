// Stand-in for MMKV (com.tencent.mmkv): the served library loads native code that the JVM can't.
// It keeps the root folder that the app gives it.
package com.tencent.mmkv

import java.io.File

class MMKV {
    companion object {
        var rootDir: String? = null
            private set

        @JvmStatic
        fun initialize(rootDir: String): String {
            File(rootDir).mkdirs()
            this.rootDir = rootDir
            return rootDir
        }
    }
}
