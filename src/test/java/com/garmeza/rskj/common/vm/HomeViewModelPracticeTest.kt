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

    private fun answer(q: DetailsBean, given: String) =
        cn.galderia.android.activity.Answer(q.id.toString(), given, q.categoryId, q.examLevel, 0)

    @Test
    fun aPracticeSetLoadsAndIsScoredByTheBackend() {
        signIn("13300000001")
        val sets = (result(vm.purposefulListLiveData) { vm.getPurposefulList(1) } as ResultState.Success).data
        assertEquals(listOf(false, true), sets.map { it.isLock })
        val questions = (result(vm.detailsListLiveData) { vm.getPurposefulListDetils(1) } as ResultState.Success).data
        assertEquals(listOf(1, 2, 3), questions.map { it.id })

        val right = listOf(answer(questions[0], "A"))
        val wrong = listOf(answer(questions[1], "B"))
        val unfinished = listOf(answer(questions[2], ""))
        result(vm.analysisLiveData) { vm.createPurposefulAnalysis("1", right.toString(), wrong.toString(), unfinished.toString()) }
        val analysis = (result(vm.analysisInfoLiveData) { vm.getSAnalysis1("1") } as ResultState.Success).data
        assertEquals(1, analysis.trueCount)
        assertEquals(1, analysis.falseCount)
        assertEquals(1, analysis.unfinishedCount)
        assertEquals(listOf(1, 2, 0), analysis.answer.map { it.qType })
    }

    @Test
    fun aWrongAnswerStaysInTheErrorBookUntilRemoved() {
        signIn("13300000002")
        result(vm.createWrongLiveData) { vm.createWrongPQues("2", "1", "B", "A,C") }
        var book = (result(vm.accountWBListLiveData) { vm.getAccountWBList("0") } as ResultState.Success).data
        assertEquals(1, book.list!!.single { it.qType == 2 }.wrongNum)
        val review = (result(vm.detailsListLiveData) { vm.getAccountWBInfo(2, 1, 0) } as ResultState.Success).data
        assertEquals(listOf(2), review.map { it.id })

        result(vm.delWrongLiveData) { vm.delWrongPQues("2") }
        book = (result(vm.accountWBListLiveData) { vm.getAccountWBList("0") } as ResultState.Success).data
        assertEquals(0, book.list!!.single { it.qType == 2 }.wrongNum)
    }

    @Test
    fun theLockCheckAnswersLockedUntilTheAccountHasPaid() {
        val account = signIn("13300000003")
        var unlocked: Boolean? = null
        vm.checkExamLockState { unlocked = it }
        testing.Screens.waitUntil { unlocked != null }
        assertFalse(unlocked!!)
        account.paid = true
        unlocked = null
        vm.checkExamLockState { unlocked = it }
        testing.Screens.waitUntil { unlocked != null }
        assertTrue(unlocked!!)
    }
}
