/*
 * Binds the wvb_curve_webview_sub_tab layout, exposing its LinearLayout root and the tvSubTab text
 * view. inflate creates the tree and optionally attaches it, then bind resolves the single child
 * and throws with the ID's resource name if it is missing.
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

public final class WvbCurveWebviewSubTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubTab;

  private WvbCurveWebviewSubTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubTab) {
    this.rootView = rootView;
    this.tvSubTab = tvSubTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvbCurveWebviewSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvbCurveWebviewSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the inflated root; attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.wvb_curve_webview_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvbCurveWebviewSubTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the shared failure path below report tv_sub_tab by name.
      id = R.id.tv_sub_tab;
      TextView tvSubTab = (TextView) rootView.findViewById(id);
      if (tvSubTab == null) {
        break missingId;
      }

      return new WvbCurveWebviewSubTabBinding((LinearLayout) rootView, tvSubTab);
    }
    // Only reachable through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
