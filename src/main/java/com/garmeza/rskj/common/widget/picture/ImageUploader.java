package com.garmeza.rskj.common.widget.picture;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of the pictures picked for a report, up to maxImages, ending with an add button while there
 * is room; the button runs the action the screen sets.
 */
public class ImageUploader extends LinearLayout {
    private final List<String> imagePaths = new ArrayList<>();
    private final int maxImages = 3;
    private final ImageView addButton;
    private Runnable addAction;

    public ImageUploader(Context context, AttributeSet attrs) {
        super(context, attrs);
        addButton = new ImageView(context);
        addButton.setImageResource(com.music.exam.android.R.drawable.icon_add_image);
        addButton.setOnClickListener(v -> {
            if (addAction != null) addAction.run();
        });
        addView(addButton, new LayoutParams(dp(72), dp(72)));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setAddButtonClickAction(Runnable action) {
        addAction = action;
    }

    /** Adds the pictures at these paths, as many as there is room for. */
    public void d(List<String> paths) {
        for (String path : paths) {
            if (imagePaths.size() == maxImages) break;
            imagePaths.add(path);
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(BitmapFactory.decodeFile(path));
            LayoutParams params = new LayoutParams(dp(72), dp(72));
            params.rightMargin = dp(8);
            addView(image, getChildCount() - 1, params);
        }
        addButton.setVisibility(imagePaths.size() < maxImages ? VISIBLE : GONE);
    }
}
