/*
 * Binds the fast chat container: the root LinearLayout and one required RecyclerView. bind is the
 * only way to build it, so callers pass a view that is already inflated.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds6;

/** A view binding for the tg_fast_chat_container.xml layout (its tg_id_fast_chat root). */
public final class TgFastChatContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shortcutList;

  private TgFastChatContainerBinding(@NonNull LinearLayout root, @NonNull RecyclerView shortcutList) {
    this.rootView = root;
    this.shortcutList = shortcutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgFastChatContainerBinding bind(@NonNull View rootView) {
    // The only required view; if it is missing, bind throws at once and names the id, with no
    // labeled block needed.
    int id = ViewIds6.rv_shortcuts;
    RecyclerView shortcutList = rootView.findViewById(id);
    if (shortcutList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The view passed in must be the LinearLayout root itself, or the cast throws
    // ClassCastException.
    return new TgFastChatContainerBinding((LinearLayout) rootView, shortcutList);
  }
}
