/*
 * Binds the dialog_quote_landscape_more_date_picker_layout, a ConstraintLayout with a DatePicker,
 * back and confirm FrameLayouts and a title text. Callers either inflate a new copy, optionally
 * adding it to a parent, or hand an existing root to bind. bind finds the four children by ID and
 * stores them in final public fields. It throws if any one of them is absent, so a returned
 * binding never holds a null view.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogQuoteLandscapeMoreDatePickerLayoutBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final FrameLayout flDialogBack;

  @NonNull
  public final FrameLayout flDialogConfirm;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogQuoteLandscapeMoreDatePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker datePicker, @NonNull FrameLayout flDialogBack,
      @NonNull FrameLayout flDialogConfirm, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.flDialogBack = flDialogBack;
    this.flDialogConfirm = flDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuoteLandscapeMoreDatePickerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteLandscapeMoreDatePickerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it so the returned view is the layout itself; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_quote_landscape_more_date_picker_layout, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteLandscapeMoreDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break it identifies the first view not
    // found.
    int id;
    // Lookups stop at the first null: with date_picker found and fl_dialog_back absent, id is
    // R.id.fl_dialog_back when control leaves the block.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = (DatePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.fl_dialog_back;
      FrameLayout flDialogBack = (FrameLayout) rootView.findViewById(id);
      if (flDialogBack == null) {
        break missingId;
      }

      id = R.id.fl_dialog_confirm;
      FrameLayout flDialogConfirm = (FrameLayout) rootView.findViewById(id);
      if (flDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed.
      return new DialogQuoteLandscapeMoreDatePickerLayoutBinding((ConstraintLayout) rootView,
          datePicker, flDialogBack, flDialogConfirm, tvDialogTitle);
    }
    // Converts the int ID into its package:type/name form for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
