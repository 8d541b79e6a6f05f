/*
 * Binds the tg_view_chat_shortcut layout, a FrameLayout holding a content row with an icon and a
 * name, plus a remind badge. inflate takes a parent and a flag, builds the view tree and passes it
 * to bind. bind finds the four children by id and returns the binding only when all of them are
 * there.
 */
package com.evtanix.android.stocktrain.chat.databinding;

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

import com.ellevik.stockscreener.R;

import unnamed.LayoutIds5;
import unnamed.ViewIds6;

/** A view binding for the tg_view_chat_shortcut.xml layout. */
public final class TgViewChatShortcutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /** The remind badge. */
  @NonNull
  public final View cheDanLayout;

  private TgViewChatShortcutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull View cheDanLayout) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.name = name;
    this.cheDanLayout = cheDanLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgViewChatShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to the flag below.
    View root = inflater.inflate(LayoutIds5.tg_view_chat_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgViewChatShortcutBinding bind(@NonNull View rootView) {
    int id;
    // The field names differ from the ids: content is ll_shortcut_container, icon is
    // iv_shortcut_icon and name is tv_shortcut_name. A missing view breaks out with id still set
    // to it, so the exception names that id.
    missingId: {
      id = ViewIds6.ll_shortcut_container;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds6.iv_shortcut_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds6.tv_shortcut_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The badge is bound as a plain View, so a view of any type with this id passes.
      id = R.id.che_dan_layout;
      View cheDanLayout = rootView.findViewById(id);
      if (cheDanLayout == null) {
        break missingId;
      }

      return new TgViewChatShortcutBinding((FrameLayout) rootView, content, icon, name,
          cheDanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
