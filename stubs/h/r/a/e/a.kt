// Stand-in for the image picker the problem report uses (not served), under the names the code uses:
// d(activity, requestCode, maxCount) opens the system's image chooser; a(data) gives the chosen images
// as files in the app's cache.
package h.r.a.e

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.io.File

object a {
    fun d(activity: Activity, requestCode: Int, maxCount: Int) = activity.startActivityForResult(chooser(maxCount), requestCode)

    /** The system's image chooser, for up to maxCount images. */
    fun chooser(maxCount: Int): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)

    fun a(data: Intent?): List<String> {
        val clip = data?.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
        return uris.map { copy(it) }
    }

    private fun copy(uri: Uri): String {
        val app = Utils.getApp()
        val file = File(app.cacheDir, "picked-${System.nanoTime()}.jpg")
        app.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
