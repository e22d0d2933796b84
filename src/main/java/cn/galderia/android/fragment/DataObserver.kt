package cn.galderia.android.fragment

import androidx.lifecycle.Observer
import l.a.a.c.a
import me.hgj.jetpackmvvm.ext.g

/**
 * Hands every state to g, with ObserveDataLambda as the data handler.
 */
class DataObserver(val fragment: DetailsFragment) : Observer<a<out Any>> {

    override fun onChanged(state: a<out Any>) {
        fragment.g(state, ObserveDataLambda(this))
    }

}
