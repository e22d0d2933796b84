package cn.galderia.android.fragment

import android.widget.ImageView
import com.music.exam.android.R
import com.garmeza.rskj.common.bean.DetailsBean
import h.r.a.d.b

/**
 * Each call toggles between the notation and simple images.
 */
class SetDataLambda(val data: DetailsBean, val fragment: DetailsFragment) : () -> Unit {

    override fun invoke() {
        // Flips the mode first, so the check below reads the new value.
        DetailsFragment.setNotationMode(fragment, !DetailsFragment.isNotationMode(fragment))
        if (DetailsFragment.isNotationMode(fragment)) {
            // The option fields may be null; the chained calls pass null through.
            fragment.requireView().findViewById<ImageView>(R.id.mIVTitle).b(data.options?.option?.notation, skipMemoryCache = true)
        } else {
            fragment.requireView().findViewById<ImageView>(R.id.mIVTitle).b(data.options?.option?.simple, skipMemoryCache = true)
        }
    }

}
