package core.common.ext.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible

object ViewBitmaps {
    /**
     * The view as drawn now, in a bitmap of its size.
     */
    fun toBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun show(view: View) = view.visible()

    fun hide(view: View) = view.gone()
}
