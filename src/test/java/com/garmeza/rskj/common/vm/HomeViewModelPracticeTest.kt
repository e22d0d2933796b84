/*
 * Runs HomeViewModel's practice and error-book requests against the test backend, unwrapping
 * ResultState.Success from result(). One test loads a practice set, submits one right, one wrong
 * and one unanswered answer, then reads the backend's scoring back. Another records wrong answers
 * at level 1 and checks per-level counts, the listed question ids and removal. The last checks
 * that the exam lock check and the set locks turn unlocked once the account is paid.
 */
package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.bean.DetailsBean
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screens.result
import testing.Screens.signIn

@RunWith(RobolectricTestRunner::class)
class HomeViewModelPracticeTest {
    private val vm = HomeViewModel()

    /**
     * Copies the question's id, category and level into an Answer along with the given choice.
     */
    private fun answer(q: DetailsBean, given: String) =
        cn.galderia.android.activity.Answer(q.id.toString(), given, q.categoryId, q.examLevel, 0)

    @Test
    fun aPracticeSetLoadsAndIsScoredByTheBackend() {
        signIn("13300000001")
        val sets = (result(vm.purposefulListLiveData) { vm.getPurposefulList(1) } as ResultState.Success).data
        // Of the two sets, the second is locked for this unpaid account.
        assertEquals(listOf(false, true), sets.map { it.isLock })
        val questions = (result(vm.detailsListLiveData) { vm.getPurposefulListDetils(1) } as ResultState.Success).data
        assertEquals(listOf(1, 2, 3), questions.map { it.id })

        val right = listOf(answer(questions[0], "A"))
        val wrong = listOf(answer(questions[1], "B"))
        val unfinished = listOf(answer(questions[2], ""))
        // The three lists are passed as their toString text. The analysis then counts one of each
        // kind.
        result(vm.analysisLiveData) { vm.createPurposefulAnalysis("1", right.toString(), wrong.toString(), unfinished.toString()) }
        val analysis = (result(vm.analysisInfoLiveData) { vm.getSAnalysis1("1") } as ResultState.Success).data
        assertEquals(1, analysis.trueCount)
        assertEquals(1, analysis.falseCount)
        assertEquals(1, analysis.unfinishedCount)
        // The returned answers carry qType 1, 2 and 0, matching the right, wrong and unfinished
        // entries in that order.
        assertEquals(listOf(1, 2, 0), analysis.answer.map { it.qType })
    }

    private fun book(level: String) = (result(vm.accountWBListLiveData) { vm.getAccountWBList(level) } as ResultState.Success).data

    /**
     * Maps the listed questions to their ids so they compare directly with plain lists.
     */
    private fun review(qType: Int, cId: Int) = (result(vm.detailsListLiveData) { vm.getAccountWBInfo(qType, cId, 1) } as ResultState.Success).data.map { it.id }

    @Test
    fun wrongAnswersStayInTheirLevelsErrorBookUntilRemoved() {
        signIn("13300000002")
        app.session.UserStore.setExamLevel(1)
        // Question 2 goes in through createWrongPQues and appears under qType 2. Question 3 goes
        // in through createWrongAQues and appears under qType 1.
        result(vm.createWrongLiveData) { vm.createWrongPQues("2", "1", "B", "A,C") }
        result(vm.createWrongLiveData) { vm.createWrongAQues("3", "11", "1", "1,5,8") }
        assertEquals(1, book("1").list!!.single { it.qType == 2 }.wrongNum)
        assertEquals(1, book("1").actualWrong)
        // Level 2's book stays empty because both mistakes were recorded at level 1.
        assertEquals(0, book("2").actualWrong)
        assertEquals(listOf(2), review(2, 1))
        // Category 0 asks for all the past-paper questions answered wrong at the level.
        assertEquals(listOf(3), review(1, 0))

        result(vm.delWrongLiveData) { vm.delWrongPQues("2") }
        // Deleting question 2 brings the qType 2 count back to 0.
        assertEquals(0, book("1").list!!.single { it.qType == 2 }.wrongNum)
    }

    @Test
    fun theLockCheckAnswersLockedUntilTheAccountHasPaid() {
        val account = signIn("13300000003")
        var unlocked: Boolean? = null
        // checkExamLockState answers through a callback, so the test waits until it has been
        // called.
        vm.checkExamLockState { unlocked = it }
        testing.Screens.waitUntil { unlocked != null }
        assertFalse(unlocked!!)
        // Payment is set directly on the backend account that signIn returned.
        account.paid = true
        unlocked = null
        vm.checkExamLockState { unlocked = it }
        testing.Screens.waitUntil { unlocked != null }
        assertTrue(unlocked!!)
        // Nor are its sets locked any longer.
        assertEquals(listOf(false, false), (result(vm.purposefulListLiveData) { vm.getPurposefulList(1) } as ResultState.Success).data.map { it.isLock })
    }
}
