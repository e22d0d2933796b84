package cn.galderia.android

import h.e.a.m.a

class CMAppGlideModule : a() {
    /**
     * Always answers false, whatever the base class would return.
     */
    override fun c(): Boolean {
        return false
    }
}
