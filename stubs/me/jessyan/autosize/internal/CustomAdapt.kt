// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize, not served): a screen or popup that
// names the width or height, in dp, its layout is designed for. Nothing here rescales by it.
package me.jessyan.autosize.internal

interface CustomAdapt {
    fun isBaseOnWidth(): Boolean
    fun getSizeInDp(): Float
}
