package cn.galderia.android.databinding;

import android.view.View;

/**
 * Abstract base for the activity_main layout. Only the component, the root and the local field count
 * are passed on.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    public ActivityMainBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
