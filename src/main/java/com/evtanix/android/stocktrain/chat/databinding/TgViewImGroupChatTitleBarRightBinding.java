/*
 * Binds a LinearLayout root and its two ImageView children, all held in final fields. The static
 * bind method looks up each child by ID in a fixed order. It either returns a complete binding or
 * throws a NullPointerException that names the first ID not found.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds6;

/** A view binding for the tg_view_im_group_chat_title_bar_right.xml layout. */
public final class TgViewImGroupChatTitleBarRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView floatingIconView;

  @NonNull
  public final ImageView moreIconView;

  public TgViewImGroupChatTitleBarRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView floatingIconView, @NonNull ImageView moreIconView) {
    this.rootView = rootView;
    this.floatingIconView = floatingIconView;
    this.moreIconView = moreIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgViewImGroupChatTitleBarRightBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break the message names the missing child. For
    // example, it names iv_more when only iv_floating was found.
    missingId: {
      id = ViewIds6.iv_floating;
      ImageView floatingIconView = rootView.findViewById(id);
      if (floatingIconView == null) {
        break missingId;
      }

      id = ViewIds6.iv_more;
      ImageView moreIconView = rootView.findViewById(id);
      if (moreIconView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new TgViewImGroupChatTitleBarRightBinding((LinearLayout) rootView, floatingIconView,
          moreIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
