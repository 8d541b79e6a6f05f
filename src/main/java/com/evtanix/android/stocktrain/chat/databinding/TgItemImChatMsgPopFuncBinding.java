/*
 * Binds a popup function item, an icon and a title, under a LinearLayout root. Both inflate
 * overloads end in bind, which checks that each view is present and throws a NullPointerException
 * naming the first missing id.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds5;
import unnamed.ViewIds6;

/** A view binding for the tg_item_im_chat_msg_pop_func.xml layout. */
public final class TgItemImChatMsgPopFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private TgItemImChatMsgPopFuncBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgItemImChatMsgPopFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes are then
    // ignored by LayoutInflater until the caller adds the view with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TgItemImChatMsgPopFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With attachToParent set, the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds5.tg_item_im_chat_msg_pop_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgItemImChatMsgPopFuncBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so when both are missing the error names iv_icon.
    missingId: {
      id = ViewIds6.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds6.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new TgItemImChatMsgPopFuncBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    // getResourceName turns the missing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
