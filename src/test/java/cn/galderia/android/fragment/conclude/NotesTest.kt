/*
 * Hosts the note fragments in a plain AppCompatActivity and follows a tap from a list into the
 * matching detail screen. The detail screen's content is checked through the HTML it hands to its
 * WebView. A third test checks that the markdown fragment shows its "md" argument unchanged.
 * host() adds the fragment with commitNow, so its view exists when host() returns. laidOut()
 * forces a 1000x3000 layout so RecyclerView children exist to be clicked.
 */
package cn.galderia.android.fragment.conclude

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import br.tiagohm.markdownview.MarkdownView
import cn.galderia.android.fragment.MDFragment
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.next
import testing.Screens.signIn
import testing.Screens.start
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    @After
    fun closeScreens() = testing.Screens.close()

    private fun RecyclerView.laidOut() = apply { measure(1000, 3000); layout(0, 0, 1000, 3000) }

    private fun host(fragment: androidx.fragment.app.Fragment): AppCompatActivity {
        val activity = start(AppCompatActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun basicsTabOpensANoteWithItsContent() {
        // Sign-in happens before the fragment is hosted, so its first load already runs for this
        // account.
        signIn("13400000001")
        val fragment = ConcludeItemFragment.newInstance(0)
        val activity = host(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.mRecycler)
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // The basics tab lists two groups, and each group row holds its own nested RecyclerView of
        // notes. That inner list is laid out separately before its second note is clicked.
        val notes = list.laidOut().getChildAt(0).findViewById<RecyclerView>(R.id.mRecycler).laidOut()
        notes.getChildAt(1).findViewById<View>(R.id.mView).performClick()
        val page = next(activity, BasicKnowledgeAct::class.java)
        waitUntil { page.mViewModel.generalizeLiveData.value != null }
        // Robolectric's WebView shadow keeps the last loadDataWithBaseURL call, so this reads the
        // HTML passed in, not anything rendered.
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.mTVContent)).lastLoadDataWithBaseURL.data.contains("treble clef"))
    }

    @Test
    fun dictionaryTabOpensATermWithItsContent() {
        signIn("13400000002")
        val fragment = ConcludeItemFragment.newInstance(1)
        val activity = host(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.mRecycler)
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // The dictionary tab is flat: the first row itself takes the click that opens the term.
        list.laidOut().getChildAt(0).performClick()
        val page = next(activity, DictionariesAct::class.java)
        waitUntil { page.mViewModel.generalizeLiveData.value != null }
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.mTVContent)).lastLoadDataWithBaseURL.data.contains("Allegro"))
    }

    @Test
    fun markdownPageShowsItsText() {
        val fragment = MDFragment().apply { arguments = Bundle().apply { putString("md", "# Scales") } }
        host(fragment)
        assertEquals("# Scales", fragment.requireView().findViewById<MarkdownView>(R.id.markdown_view).text.toString())
    }
}
