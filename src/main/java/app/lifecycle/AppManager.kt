package app.lifecycle

import android.os.Process
import com.blankj.utilcode.util.ActivityUtils

object AppManager {
    /**
     * Finishes every activity, then ends the process.
     */
    fun exitApp() {
        ActivityUtils.finishAllActivities()
        Process.killProcess(Process.myPid())
    }
}
