/*
 * Typed getters for the views of a fragment's layout. Each one calls requireView(), so reading one
 * before the view is created, or after it is destroyed, throws IllegalStateException. No lookup is
 * cached; every read searches by id again.
 */
package kotlinx.android.synthetic.main.fragment_mine

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.music.exam.android.R

// The views of fragment_mine that its screen reads, by id.
val Fragment.mCL1: View get() = requireView().findViewById(R.id.mCL1)
val Fragment.mCL2: View get() = requireView().findViewById(R.id.mCL2)
val Fragment.mCL3: View get() = requireView().findViewById(R.id.mCL3)
val Fragment.mCL4: View get() = requireView().findViewById(R.id.mCL4)
val Fragment.mEditor: View get() = requireView().findViewById(R.id.mEditor)
val Fragment.mIVEditNickName: View get() = requireView().findViewById(R.id.mIVEditNickName)
val Fragment.mIVHeader: ImageView get() = requireView().findViewById(R.id.mIVHeader)
val Fragment.mLLActivationCode: View get() = requireView().findViewById(R.id.mLLActivationCode)
val Fragment.mLLErrorBook: View get() = requireView().findViewById(R.id.mLLErrorBook)
val Fragment.mLLOrder: View get() = requireView().findViewById(R.id.mLLOrder)
val Fragment.mSaoYiSao: View get() = requireView().findViewById(R.id.mSaoYiSao)
val Fragment.mTVAge: TextView get() = requireView().findViewById(R.id.mTVAge)
val Fragment.mTVNickName: TextView get() = requireView().findViewById(R.id.mTVNickName)
/**
 * mTVNickNameDef is a separate id from mTVNickName, and each getter reads only its own.
 */
val Fragment.mTVNickNameDef: TextView get() = requireView().findViewById(R.id.mTVNickNameDef)
