/*
 * Typed getters for a fragment's views. Each one goes through requireView(), which throws
 * IllegalStateException when the fragment has no view. Reads therefore only work between
 * onCreateView and onDestroyView, and each read searches the view tree again.
 */
package kotlinx.android.synthetic.main.fragment_error_book

import androidx.fragment.app.Fragment
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import com.music.exam.android.R

// The views of fragment_error_book that its screen reads, by id.
val Fragment.mCV1: View get() = requireView().findViewById(R.id.mCV1)
val Fragment.mCV2: View get() = requireView().findViewById(R.id.mCV2)
val Fragment.mCV3: View get() = requireView().findViewById(R.id.mCV3)
val Fragment.mIV1: ImageView get() = requireView().findViewById(R.id.mIV1)
val Fragment.mIV2: ImageView get() = requireView().findViewById(R.id.mIV2)
val Fragment.mLLEmptyView: View get() = requireView().findViewById(R.id.mLLEmptyView)
val Fragment.mRL1: View get() = requireView().findViewById(R.id.mRL1)
val Fragment.mRL2: View get() = requireView().findViewById(R.id.mRL2)
val Fragment.mRecycler1: RecyclerView get() = requireView().findViewById(R.id.mRecycler1)
val Fragment.mRecycler2: RecyclerView get() = requireView().findViewById(R.id.mRecycler2)
val Fragment.mTVCount1: TextView get() = requireView().findViewById(R.id.mTVCount1)
/**
 * mTVCount11 and mTVCount22 are ids of their own, separate from mTVCount1 and mTVCount2.
 */
val Fragment.mTVCount11: TextView get() = requireView().findViewById(R.id.mTVCount11)
val Fragment.mTVCount2: TextView get() = requireView().findViewById(R.id.mTVCount2)
val Fragment.mTVCount22: TextView get() = requireView().findViewById(R.id.mTVCount22)
val Fragment.mTVCount3: TextView get() = requireView().findViewById(R.id.mTVCount3)
