// Stand-in for Matisse's MimeType (not served): the kinds of file a picker offers.
package com.zhihu.matisse

enum class MimeType {
    IMAGE;

    companion object {
        fun ofImage(): Set<MimeType> = setOf(IMAGE)
    }
}
