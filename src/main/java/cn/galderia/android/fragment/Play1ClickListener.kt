/*
 * On click, plays the audio from fragment.recordUtils.l(), routing completion to Play1IconLambda
 * and progress to Play1ProgressLambda.
 */
package cn.galderia.android.fragment

import android.view.View

class Play1ClickListener(val fragment: DetailsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.playAudio(fragment.recordUtils.l(), PlaybackCallback(Play1IconLambda(this), Play1ProgressLambda(this)))
    }

}
