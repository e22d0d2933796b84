/*
 * Runs the application that the manifest declares under Robolectric. It then checks the state that
 * its start-up leaves behind: the shared instances, the MMKV root, the preference name, the
 * analytics channel and Glide.
 */
package cn.galderia.android

import com.bumptech.glide.Glide
import com.lxj.androidktx.AndroidKTX
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import me.hgj.jetpackmvvm.base.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Robolectric runner creates the manifest's Application and runs its onCreate before the test
 * method starts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theManifestsApplicationRunsItsStartToTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        assertSame(app, appContext)
        // MMKV's root must be the xProject folder inside the app's files directory.
        assertEquals(app.filesDir.absolutePath + "/xProject", MMKV.rootDir)
        assertEquals("XProject", AndroidKTX.sharedPrefName)
        // The last step reads the channel from the manifest's meta-data.
        assertEquals("default", UMConfigure.channel)
        // Glide.get builds its singleton from the app's setup on first use, so a non-null result
        // shows that the setup ran without failing.
        assertNotNull(Glide.get(app))
    }
}
