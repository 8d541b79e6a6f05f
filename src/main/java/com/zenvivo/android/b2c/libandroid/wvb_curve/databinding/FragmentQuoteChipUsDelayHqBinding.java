/*
 * Binds the fragment_quote_chip_us_delay_hq layout, whose LinearLayout root must contain the
 * tv_tips and tv_to_login text views. inflate builds the tree and passes its root to bind, which
 * returns an instance only if both ids resolve and otherwise throws a NullPointerException naming
 * the first one missing.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteChipUsDelayHqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvToLogin;

  private FragmentQuoteChipUsDelayHqBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvToLogin) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteChipUsDelayHqBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // tv_tips is checked first, so when both views are absent the message names tv_tips.
    missingId: {
      id = R.id.tv_tips;
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      AppCompatTextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayout.
      return new FragmentQuoteChipUsDelayHqBinding((LinearLayout) rootView, tvTips, tvToLogin);
    }
    // Turns the failed numeric id into its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQuoteChipUsDelayHqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteChipUsDelayHqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent;
    // attaching happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_quote_chip_us_delay_hq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
