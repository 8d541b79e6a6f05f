/*
 * Binds the item_indicators_edit_option_wvb layout: a ConstraintLayout root with six children
 * found by ID, namely a CheckBox, a LinearLayout, two TextViews and two plain Views. inflate
 * creates the tree and passes it to bind. bind resolves the children one at a time, in the same
 * order as the constructor's parameters, and breaks to a shared error path at the first null. The
 * thrown NullPointerException names the missing resource, so a returned holder always has all six
 * fields set.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class ItemIndicatorsEditOptionWvbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbIndicatorOption;

  @NonNull
  public final LinearLayout llIndicatorOption;

  @NonNull
  public final TextView tvIndicatorOption;

  @NonNull
  public final TextView tvIndicatorsTitle;

  /**
   * Plain View fields accept any widget under their IDs, so only a missing ID, never a type
   * change, can break these two lookups.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewSpace;

  /**
   * The argument order must match the field order assigned below; swapping the two TextView
   * parameters would compile but bind the title and the option label the wrong way round.
   */
  private ItemIndicatorsEditOptionWvbBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbIndicatorOption, @NonNull LinearLayout llIndicatorOption,
      @NonNull TextView tvIndicatorOption, @NonNull TextView tvIndicatorsTitle,
      @NonNull View vDivider, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.cbIndicatorOption = cbIndicatorOption;
    this.llIndicatorOption = llIndicatorOption;
    this.tvIndicatorOption = tvIndicatorOption;
    this.tvIndicatorsTitle = tvIndicatorsTitle;
    this.vDivider = vDivider;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorsEditOptionWvbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorsEditOptionWvbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent only controls the addView call that follows.
    View root = inflater.inflate(R.layout.item_indicators_edit_option_wvb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorsEditOptionWvbBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order: checkbox, option row, option label, title, divider,
    // spacer. If, say, tv_indicators_title and view_space are both missing, id holds
    // R.id.tv_indicators_title at the break, and only that name is reported.
    missingId: {
      id = R.id.cb_indicator_option;
      CheckBox cbIndicatorOption = (CheckBox) rootView.findViewById(id);
      if (cbIndicatorOption == null) {
        break missingId;
      }

      id = R.id.ll_indicator_option;
      LinearLayout llIndicatorOption = (LinearLayout) rootView.findViewById(id);
      if (llIndicatorOption == null) {
        break missingId;
      }

      id = R.id.tv_indicator_option;
      TextView tvIndicatorOption = (TextView) rootView.findViewById(id);
      if (tvIndicatorOption == null) {
        break missingId;
      }

      id = R.id.tv_indicators_title;
      // A second TextView lookup: casts to TextView, so any TextView subclass under this ID is
      // accepted.
      TextView tvIndicatorsTitle = (TextView) rootView.findViewById(id);
      if (tvIndicatorsTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the root is cast unchecked to
      // ConstraintLayout.
      return new ItemIndicatorsEditOptionWvbBinding((ConstraintLayout) rootView, cbIndicatorOption,
          llIndicatorOption, tvIndicatorOption, tvIndicatorsTitle, vDivider, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
