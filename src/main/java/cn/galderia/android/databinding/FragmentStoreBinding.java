/*
 * Declares the store layout's views as final fields that the constructor sets once. A subclass
 * does the view lookup and passes the views in already cast. Each field is marked NonNull, which
 * tells callers that none of them is null.
 */
package cn.galderia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the store layout: the component, the root and the local field count go to
 * ViewDataBinding, and each view is kept in its field.
 */
public abstract class FragmentStoreBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView28;

    @NonNull
    public final ImageView imageView29;

    @NonNull
    public final ImageView mIVCustomer;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final TextView mTVLollipop;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final View view5;

    /**
     * Takes the binding component as a plain Object and the views in alphabetical field order, so
     * textView20 and textView43 come before textView9. Callers must keep this order, because
     * swapping two views of the same type would still compile.
     */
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
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.mIVCustomer = mIVCustomer;
        this.mRecycler = mRecycler;
        this.mTVLollipop = mTVLollipop;
        this.nestedScrollView = nestedScrollView;
        this.textView20 = textView20;
        this.textView43 = textView43;
        this.textView9 = textView9;
        this.view5 = view5;
    }
}
