/*
 * Gives an activity typed access to the views of its feedback layout. Each property runs
 * findViewById on every read, so a stored reference is not kept. A read only finds the view once
 * the layout is the activity's content view.
 */
package kotlinx.android.synthetic.main.activity_complaints_suggestions

import android.app.Activity
import android.widget.EditText
import com.garmeza.rskj.common.widget.picture.ImageUploader
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import com.music.exam.android.R

// The views of activity_complaints_suggestions that its screen reads, by id.
val Activity.mRecycler: RecyclerView get() = findViewById(R.id.mRecycler)
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mEdText: EditText get() = findViewById(R.id.mEdText)
val Activity.mTVEdTextSize: TextView get() = findViewById(R.id.mTVEdTextSize)
val Activity.mTVSubmit: View get() = findViewById(R.id.mTVSubmit)
val Activity.mEdPhoneNumber: EditText get() = findViewById(R.id.mEdPhoneNumber)
/**
 * ImageUploader is a custom view class, so the layout must declare that class under this id for
 * the typed read to fit.
 */
val Activity.mImageUploader: ImageUploader get() = findViewById(R.id.mImageUploader)
