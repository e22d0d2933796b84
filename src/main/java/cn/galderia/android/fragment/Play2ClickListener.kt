/*
 * On click, plays the current question's answer audio, which may be null, with the Play2 icon and
 * progress callbacks.
 */
package cn.galderia.android.fragment

import android.view.View

class Play2ClickListener(val fragment: DetailsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.playAudio(fragment.question?.answer, PlaybackCallback(Play2IconLambda(this), Play2ProgressLambda(this)))
    }

}
