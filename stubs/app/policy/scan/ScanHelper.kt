// Stand-in for the QR scanner (a camera device, not rebuilt): launch asks for a scan with the standard
// scan intent from the fragment; parseResult reads the scanned text from the result ("" without one).
package app.policy.scan

import android.content.Intent
import androidx.fragment.app.Fragment

object ScanHelper {
    val instance get() = this

    fun launch(fragment: Fragment, requestCode: Int) =
        fragment.startActivityForResult(Intent("com.google.zxing.client.android.SCAN"), requestCode)

    fun parseResult(requestCode: Int, data: Intent?): String = data?.getStringExtra("SCAN_RESULT") ?: ""
}
