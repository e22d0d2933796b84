package kotlinx.android.synthetic.main.activity_input_phone

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import com.lxj.androidktx.widget.ShapeTextView
import com.music.exam.android.R

// The views of activity_input_phone that its screen reads, by id.
val Activity.mIVReturn: ImageView get() = findViewById(R.id.mIVReturn)
val Activity.mTVNext: ShapeTextView get() = findViewById(R.id.mTVNext)
val Activity.mEdPhoneNumber: EditText get() = findViewById(R.id.mEdPhoneNumber)
