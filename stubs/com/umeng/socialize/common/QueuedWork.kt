// Stand-in for Umeng's QueuedWork switch (not served).
package com.umeng.socialize.common

object QueuedWork {
    @JvmField
    var isUseThreadPool = true
}
