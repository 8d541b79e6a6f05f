/*
 * Binds a LinearLayout root that holds four ImageViews, a nested LinearLayout and a TextView, all
 * kept in final fields. The static bind method resolves the six children by ID in a fixed order
 * and stops at the first one that is absent, so any binding it returns has every child found. The
 * public constructor can also be called directly with views a caller already holds.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds6;

/** A view binding for the tg_view_im_group_unread.xml layout. */
public final class TgViewImGroupUnreadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView backToBottomView;

  @NonNull
  public final ImageView directionView;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView contentText;

  public TgViewImGroupUnreadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView backToBottomView,
      @NonNull ImageView directionView, @NonNull ImageView loadingView,
      @NonNull LinearLayout nextLayout, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backToBottomView = backToBottomView;
    this.directionView = directionView;
    this.loadingView = loadingView;
    this.nextLayout = nextLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgViewImGroupUnreadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is overwritten before each one, so after a break it
    // holds the ID that failed. If iv_avatar and iv_back_to_bottom are found but iv_direction is
    // not, the later IDs are never looked up and the message names iv_direction.
    missingId: {
      id = ViewIds6.iv_avatar;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds6.iv_back_to_bottom;
      ImageView backToBottomView = rootView.findViewById(id);
      if (backToBottomView == null) {
        break missingId;
      }

      id = ViewIds6.iv_direction;
      ImageView directionView = rootView.findViewById(id);
      if (directionView == null) {
        break missingId;
      }

      id = ViewIds6.iv_loading;
      ImageView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds6.ll_next;
      LinearLayout nextLayout = rootView.findViewById(id);
      if (nextLayout == null) {
        break missingId;
      }

      id = ViewIds6.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after all six lookups have succeeded.
      return new TgViewImGroupUnreadBinding((LinearLayout) rootView, avatarView, backToBottomView,
          directionView, loadingView, nextLayout, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
