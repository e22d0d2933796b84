/*
 * Covers the question-settings screen and the complaint screen. The first test taps a switch while
 * signed out. It then flips a setting for a signed-in user and reads the change both from the
 * event bus and from the account config. The second test walks the report form's checks in order,
 * type first and then text. It attaches one picture by returning a result to the picker the form
 * starts, and checks the feedback the backend keeps.
 */
package cn.galderia.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.rskj.common.bean.DetailsBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.music.exam.android.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.backend
import testing.Screens.click
import testing.Screens.signIn
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.type
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class ReportAndQuestionSettingsTest {
    @After
    fun closeScreens() = testing.Screens.close()

    @Test
    fun questionSettingsFlipAndArePostedOnTheBus() {
        // Signed out the config doesn't load, so the switches have no state: a tap asks to turn one on.
        app.session.UserStore.setUserInfo(null)
        val signedOut = start(DetailsSettingAct::class.java)
        waitUntil { signedOut.mViewModel.configLiveData.value != null }
        click(signedOut, R.id.mIVSetting1)

        val account = signIn("13400000003")
        var posted: Boolean? = null
        // The observer is registered before the screen starts, so the value posted on
        // "voluntarilyAddWrong" is caught; posted stays null until something is posted.
        LiveEventBus.get<Boolean?>("voluntarilyAddWrong").observeForever { posted = it }
        val screen = start(DetailsSettingAct::class.java)
        // The tap waits until the loaded config sets this tag, keyed by mIVSetting1's id even on
        // the second switch; after the tap, both the bus and the stored config read true.
        waitUntil { screen.findViewById<ImageView>(R.id.mIVSetting2).getTag(R.id.mIVSetting1) == true }
        click(screen, R.id.mIVSetting2)
        waitUntil { posted == true }
        assertEquals(true, account.config["voluntarilyAddWrong"])
    }

    @Test
    fun aReportNeedsATypeAndTextAndIsKeptWithItsPicture() {
        val account = signIn("13400000004")
        val question = DetailsBean(null, null, 1, 2, 7, null, 0, null, null, 1, "q", null, 0, 0)
        val screen = start(ComplaintsSuggestionsActivity::class.java, Intent().putExtra("data", question).putExtra("cid", 2))
        click(screen, R.id.mTVSubmit)
        assertEquals("请选择投诉类型", toast())
        val types = screen.findViewById<RecyclerView>(R.id.mRecycler)
        waitUntil { types.adapter?.itemCount == 3 }
        types.measure(1000, 1000)
        types.layout(0, 0, 1000, 1000)
        // Picks the second of the three complaint types; the saved report later records
        // opinionType as "[2]" for it.
        types.getChildAt(1).findViewById<android.view.View>(R.id.mView).performClick()
        click(screen, R.id.mTVSubmit)
        assertEquals("请输入投诉内容", toast())

        type(screen, R.id.mEdText, "The answer is wrong")
        val picture = File(screen.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uploader = screen.findViewById<android.view.ViewGroup>(R.id.mImageUploader)
        // Tapping the uploader's last child starts a picker, and the started intent is captured so
        // a result can be returned to it.
        uploader.getChildAt(uploader.childCount - 1).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The content URI is registered before the result is delivered, so reading it yields the
        // three bytes written to shot.png; the backend is then expected to hold exactly one file.
        shadowOf(screen.contentResolver).registerInputStreamSupplier(Uri.parse("content://pictures/1")) { picture.inputStream() }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://pictures/1")))
        click(screen, R.id.mTVSubmit)
        waitUntil { backend.feedback.isNotEmpty() }
        val report = backend.feedback.single()
        assertEquals(account.id.toString(), report["accountId"])
        assertEquals("The answer is wrong", report["opinion"])
        assertEquals("[2]", report["opinionType"])
        assertEquals(1, backend.files.size)
        // After a successful submit the screen finishes itself.
        waitUntil { screen.isFinishing }
    }
}
