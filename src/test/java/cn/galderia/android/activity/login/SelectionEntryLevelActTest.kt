/*
 * Walks the entry-level picker while signed out with level 0. The list shows four levels, and Next
 * without a choice is refused with a toast. Choosing the third row stores level 3 and opens
 * MainActivity, and skipping on a new screen also opens MainActivity.
 */
package cn.galderia.android.activity.login

import androidx.recyclerview.widget.RecyclerView
import app.session.UserStore
import cn.galderia.android.MainActivity
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.click
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class SelectionEntryLevelActTest {
    @After
    fun closeScreens() = testing.Screens.close()

    @Test
    fun choosesALevelOrSkips() {
        UserStore.setUserInfo(null)
        UserStore.setExamLevel(0)
        val screen = start(SelectionEntryLevelAct::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter!!.itemCount)

        click(screen, R.id.mTVNext)
        assertEquals("请选择报考级别", toast())

        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        // Row index 2 gives level 3; the rows are laid out first so getChildAt returns them.
        list.getChildAt(2).findViewById<android.view.View>(R.id.mView).performClick()
        click(screen, R.id.mTVNext)
        assertEquals(3, UserStore.getExamLevel())
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // A second screen instance takes the skip path, where mTVSpik opens MainActivity without a
        // choice.
        val again = start(SelectionEntryLevelAct::class.java)
        click(again, R.id.mTVSpik)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
