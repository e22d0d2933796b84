// Stand-in for MMKV (com.tencent.mmkv): the served library loads native code that the JVM can't. Each
// store is a properties file named by its id under the root folder that the app gives, written on
// every change.
package com.tencent.mmkv

import java.io.File
import java.util.Properties

class MMKV private constructor(private val id: String) {

    private val file get() = File(rootDir ?: error("MMKV is not initialized"), "$id.properties")

    private val values: Properties
        get() = loaded.getOrPut(file.path) {
            Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }
        }

    @Synchronized
    private fun put(key: String, value: String): Boolean {
        val values = values
        values.setProperty(key, value)
        file.outputStream().use { values.store(it, null) }
        return true
    }

    fun encode(key: String, value: Boolean) = put(key, value.toString())

    fun encode(key: String, value: Int) = put(key, value.toString())

    fun encode(key: String, value: String) = put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int): Int = values.getProperty(key)?.toInt() ?: defaultValue

    fun decodeString(key: String): String? = values.getProperty(key)

    companion object {
        var rootDir: String? = null
            private set
        private val loaded = mutableMapOf<String, Properties>()

        @JvmStatic
        fun initialize(rootDir: String): String {
            File(rootDir).mkdirs()
            this.rootDir = rootDir
            return rootDir
        }

        @JvmStatic
        fun mmkvWithID(id: String): MMKV = MMKV(id)
    }
}
