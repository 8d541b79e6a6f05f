/*
 * Binds a layout rooted at an EmotionsKeyBoardLayout. bind finds five children by id and takes the
 * keyboard layout by casting the root itself. The lookup order is fixed, and the first missing
 * child stops the walk with a NullPointerException naming its id. The resulting holder keeps final
 * references, and getRoot returns the keyboard layout.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevik.train.im.view.custom.IMRefreshHeader;
import com.welvevik.train.im.widget.EmotionsKeyBoardLayout;

import unnamed.ViewIds6;

/**
 * Here the root view is the EmotionsKeyBoardLayout, so rootView and keyBoardLayout reference one
 * object.
 */
public final class TgFragmentImPrivateChatBinding implements ViewBinding {
  @NonNull
  public final EmotionsKeyBoardLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llBlackTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from ViewIds6.rl_header.
   */
  @NonNull
  public final IMRefreshHeader refreshHeader;

  @NonNull
  public final EmotionsKeyBoardLayout keyBoardLayout;

  @NonNull
  public final TextView tvRemoveBlack;

  /**
   * Does not check that rootView and keyBoardLayout are the same; bind passes one object for both.
   */
  public TgFragmentImPrivateChatBinding(@NonNull EmotionsKeyBoardLayout rootView,
      @NonNull ListView listView, @NonNull LinearLayout llBlackTip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IMRefreshHeader refreshHeader,
      @NonNull EmotionsKeyBoardLayout keyBoardLayout, @NonNull TextView tvRemoveBlack) {
    this.rootView = rootView;
    this.listView = listView;
    this.llBlackTip = llBlackTip;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.keyBoardLayout = keyBoardLayout;
    this.tvRemoveBlack = tvRemoveBlack;
  }

  @Override
  @NonNull
  public EmotionsKeyBoardLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be an EmotionsKeyBoardLayout; the cast below runs after the first four lookups
   * succeed and throws ClassCastException otherwise.
   */
  @NonNull
  public static TgFragmentImPrivateChatBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error message can name the first child that was
    // missing.
    int id;
    missingId: {
      id = ViewIds6.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds6.ll_black_tip;
      LinearLayout llBlackTip = (LinearLayout) rootView.findViewById(id);
      if (llBlackTip == null) {
        break missingId;
      }

      id = ViewIds6.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds6.rl_header;
      IMRefreshHeader refreshHeader = (IMRefreshHeader) rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // The root view doubles as the keyboard layout.
      EmotionsKeyBoardLayout keyBoardLayout = (EmotionsKeyBoardLayout) rootView;

      // This lookup runs after the root cast, so a cast failure leaves through ClassCastException
      // and never reaches the missing-id message.
      id = ViewIds6.tv_remove_black;
      TextView tvRemoveBlack = (TextView) rootView.findViewById(id);
      if (tvRemoveBlack == null) {
        break missingId;
      }

      // keyBoardLayout is passed for both rootView and keyBoardLayout, so getRoot returns the
      // keyboard layout.
      return new TgFragmentImPrivateChatBinding(keyBoardLayout, listView, llBlackTip,
          refreshLayout, refreshHeader, keyBoardLayout, tvRemoveBlack);
    }
    // Reached only by break. For example, if listView was found but llBlackTip was not, id holds
    // ViewIds6.ll_black_tip and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
