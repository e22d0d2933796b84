/*
 * Holds typed references to the views of the record_layout_popup layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes it to bind, which looks up ten child views
 * by ID and fails at once if any is absent. As a result, every field is non-null once an instance
 * exists. Callers either inflate a fresh tree or bind a root that is already inflated.
 */
package me.valmetor.recorder.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.music.exam.android.R;
import me.valmetor.recorder.ui.SpreadView;

public final class RecordLayoutPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView recordStateIcon;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final SpreadView spreadView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView reRecordText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatTextView saveRecordText;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * Stores references only; bind is the path that checks each view exists before calling this.
   */
  public RecordLayoutPopupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView recordStateIcon, @NonNull LinearLayout timeLayout,
      @NonNull SpreadView spreadView, @NonNull AppCompatTextView cancelText,
      @NonNull AppCompatTextView reRecordText, @NonNull TextView durationText,
      @NonNull TextView timeText, @NonNull AppCompatTextView saveRecordText,
      @NonNull AppCompatTextView stateText, @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.recordStateIcon = recordStateIcon;
    this.timeLayout = timeLayout;
    this.spreadView = spreadView;
    this.cancelText = cancelText;
    this.reRecordText = reRecordText;
    this.durationText = durationText;
    this.timeText = timeText;
    this.saveRecordText = saveRecordText;
    this.stateText = stateText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the layout root's layout_* attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root rather
    // than the parent, which bind needs; a given parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.record_layout_popup, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordLayoutPopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a failure reports exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; the lookups run in order, so the first missing ID is the one reported.
    missingId: {
      id = R.id.iv_record_state;
      AppCompatImageView recordStateIcon = rootView.findViewById(id);
      if (recordStateIcon == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.spread_view;
      SpreadView spreadView = rootView.findViewById(id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_reRecord;
      AppCompatTextView reRecordText = rootView.findViewById(id);
      if (reRecordText == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_save_record;
      AppCompatTextView saveRecordText = rootView.findViewById(id);
      if (saveRecordText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; any other View type throws
      // ClassCastException.
      return new RecordLayoutPopupBinding((FrameLayout) rootView, recordStateIcon, timeLayout,
          spreadView, cancelText, reRecordText, durationText, timeText, saveRecordText, stateText,
          tipsText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
