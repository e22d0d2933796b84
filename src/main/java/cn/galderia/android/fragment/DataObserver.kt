/*
 * Forwards each observed ResultState to DetailsFragment.parseState, using an ObserveDataLambda as
 * the data callback.
 */
package cn.galderia.android.fragment

import androidx.lifecycle.Observer
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState as a

class DataObserver(val fragment: DetailsFragment) : Observer<a<out Any>> {

    override fun onChanged(state: a<out Any>) {
        fragment.parseState(state, ObserveDataLambda(this))
    }

}
