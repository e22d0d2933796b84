/*
 * Acts on question type: 1, 2 and 4 play the question audio, 3 toggles audio focus, any other type
 * does nothing.
 */
package cn.galderia.android.fragment

import android.view.View
import com.garmeza.rskj.common.bean.DetailsBean

class QuestionClickListener(val bean: DetailsBean, val fragment: DetailsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (bean.questionType) {
            1, 2, 4 -> fragment.playQuesAudio(bean.quesAudio)
            3 -> fragment.toggleAudioFocus()
            else -> {}
        }
    }

}
