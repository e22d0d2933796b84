package kotlinx.android.synthetic.main.fragment_recycler

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.music.exam.android.R

// The views of fragment_recycler that its screen reads, by id.
val Fragment.mRecycler: RecyclerView get() = requireView().findViewById(R.id.mRecycler)
