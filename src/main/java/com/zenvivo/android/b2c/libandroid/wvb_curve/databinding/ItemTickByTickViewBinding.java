/*
 * Wraps the item_tick_by_tick_view layout, whose root is itself a TickByTickView, so bind makes no
 * child lookup and only null-checks and casts. The same object is stored both as the private root
 * and as the public itemCjmx field, so callers may use either to reach the view.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.f10compoent.tickbytick.TickByTickView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class ItemTickByTickViewBinding implements ViewBinding {
  @NonNull
  private final TickByTickView rootView;

  @NonNull
  public final TickByTickView itemCjmx;

  private ItemTickByTickViewBinding(@NonNull TickByTickView rootView,
      @NonNull TickByTickView itemCjmx) {
    this.rootView = rootView;
    this.itemCjmx = itemCjmx;
  }

  @Override
  @NonNull
  public TickByTickView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickByTickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickByTickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, the view is added to parent right
    // after.
    View root = inflater.inflate(R.layout.item_tick_by_tick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickByTickViewBinding bind(@NonNull View rootView) {
    // Without a findViewById call there is no missing-ID message, so a null root is reported here
    // by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused directly as itemCjmx; the cast throws ClassCastException if the layout's
    // root is not a TickByTickView.
    TickByTickView itemCjmx = (TickByTickView) rootView;

    return new ItemTickByTickViewBinding((TickByTickView) rootView, itemCjmx);
  }
}
