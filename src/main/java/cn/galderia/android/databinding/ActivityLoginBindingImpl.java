package cn.galderia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ActivityLoginBinding of a layout whose views no code binds: it only marks its root.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
