/*
 * Runs the share screen for work id 2. Storage permission is granted and the test waits for the
 * work list to load. Tapping share must then raise the backend's share count for that work, record
 * a WEIXIN_CIRCLE share action and show the expected toast. Tapping download must also toast and
 * leave at least one file in the app's external pictures directory.
 */
package cn.galderia.android.activity.share

import android.Manifest
import android.content.Intent
import android.os.Environment
import com.music.exam.android.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.backend
import testing.Screens.click
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    @After
    fun closeScreens() = testing.Screens.close()

    @Test
    fun sharesTheWorkToMomentsAndSavesIt() {
        val screen = start(ShareActivity::class.java, Intent().putExtra("id", 2))
        shadowOf(screen.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        waitUntil { screen.mViewModel.worksListLiveData.value != null }
        click(screen, R.id.mTVWechat)
        // Waits on the backend's share counter under key 2, the same id the intent carried,
        // instead of on the toast.
        waitUntil { backend.workShares[2] == 1 }
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastShare!!.platform)
        assertEquals("分享成功", toast())

        click(screen, R.id.mTVDownload)
        assertEquals("保存成功", toast())
        assertTrue(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.isNotEmpty())
    }
}
