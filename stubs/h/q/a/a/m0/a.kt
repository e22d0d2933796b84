// Stand-in for PictureSelector's app hook (IApp, not served), under the name the code uses: the
// Application hands the picker its engine.
package h.q.a.a.m0

import h.q.a.a.r0.b

interface a {
    fun a(): b
}
