// Stand-in for the image picker the mine page uses (not served): pickImages opens the system's image
// chooser from the fragment, so its result comes back to the fragment; obtainResult gives the chosen
// images as files, as the report's picker (h.r.a.e.a) does.
package app.image.picker

import android.content.Intent
import androidx.fragment.app.Fragment
import com.zhihu.matisse.MimeType

object ImagePicker {
    val instance get() = this

    fun pickImages(
        fragment: Fragment, requestCode: Int, countable: Boolean, capture: Boolean, maxCount: Int,
        mimeTypes: Set<MimeType>, onOpened: () -> Unit
    ) {
        fragment.startActivityForResult(h.r.a.e.a.chooser(maxCount), requestCode)
        onOpened()
    }

    fun obtainResult(data: Intent?): List<String> = h.r.a.e.a.a(data)
}
