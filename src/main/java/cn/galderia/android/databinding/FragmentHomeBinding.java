package cn.galderia.android.databinding;

import android.view.View;

/**
 * Abstract base for the fragment_home layout. Only the component, the root and the local field count
 * are passed on.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

    public FragmentHomeBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
