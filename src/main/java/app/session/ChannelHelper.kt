/*
 * Reads the CHANNEL meta-data entry for the running app through the application held by Utils; the
 * result stays empty when the package lookup fails.
 */
package app.session

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.blankj.utilcode.util.Utils

class ChannelHelper {
    companion object ChannelReader{
        fun getChannel(): String {
            var channel = ""
            try {
                // GET_META_DATA is required here, because without it the returned ApplicationInfo
                // has no metaData bundle to read.
                val applicationInfo: ApplicationInfo = Utils.getApp().packageManager.getApplicationInfo(Utils.getApp().packageName, PackageManager.GET_META_DATA)

                channel = applicationInfo.metaData.getString("CHANNEL").toString()

            } catch (e: PackageManager.NameNotFoundException) {
            }
            return channel
        }
    }

}
