// Stand-in for PersistentCookieJar's SetCookieCache (not served): one cookie per name, domain and path;
// a newer one replaces the older.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    val cookies = mutableListOf<Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookie ->
            cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            cookies.add(cookie)
        }
    }
}
