package cn.galderia.android.fragment

import android.view.View

class Play1ClickListener(val fragment: DetailsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Plays the path from l() with first-player icon and progress handlers.
        DetailsFragment.playAudioFor(fragment, DetailsFragment.getRecordUtilsOf(fragment).l(), DetailsFragment.createPlayerListenerFor(fragment, Play1IconLambda(this), Play1ProgressLambda(this)))
    }

}
