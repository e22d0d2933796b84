/*
 * Same progress handling as the first player, but for mTVPlay2 and mSeekBar2: remaining whole
 * seconds go to d_2.a, played percentage to the seek bar.
 */
package cn.galderia.android.fragment

import android.widget.SeekBar
import android.widget.TextView
import com.music.exam.android.R
import kotlin.math.roundToInt
import app.recorder.mapping.d_2

class Play2ProgressLambda(val outer: Play2ClickListener) : (Int, Int) -> Unit {

    override fun invoke(position: Int, duration: Int) {
        run {
            val tv = outer.fragment.requireView().findViewById<TextView>(R.id.mTVPlay2)
            tv.text = d_2.a((duration - position) / 1000L, Long.MAX_VALUE)
            val sb = outer.fragment.requireView().findViewById<SeekBar>(R.id.mSeekBar2)
            // E.g. position 30000 of 40000 gives 10 remaining seconds and progress 75; integer
            // division drops fractions of a second.
            sb.progress = ((position.toFloat() / duration.toFloat()) * 100).roundToInt()
        }
    }

}
