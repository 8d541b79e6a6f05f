/*
 * Binds the dialog_quote_portrait_more_date_picker_layout, a ConstraintLayout with a DatePicker,
 * back and confirm FrameLayouts and a title text. It looks up the same four child IDs in the same
 * order as the landscape date picker binding, but against its own layout resource. inflate always
 * finishes by calling bind. bind returns a binding only after all four views are found, and
 * otherwise throws NullPointerException naming the first absent ID.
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

public final class DialogQuotePortraitMoreDatePickerLayoutBinding implements ViewBinding {
  /**
   * bind stores the given view here after casting it to ConstraintLayout, so a root of another
   * type throws ClassCastException.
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

  private DialogQuotePortraitMoreDatePickerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogQuotePortraitMoreDatePickerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuotePortraitMoreDatePickerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns the layout's own root, not parent.
    View root = inflater.inflate(R.layout.dialog_quote_portrait_more_date_picker_layout, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuotePortraitMoreDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break it holds the failing ID.
    int id;
    // The first null ends the block; with date_picker and fl_dialog_back present and
    // fl_dialog_confirm absent, id is R.id.fl_dialog_confirm at exit.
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

      // All four views are non-null at this point, so every field of the new binding is set.
      return new DialogQuotePortraitMoreDatePickerLayoutBinding((ConstraintLayout) rootView,
          datePicker, flDialogBack, flDialogConfirm, tvDialogTitle);
    }
    // Produces the package:type/name text of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
