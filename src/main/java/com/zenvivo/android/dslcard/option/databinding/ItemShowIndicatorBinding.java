/*
 * Binds the item_show_indicator row, whose root is a SwipeRevealLayout wrapping a FrameLayout item
 * with handle, remove and top icons, a line, a drag area, a delete label and the indicator text.
 * inflate builds the row and delegates to bind. bind resolves the eight child views by ID in a
 * fixed order and throws on the first one missing. The root is stored twice, as rootView and as
 * swipeRevealLayout, so both fields point at the same object.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds6;

public final class ItemShowIndicatorBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCanDrag;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndicator;

  public ItemShowIndicatorBinding(@NonNull SwipeRevealLayout rootView, @NonNull FrameLayout item,
      @NonNull ImageView ivHandle, @NonNull ImageView ivRemove, @NonNull ImageView ivTop,
      @NonNull View line, @NonNull LinearLayout llCanDrag,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.item = item;
    this.ivHandle = ivHandle;
    this.ivRemove = ivRemove;
    this.ivTop = ivTop;
    this.line = line;
    this.llCanDrag = llCanDrag;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvDelete = tvDelete;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent with addView, so it requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_show_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If iv_top is missing, ivHandle and
    // ivRemove have already been found, but the break discards them and the message names iv_top.
    missingId: {
      id = ResourceIds6.item;
      FrameLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = ResourceIds6.iv_handle;
      ImageView ivHandle = rootView.findViewById(id);
      if (ivHandle == null) {
        break missingId;
      }

      id = ResourceIds6.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = ResourceIds6.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = ResourceIds6.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds6.ll_can_drag;
      LinearLayout llCanDrag = rootView.findViewById(id);
      if (llCanDrag == null) {
        break missingId;
      }

      // No lookup is done for swipeRevealLayout; the root itself is cast. A root that is not a
      // SwipeRevealLayout throws ClassCastException here, before tv_delete and tv_indicator are
      // searched.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = ResourceIds6.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds6.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so rootView and swipeRevealLayout hold
      // identical references.
      return new ItemShowIndicatorBinding((SwipeRevealLayout) rootView, item, ivHandle, ivRemove,
          ivTop, line, llCanDrag, swipeRevealLayout, tvDelete, tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
