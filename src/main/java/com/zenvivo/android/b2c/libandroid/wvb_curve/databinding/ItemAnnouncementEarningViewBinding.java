/*
 * Binds the item_announcement_earning_view layout to a holder with a LinearLayout root, two
 * ImageViews and an AppCompatTextView. It uses the same three child IDs as the dividend
 * announcement binding, but inflates its own layout resource. bind resolves the children in order,
 * and the first failed lookup ends in a NullPointerException that names the missing resource. No
 * field of a returned holder is null.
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

public final class ItemAnnouncementEarningViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendarAdd;

  @NonNull
  public final ImageView ivCloseAnnouncement;

  @NonNull
  public final AppCompatTextView tvTips;

  private ItemAnnouncementEarningViewBinding(@NonNull LinearLayout rootView,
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
  public static ItemAnnouncementEarningViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementEarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only thing that separates this binding from the dividend one; the
    // child IDs and types looked up below are identical.
    View root = inflater.inflate(R.layout.item_announcement_earning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementEarningViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id set to the failed lookup; for example, a missing tv_tips
    // leaves id at R.id.tv_tips, whose resource name then goes into the message.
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
      AppCompatTextView tvTips = (AppCompatTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Built only when every child was found; the root cast fails if the layout's top element is
      // not a LinearLayout.
      return new ItemAnnouncementEarningViewBinding((LinearLayout) rootView, ivCalendarAdd,
          ivCloseAnnouncement, tvTips);
    }
    // getResourceName needs the root's Resources and the ID that failed, which is why id is
    // declared outside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
