/*
 * Each call flips notationMode and loads the matching image into mIVTitle: notation if the new
 * mode is true, otherwise simple. Starting from false, the first call shows notation, the next
 * shows simple.
 */
package cn.galderia.android.fragment

import android.widget.ImageView
import com.music.exam.android.R
import com.garmeza.rskj.common.bean.DetailsBean
import core.common.ext.view.ImageLoader

class SetDataLambda(val data: DetailsBean, val fragment: DetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.notationMode = !fragment.notationMode
        if (fragment.notationMode) {
            ImageLoader.loadImage(fragment.requireView().findViewById<ImageView>(R.id.mIVTitle), data.options?.option?.notation)
        } else {
            ImageLoader.loadImage(fragment.requireView().findViewById<ImageView>(R.id.mIVTitle), data.options?.option?.simple)
        }
    }

}
