/*
 * Runs the answer-set screens end to end under Robolectric. Each test signs in an account through
 * testing.Screens, sets fields on it, and starts screens. It drives them by clicking views and
 * idling the main looper, then checks what the screens show or what was written to the account.
 * start opens an activity, next returns the activity started from a given one, waitUntil repeats
 * its check until it holds, and popup returns a screen's open popup. DetailsAct hosts one
 * DetailsFragment per question in a ViewPager2, and ResultAct shows the scores after a submit.
 */
package cn.galderia.android.activity

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.galderia.android.activity.music.ErrorBookAct
import cn.galderia.android.view.ScoreSheet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.Screens.popup
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.galderia.android.MainActivity
import cn.galderia.android.fragment.DetailsFragment
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import testing.Screens.touch
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.next
import testing.Screens.signIn
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class AnswerSetTest {
    /**
     * Closes every screen a test opened, so the next test starts without them.
     */
    @After
    fun closeScreens() = testing.Screens.close()

    /**
     * Gives the list a fixed size and lays it out so that getChildAt returns bound item views.
     * Without this, the list has no children to click.
     */
    private fun RecyclerView.laidOut() = apply { measure(1000, 3000); layout(0, 0, 1000, 3000) }

    /** The view of the question page the set shows now. */
    private fun page(details: DetailsAct): View {
        val pager = details.findViewById<ViewPager2>(R.id.mViewPager)
        // A page exists only after the pager attaches its fragment. Waiting until the one whose
        // "index" argument matches currentItem is resumed avoids reading a page that is not there
        // yet.
        waitUntil { details.supportFragmentManager.fragments.any { it is DetailsFragment && it.isResumed && it.arguments?.getInt("index") == pager.currentItem } }
        // This lookup skips the resumed check; the wait above has already made sure such a
        // fragment exists.
        return details.supportFragmentManager.fragments.first { it is DetailsFragment && it.arguments?.getInt("index") == pager.currentItem }.requireView()
    }

    /** Lets the half second pass after which a right answer moves to the next question. */
    private fun moveOn(details: DetailsAct, to: Int) {
        // 600 ms covers the 500 ms delay before the move, so the posted page change has run when
        // the check below reads currentItem.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(to, details.findViewById<ViewPager2>(R.id.mViewPager).currentItem)
    }

    private fun option(page: View, index: Int) =
        page.findViewById<RecyclerView>(R.id.mQuestionSelect).laidOut().getChildAt(index).findViewById<View>(R.id.mRLQuestion).performClick()

    @Test
    fun aPracticeSetFromHomeIsAnsweredAndScored() {
        // Every set but the level test opens only for an account that has paid.
        signIn("13500000001").paid = true
        val main = start(MainActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.mRecycler)
        // The home list fills asynchronously, so the test waits until both sets are present before
        // clicking the first one.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        list.laidOut().getChildAt(0).performClick()
        val details = next(main, DetailsAct::class.java)
        // Single choice: the right key moves on by itself.
        option(page(details), 0)
        moveOn(details, 1)
        // Multiple choice: the answer's keys in another order than the answer's, submitted.
        page(details).let { option(it, 2); option(it, 0); it.findViewById<View>(R.id.mTVSubmit2).performClick() }
        moveOn(details, 2)
        // Dictation answered wrong, then submitted from the last page.
        page(details).let { it.findViewById<View>(R.id.mTVSubmit1).performClick(); it.findViewById<View>(R.id.mTVSubmit).performClick() }
        // Submitting starts ResultAct through the main looper, so the test waits until the shadow
        // has recorded the intent before next reads it.
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        val result = next(details, ResultAct::class.java)
        // The counts are bound only after the view model has its analysis, so the test waits for
        // that before reading the texts.
        waitUntil { result.mViewModel.analysisInfoLiveData.value != null }
        // The three numbers reflect the answers above: the two pages that moved on after a right
        // answer, and the one dictation submitted wrong.
        assertEquals(listOf("2", "0", "1"), listOf(R.id.mTV1, R.id.mTV2, R.id.mTV3).map { result.findViewById<android.widget.TextView>(it).text.toString() })
    }

    /**
     * The starter functions take no context, so a bare host activity is opened first, and the
     * DetailsAct started after the call is taken from it.
     */
    private fun openSet(start: () -> Unit): DetailsAct {
        val host = start(AppCompatActivity::class.java)
        start()
        return next(host, DetailsAct::class.java)
    }

    @Test
    fun theAnswerSheetJumpsToDictationWhichTakesNotesFromTheKeyboard() {
        signIn("13500000002").paid = true
        val details = openSet { DetailsAct.startPracticeById(1, "Practice 1") }
        // mLLAll opens the answer-sheet popup, and its grid lists one cell per question.
        page(details).findViewById<View>(R.id.mLLAll).performClick()
        val grid = popup(details)!!.findViewById<RecyclerView>(R.id.mRecycler).laidOut()
        // Cell 2 jumps to the third question, the dictation page; the next line asserts the jump.
        grid.getChildAt(2).findViewById<View>(R.id.mView).performClick()
        assertEquals(2, details.findViewById<ViewPager2>(R.id.mViewPager).currentItem)
        val dictation = page(details)
        for (key in listOf(R.id.view01, R.id.view05, R.id.view08)) {
            // Each key gets a down and an up event, and the sheet takes one note per key. The
            // expected track 1, 5, 8 follows view01, view05 and view08.
            touch(dictation.findViewById(key), MotionEvent.ACTION_DOWN)
            touch(dictation.findViewById(key), MotionEvent.ACTION_UP)
        }
        assertEquals(listOf(1, 5, 8), dictation.findViewById<ScoreSheet>(R.id.mScoreSheet1).track.map { it.value })
        dictation.findViewById<View>(R.id.mTVSubmit1).performClick()
        assertEquals("1", dictation.findViewById<TextView>(R.id.mTVDui).text)
    }

    @Test
    fun aWrongAnswerGoesToTheErrorBookAndARightOneInReviewTakesItOut() {
        // With voluntarilyAddWrong set on the account, the wrong answer below is expected to
        // appear under account.wrong.
        val account = signIn("13500000003").apply { paid = true; config["voluntarilyAddWrong"] = true }
        // The error book opens on level 1's page.
        app.session.UserStore.setExamLevel(1)
        val details = openSet { DetailsAct.startPracticeById(1, "Practice 1") }
        option(page(details), 1)
        // A wrong answer opens a popup instead of moving on.
        assertEquals(View.VISIBLE, popup(details)!!.visibility)
        // The wrong question is keyed by set type and then by set id, here "practice" and 1.
        waitUntil { account.wrong["practice"]?.containsKey(1) == true }
        // The error book lists it under its set; reviewing it right removes it.
        val book = start(ErrorBookAct::class.java)
        // mRecycler2 lists the sets that hold wrong questions; waiting for one item shows that the
        // set from above appears.
        waitUntil { book.findViewById<RecyclerView>(R.id.mRecycler2)?.adapter?.itemCount == 1 }
        book.findViewById<RecyclerView>(R.id.mRecycler2).laidOut().getChildAt(0).findViewById<View>(R.id.mView).performClick()
        val review = next(book, DetailsAct::class.java)
        // Option 0 is the right answer in review, and answering it right removes the entry from
        // account.wrong.
        option(page(review), 0)
        waitUntil { account.wrong["practice"].isNullOrEmpty() }
        assertTrue(account.wrong["practice"].isNullOrEmpty())
    }

    @Test
    fun theResultRetriesShowsAllAnalysisOrOnlyTheWrongQuestions() {
        signIn("13500000004").paid = true
        // An exam set, started with id 11, runs the same result path as a practice set.
        val details = openSet { DetailsAct.startExamById(11, "2023 paper") }
        option(page(details), 1)
        page(details).findViewById<View>(R.id.mTVSubmit).performClick()
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        var result = next(details, ResultAct::class.java)
        waitUntil { result.mViewModel.analysisInfoLiveData.value != null }
        // mTV3 reads "1" after the single answer given above.
        assertEquals("1", result.findViewById<TextView>(R.id.mTV3).text.toString())
        // mTVError reopens the set with only the wrong questions, so the pager holds one page,
        // shown with its analysis.
        result.findViewById<View>(R.id.mTVError).performClick()
        waitUntil { details.findViewById<ViewPager2>(R.id.mViewPager).adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, page(details).findViewById<View>(R.id.mLLAnalysis).visibility)
        page(details).findViewById<View>(R.id.mTVSubmit).performClick()
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        result = next(details, ResultAct::class.java)
        // mTVReplay reopens the whole set, so the pager holds all 4 pages again.
        result.findViewById<View>(R.id.mTVReplay).performClick()
        val pager = details.findViewById<ViewPager2>(R.id.mViewPager)
        waitUntil { pager.adapter?.itemCount == 4 }
        assertEquals(4, pager.adapter?.itemCount)
        // The retried set, settled on its last page and then dragged to and fro there twice in one
        // drag, is submitted once.
        var submits = 0
        details.mViewModel.analysisLiveData.observeForever { if (it is me.hgj.jetpackmvvm.state.ResultState.Success) submits++ }
        // LiveData hands a new observer the value it already holds, so the count is reset after
        // observing to ignore the earlier submit.
        submits = 0
        fun drag(vararg by: Float) {
            // Idling after each step lets the pager handle every move before the next one, as a
            // real drag would.
            pager.beginFakeDrag()
            by.forEach { pager.fakeDragBy(it); shadowOf(Looper.getMainLooper()).idle() }
            pager.endFakeDrag()
        }
        // Jumps straight to the last page without animation, so no scroll is still running when
        // the drags begin.
        pager.setCurrentItem(3, false)
        // Dragging left past the last page is what submits here; the second drag goes back and
        // forth twice within one drag.
        drag(-40f)
        drag(40f, -40f, 40f, -40f)
        waitUntil { submits > 0 }
        // Gives late posts about 300 ms in steps to run, so a second submit would be counted
        // before the check.
        repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, submits)
    }

    @Test
    fun theLevelTestAsksForAChoiceAndOpensItsScoredResult() {
        // No paid flag is set, because the level test opens without it.
        signIn("13500000006")
        val details = openSet { DetailsAct.startLevelTest() }
        // Submitted with nothing chosen: a choice is asked for and the question stays open.
        page(details).findViewById<View>(R.id.mTVSubmit2).performClick()
        assertEquals("请选择", toast())
        page(details).let { option(it, 0); it.findViewById<View>(R.id.mTVSubmit2).performClick() }
        // In the level test each submitted answer moves on; the wait lets the page change land
        // before the next page is read.
        waitUntil { details.findViewById<ViewPager2>(R.id.mViewPager).currentItem == 1 }
        page(details).let { option(it, 0); it.findViewById<View>(R.id.mTVSubmit2).performClick() }
        waitUntil { details.findViewById<ViewPager2>(R.id.mViewPager).currentItem == 2 }
        // Two options are chosen on this page before submitting.
        page(details).let { option(it, 0); option(it, 2); it.findViewById<View>(R.id.mTVSubmit2).performClick() }
        waitUntil { details.findViewById<ViewPager2>(R.id.mViewPager).currentItem == 3 }
        // Dictation with fewer notes than the answer is wrong and, as in any level-test answer, moves on.
        page(details).findViewById<View>(R.id.mTVSubmit1).performClick()
        // Past the 500 ms delay, so the move after the last answer has run before the result is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        val result = next(details, ResultAct::class.java)
        waitUntil { result.mViewModel.analysisInfoLiveData.value != null }
        // Four answers were given, and the counts come out as "2", "0", "2".
        assertEquals(listOf("2", "0", "2"), listOf(R.id.mTV1, R.id.mTV2, R.id.mTV3).map { result.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun sightSingingIsRecordedUploadedAndPlayedBack() {
        // Granted up front so recording can start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val account = signIn("13500000005").apply { paid = true }
        val details = openSet { DetailsAct.startSightSinging() }
        val singing = page(details)
        // The first click starts recording and the second, half a second later, stops it and sends
        // it for scoring.
        singing.findViewById<View>(R.id.imageView).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        singing.findViewById<View>(R.id.imageView).performClick()
        waitUntil { singing.findViewById<View>(R.id.mLLAnalysis2).visibility == View.VISIBLE }
        // The upload is recorded on the account under question key "4", as a path ending in
        // sing.wav.
        assertTrue(account.sings["4"]!!.endsWith("sing.wav"))
        assertEquals("1", singing.findViewById<TextView>(R.id.mTVDui).text)
        // The recording plays back from its file.
        val recorded = (details.supportFragmentManager.fragments.first { it is DetailsFragment } as DetailsFragment).recordUtils.l()
        // ShadowMediaPlayer plays only sources registered with media info: here a duration of 2000
        // ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorded), ShadowMediaPlayer.MediaInfo(2000, 0))
        singing.findViewById<View>(R.id.mIVPlay1).performClick()
        // Lets the player prepare and start before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(details.isPlayerPlaying())
        // A recording still running ends when the screen closes.
        val fragment = details.supportFragmentManager.fragments.first { it is DetailsFragment } as DetailsFragment
        // Starts a new recording so that closing the screen can be shown to end it.
        singing.findViewById<View>(R.id.imageView).performClick()
        assertTrue(fragment.recordUtils.isActive())
        // Closing the screens while the recording runs must leave the recorder inactive.
        testing.Screens.close()
        assertFalse(fragment.recordUtils.isActive())
    }
}
