/*
 * Passes the upload result and current question id to DetailsAct.addTrueAnswer; the host activity
 * must be a DetailsAct or the cast throws.
 */
package cn.galderia.android.fragment

import cn.galderia.android.activity.DetailsAct

class SubmitRecordingLambda(val listener: RecordListener, val file: String) : (String) -> Unit {

    override fun invoke(result: String) {
        (listener.fragment.mActivity as DetailsAct).addTrueAnswer(listener.fragment.question?.id, result)
    }

}
