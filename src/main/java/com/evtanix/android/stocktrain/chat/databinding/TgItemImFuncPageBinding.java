/*
 * Binds the tg_item_im_func_page layout, whose root is itself a RecyclerView with no child ids to
 * look up, so the binding holds only that root. inflate builds the tree and passes it to bind.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds5;

/** A view binding for the tg_item_im_func_page.xml layout. */
public final class TgItemImFuncPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private TgItemImFuncPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TgItemImFuncPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TgItemImFuncPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.tg_item_im_func_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgItemImFuncPageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. Any non-null root is cast, so a root that
    // is not a RecyclerView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TgItemImFuncPageBinding((RecyclerView) rootView);
  }
}
