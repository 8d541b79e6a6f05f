/*
 * Binds the removed-from-group layout: inflate expands LayoutIds5.tg_view_removed_from_group,
 * optionally adds it to a parent, and hands it to bind. bind looks up the single confirm Button by
 * id and pairs it with the LinearLayout root, or throws a NullPointerException naming the id when
 * the button is absent.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds5;
import unnamed.ViewIds6;

/**
 * ViewBinding implementation for: tg_view_removed_from_group.xml
 */
public final class TgViewRemovedFromGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  public TgViewRemovedFromGroupBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm) {
    this.root = root;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TgViewRemovedFromGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TgViewRemovedFromGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view, so addView below is the only attach. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds5.tg_view_removed_from_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgViewRemovedFromGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to btn_confirm, which the error message then
    // resolves to a resource name.
    missingId: {
      id = ViewIds6.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new TgViewRemovedFromGroupBinding((LinearLayout) rootView, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
