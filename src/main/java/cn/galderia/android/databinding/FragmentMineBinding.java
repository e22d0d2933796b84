/*
 * Declares the data binding base for the profile screen's layout. Its constructor takes the
 * binding component, the root and the local field count, then twenty-eight views in a fixed order,
 * and a subclass must supply them in that order.
 */
package cn.galderia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garmeza.rskj.common.widget.CircleImageView;

/**
 * Abstract base for the mine layout. The view parameters are received, but only the component,
 * the root and the local field count are passed on.
 */
public abstract class FragmentMineBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The views are positional, and their types must match: imageView11 is typed as a plain View,
     * while the other image slots are ImageViews.
     */
    public FragmentMineBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , View imageView11
            , ImageView imageView13
            , ImageView imageView14
            , ImageView imageView23
            , ImageView imageView24
            , ImageView imageView33
            , ImageView imageView34
            , ImageView imageView43
            , ImageView imageView44
            , ConstraintLayout mCL1
            , ConstraintLayout mCL2
            , ConstraintLayout mCL3
            , ConstraintLayout mCL4
            , ImageView mEditor
            , ImageView mIVEditNickName
            , CircleImageView mIVHeader
            , LinearLayout mLLActivationCode
            , LinearLayout mLLErrorBook
            , LinearLayout mLLOrder
            , CardView mLollopop
            , ImageView mSaoYiSao
            , TextView mTVAge
            , TextView mTVNickName
            , TextView mTVNickNameDef
            , TextView textView12
            , TextView textView22
            , TextView textView32
            , TextView textView42
    ) {
        // No field keeps any of the views, so code that needs one has to look it up under the
        // root.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
