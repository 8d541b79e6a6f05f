/*
 * Binds the item_hide_indicator row: a RelativeLayout root holding an add icon, a line view and
 * the indicator label. inflate inflates and optionally attaches the row, then bind resolves the
 * three children by ID. A binding is returned only when all three are present.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds;
import unnamed.ResourceIds6;

public final class ItemHideIndicatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIndicator;

  public ItemHideIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull View line, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.line = line;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHideIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the row is attached at most once, by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_hide_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHideIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the view just searched. For example, a row
    // without tv_indicator ends with id equal to ResourceIds6.tv_indicator.
    missingId: {
      id = ResourceIds6.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ResourceIds6.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds6.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      return new ItemHideIndicatorBinding((RelativeLayout) rootView, ivAdd, line, tvIndicator);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
