/*
 * Binds a view tree whose LinearLayout root contains thirteen required children: days-left and
 * weekly-mark entries (TextViews and ConstraintLayouts), split and straddle options (TextViews,
 * ImageViews and Groups), and a divider view. Only bind is offered, so the tree must be inflated
 * elsewhere and passed in. bind resolves every child by ID and either returns a complete binding
 * or throws.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import unnamed.ResourceIds6;

public final class OptionBasicSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cbDaysLeft;

  @NonNull
  public final TextView cbWeeklyMark;

  @NonNull
  public final ConstraintLayout clDaysLeft;

  @NonNull
  public final ConstraintLayout clWeekly;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references together, so
   * changing gpSplit's visibility affects each of its referenced views rather than a single view.
   */
  @NonNull
  public final Group gpSplit;

  @NonNull
  public final Group gpStraddle;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivStraddle;

  @NonNull
  public final TextView rbSplit;

  @NonNull
  public final TextView rbStraddle;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvWeeklyMark;

  @NonNull
  public final View vDivider;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each
   * argument is non-null.
   */
  public OptionBasicSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cbDaysLeft,
      @NonNull TextView cbWeeklyMark, @NonNull ConstraintLayout clDaysLeft,
      @NonNull ConstraintLayout clWeekly, @NonNull Group gpSplit, @NonNull Group gpStraddle,
      @NonNull ImageView ivSplit, @NonNull ImageView ivStraddle, @NonNull TextView rbSplit,
      @NonNull TextView rbStraddle, @NonNull TextView tvDaysLeft, @NonNull TextView tvWeeklyMark,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cbDaysLeft = cbDaysLeft;
    this.cbWeeklyMark = cbWeeklyMark;
    this.clDaysLeft = clDaysLeft;
    this.clWeekly = clWeekly;
    this.gpSplit = gpSplit;
    this.gpStraddle = gpStraddle;
    this.ivSplit = ivSplit;
    this.ivStraddle = ivStraddle;
    this.rbSplit = rbSplit;
    this.rbStraddle = rbStraddle;
    this.tvDaysLeft = tvDaysLeft;
    this.tvWeeklyMark = tvWeeklyMark;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionBasicSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, cb_days_left first and v_divider last. id is overwritten before
    // each one, so after a break it names the first missing child; for example, a tree lacking
    // both gp_split and rb_split reports gp_split.
    missingId: {
      id = ResourceIds6.cb_days_left;
      TextView cbDaysLeft = rootView.findViewById(id);
      if (cbDaysLeft == null) {
        break missingId;
      }

      id = ResourceIds6.cb_weekly_mark;
      TextView cbWeeklyMark = rootView.findViewById(id);
      if (cbWeeklyMark == null) {
        break missingId;
      }

      id = ResourceIds6.cl_days_left;
      ConstraintLayout clDaysLeft = rootView.findViewById(id);
      if (clDaysLeft == null) {
        break missingId;
      }

      id = ResourceIds6.cl_weekly;
      ConstraintLayout clWeekly = rootView.findViewById(id);
      if (clWeekly == null) {
        break missingId;
      }

      id = ResourceIds6.gp_split;
      Group gpSplit = rootView.findViewById(id);
      if (gpSplit == null) {
        break missingId;
      }

      id = ResourceIds6.gp_straddle;
      Group gpStraddle = rootView.findViewById(id);
      if (gpStraddle == null) {
        break missingId;
      }

      id = ResourceIds6.iv_split;
      ImageView ivSplit = rootView.findViewById(id);
      if (ivSplit == null) {
        break missingId;
      }

      id = ResourceIds6.iv_straddle;
      ImageView ivStraddle = rootView.findViewById(id);
      if (ivStraddle == null) {
        break missingId;
      }

      id = ResourceIds6.rb_split;
      TextView rbSplit = rootView.findViewById(id);
      if (rbSplit == null) {
        break missingId;
      }

      id = ResourceIds6.rb_straddle;
      TextView rbStraddle = rootView.findViewById(id);
      if (rbStraddle == null) {
        break missingId;
      }

      id = ResourceIds6.tv_days_left;
      TextView tvDaysLeft = rootView.findViewById(id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = ResourceIds6.tv_weekly_mark;
      TextView tvWeeklyMark = rootView.findViewById(id);
      if (tvWeeklyMark == null) {
        break missingId;
      }

      id = ResourceIds6.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all thirteen children are found, so a missing
      // child is reported before a root of the wrong type raises ClassCastException.
      return new OptionBasicSettingBinding((LinearLayout) rootView, cbDaysLeft, cbWeeklyMark,
          clDaysLeft, clWeekly, gpSplit, gpStraddle, ivSplit, ivStraddle, rbSplit, rbStraddle,
          tvDaysLeft, tvWeeklyMark, vDivider);
    }
    // The message carries the resource name rather than the number, which makes the missing ID
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
