/*
 * Binds a layout with a RelativeLayout root holding a Browser and an EmotionsKeyBoardLayout. bind
 * looks them up in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.widget.EmotionsKeyBoardLayout;
import com.welvevik.train.web.Browser;

import unnamed.ViewIds6;

public final class TgFragmentImGroupChatH5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Browser chatBrowser;

  /**
   * Found by the ViewIds6.root lookup rather than taken from rootView, which is the view handed to
   * bind.
   */
  @NonNull
  public final EmotionsKeyBoardLayout root;

  public TgFragmentImGroupChatH5Binding(@NonNull RelativeLayout rootView,
      @NonNull Browser chatBrowser, @NonNull EmotionsKeyBoardLayout root) {
    this.rootView = rootView;
    this.chatBrowser = chatBrowser;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgFragmentImGroupChatH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds6.chat_browser;
      Browser chatBrowser = (Browser) rootView.findViewById(id);
      if (chatBrowser == null) {
        break missingId;
      }

      // Reached only when chat_browser was found; if this lookup fails, id names ViewIds6.root in
      // the exception.
      id = ViewIds6.root;
      EmotionsKeyBoardLayout root = (EmotionsKeyBoardLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // The RelativeLayout cast on rootView runs last, so a wrong root type throws
      // ClassCastException only after both children exist.
      return new TgFragmentImGroupChatH5Binding((RelativeLayout) rootView, chatBrowser, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
