package app.base.core.common.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

object StatusBarHelper {
    /**
     * Makes the status bar transparent over the content, with dark icons when isBarDarkTheme; with
     * fitSystemWindows the content keeps clear of the bar.
     */
    fun setStatusBar(activity: Activity, fitSystemWindows: Boolean, isBarDarkTheme: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (isBarDarkTheme) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.fitsSystemWindows = fitSystemWindows
    }
}
