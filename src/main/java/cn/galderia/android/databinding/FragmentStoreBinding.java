package cn.galderia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the store layout. The view parameters are received, but only the component,
 * the root and the local field count are passed on.
 */
public abstract class FragmentStoreBinding extends androidx.databinding.ViewDataBinding {

    public FragmentStoreBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView imageView28
            , ImageView imageView29
            , ImageView mIVCustomer
            , RecyclerView mRecycler
            , TextView mTVLollipop
            , NestedScrollView nestedScrollView
            , TextView textView20
            , TextView textView43
            , TextView textView9
            , View view5
    ) {
        // Only these three reach ViewDataBinding; the view arguments are not stored here.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
