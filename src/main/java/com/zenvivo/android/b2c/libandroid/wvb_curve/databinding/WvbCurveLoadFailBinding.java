/*
 * Binds the wvb_curve_load_fail layout, whose root LinearLayout is exposed twice, as getRoot and
 * as wvbCurveRefreshLayout, alongside the wvbCurveRefreshText label. inflate builds the tree and
 * defers to bind, which needs just one child lookup.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class WvbCurveLoadFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so any listener or styling applied here affects the
   * whole layout.
   */
  @NonNull
  public final LinearLayout wvbCurveRefreshLayout;

  @NonNull
  public final TextView wvbCurveRefreshText;

  private WvbCurveLoadFailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wvbCurveRefreshLayout, @NonNull TextView wvbCurveRefreshText) {
    this.rootView = rootView;
    this.wvbCurveRefreshLayout = wvbCurveRefreshLayout;
    this.wvbCurveRefreshText = wvbCurveRefreshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvbCurveLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvbCurveLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; attachToRoot stays false so bind
    // receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.wvb_curve_load_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvbCurveLoadFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the refresh layout
      LinearLayout wvbCurveRefreshLayout = (LinearLayout) rootView;

      // id is first assigned here, so the text view is the only ID the failure message can ever
      // name.
      id = R.id.wvb_curve_refresh_text;
      TextView wvbCurveRefreshText = (TextView) rootView.findViewById(id);
      if (wvbCurveRefreshText == null) {
        break missingId;
      }

      return new WvbCurveLoadFailBinding((LinearLayout) rootView, wvbCurveRefreshLayout,
          wvbCurveRefreshText);
    }
    // Builds the message from the resource name, so it ends in id/wvb_curve_refresh_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
