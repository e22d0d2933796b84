/*
 * An AppCompatImageView whose setRoundCorner passes the radius to b(this).a on API 21 and above.
 * The banner view holders call it with their adapter's roundCorner.
 */
package cn.galderia.android.banner.adapter

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import h.d0.a.b.b

class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setRoundCorner(radius: Int) {
        // On older API levels the radius is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            b(this).a(radius)
        }
    }

}
