// Stand-in for PictureSelector's PictureAppMaster (not served), under the name the code uses: holds
// the Application's app hook; b() is the single instance, c(app) sets the hook.
package h.q.a.a.m0

private val instance = b()

class b {
    var app: a? = null
        private set

    fun c(app: a) {
        this.app = app
    }

    companion object {
        @JvmStatic
        fun b(): b = instance
    }
}
