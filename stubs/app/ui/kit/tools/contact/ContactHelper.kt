// Stand-in for the customer-service contact helper that the settings call: opening the contact channel
// (a phone or chat app) is not rebuilt here; it opens the dialer with the contact given.
package app.ui.kit.tools.contact

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils

object ContactHelper {
    fun open(contact: String) {
        ActivityUtils.getTopActivity().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contact")))
    }
}
