package helper.ktx.android.ext

import android.view.View
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible

/**
 * Shows the view when show is true, else removes it from the layout.
 */
fun View.visibleIf(show: Boolean) = if (show) visible() else gone()
