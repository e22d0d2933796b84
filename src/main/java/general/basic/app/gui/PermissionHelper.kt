package general.basic.app.gui

import android.app.Activity
import androidx.core.content.ContextCompat

/**
 * Sets the status bar's colour of an activity.
 */
class PermissionHelper(private val activity: Activity) {
    fun setColor(colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }
}
