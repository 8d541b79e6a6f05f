/*
 * Binds the item_announce_dividend_view layout: a LinearLayout root with two ImageViews and an
 * AppCompatTextView, found by ID. Each inflate overload builds the view tree and hands it to bind.
 * bind looks up the three children in a fixed order and stops at the first one that is missing,
 * naming its resource in a NullPointerException. The children are exposed as final fields and the
 * root through getRoot.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class ItemAnnounceDividendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendarAdd;

  @NonNull
  public final ImageView ivCloseAnnouncement;

  @NonNull
  public final AppCompatTextView tvTips;

  private ItemAnnounceDividendViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalendarAdd, @NonNull ImageView ivCloseAnnouncement,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.ivCalendarAdd = ivCalendarAdd;
    this.ivCloseAnnouncement = ivCloseAnnouncement;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnounceDividendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnounceDividendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with attachToParent true, the single addView below is the only
    // attach.
    View root = inflater.inflate(R.layout.item_announce_dividend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnounceDividendViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order calendar-add, close, tips, and only the first missing one is
    // reported; if both iv_close_announcement and tv_tips are absent, id still holds
    // R.id.iv_close_announcement at the break, so the message names that one.
    missingId: {
      id = R.id.iv_calendar_add;
      ImageView ivCalendarAdd = (ImageView) rootView.findViewById(id);
      if (ivCalendarAdd == null) {
        break missingId;
      }

      id = R.id.iv_close_announcement;
      ImageView ivCloseAnnouncement = (ImageView) rootView.findViewById(id);
      if (ivCloseAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // A view under this ID that is not an AppCompatTextView causes a ClassCastException here,
      // not the missing-view error.
      AppCompatTextView tvTips = (AppCompatTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the unchecked cast requires the layout's
      // root to be a LinearLayout.
      return new ItemAnnounceDividendViewBinding((LinearLayout) rootView, ivCalendarAdd,
          ivCloseAnnouncement, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
