/*
 * Gives UmengHolder the app key it passes to both UMShareAPI and UMConfigure.
 */
package app.social

class UmengAppKeys {
    companion object AppKeyProvider{
        fun getAppKey(): String {
            return "YOUR_UMENG_APP_KEY"
        }
    }
}
