/*
 * Recording callbacks that drive the DetailsFragment's UI: d shows the wave view and its label and
 * scales the wave by amplitude, while a, c, h and onPause hide them again. The fragment's
 * resumeRequested flag is set true only by h and cleared by a, c and f. c also uploads the
 * recorded file for the current question, and the result string reaches the activity through
 * SubmitRecordingLambda. e passes the RECORD_AUDIO permission to d_2.c with the fragment's
 * activity.
 */
package cn.galderia.android.fragment

import android.Manifest
import android.widget.TextView
import com.music.exam.android.R
import cn.galderia.android.view.VoiceWaveView
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import java.io.File
import l.c.c.a.f_2
import app.recorder.mapping.d_2

class RecordListener(val fragment: DetailsFragment) : f_2() {

    override fun a(e: java.lang.Exception) {
        super.a(e)
        val wv = fragment.requireView().findViewById<VoiceWaveView>(R.id.mVoiceWaveView)
        wv.gone()
        val tv = fragment.requireView().findViewById<TextView>(R.id.textView2)
        tv.gone()
        fragment.resumeRequested = false
    }

    override fun c(file: String, duration: Long) {
        super.c(file, duration)
        val wv = fragment.requireView().findViewById<VoiceWaveView>(R.id.mVoiceWaveView)
        wv.gone()
        val tv = fragment.requireView().findViewById<TextView>(R.id.textView2)
        tv.gone()
        fragment.resumeRequested = false

        //答案
        fragment.question?.id?.let { fragment.mViewModel.uploadUserSing(it.toString(), File(file), action = SubmitRecordingLambda(this, file)) }
    }

    override fun d(time: Long, amplitude: Int) {
        super.d(time, amplitude)
        // Amplitude maps to 0..1: 100 gives 100 / 20000 * 100 = 0.5, any amplitude of 200 or more
        // clamps to 1, and negatives become 0.
        var i = amplitude / 20000f * 100
        i = if (i > 1f) 1f else i
        i = if (i < 0) 0f else i
        // Any exception here, such as requireView throwing when the fragment has no view, is
        // swallowed.
        try {
            val wv = fragment.requireView().findViewById<VoiceWaveView>(R.id.mVoiceWaveView)
            wv.visible()
            fragment.requireView().findViewById<TextView>(R.id.textView2).visible()
            val wv2 = fragment.requireView().findViewById<VoiceWaveView>(R.id.mVoiceWaveView)
            wv2.setCoefficient(i)
        } catch (e: Exception) {
        }
    }

    override fun e() {
        super.e()
        d_2.c(fragment.mActivity, arrayOf(Manifest.permission.RECORD_AUDIO), true)
    }

    override fun f() {
        fragment.resumeRequested = false
    }

    override fun h(file: String, duration: Long) {
        super.h(file, duration)
        val wv = fragment.requireView().findViewById<VoiceWaveView>(R.id.mVoiceWaveView)
        wv.gone()
        val tv = fragment.requireView().findViewById<TextView>(R.id.textView2)
        tv.gone()
        fragment.resumeRequested = true
    }

    override fun onPause() {
        super.onPause()
        val wv = fragment.requireView().findViewById<VoiceWaveView>(R.id.mVoiceWaveView)
        wv.gone()
        val tv = fragment.requireView().findViewById<TextView>(R.id.textView2)
        tv.gone()
    }

}
