/*
 * Binds the fragment_quote_landscape_curve layout: a ConstraintLayout root holding three
 * FragmentContainerView slots looked up by id. The inflate overloads inflate the layout and hand
 * the root to bind, which looks up each slot in a fixed order and either builds the binding or
 * throws naming the first absent id. Fields are final and set once, so the binding reflects the
 * view tree as it was at bind time.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * 行情详情横屏版 - 分时/K线 内容包裹
 */
public final class FragmentQuoteLandscapeCurveBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bottom
   */
  @NonNull
  public final FragmentContainerView fragmentLandscapeBottom;

  /**
   * Content
   */
  @NonNull
  public final FragmentContainerView fragmentLandscapeContent;

  /**
   * Live Price
   */
  @NonNull
  public final FragmentContainerView fragmentLandscapeLivePrice;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private FragmentQuoteLandscapeCurveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentLandscapeBottom,
      @NonNull FragmentContainerView fragmentLandscapeContent,
      @NonNull FragmentContainerView fragmentLandscapeLivePrice) {
    this.rootView = rootView;
    this.fragmentLandscapeBottom = fragmentLandscapeBottom;
    this.fragmentLandscapeContent = fragmentLandscapeContent;
    this.fragmentLandscapeLivePrice = fragmentLandscapeLivePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLandscapeCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLandscapeCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than the inflater, so the parent only
    // supplies LayoutParams during inflation.
    View root = inflater.inflate(R.layout.fragment_quote_landscape_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLandscapeCurveBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run bottom, content, live price, and only the first failure is reported; if content
    // and live price are both absent, the error names fragment_landscape_content and live price is
    // never searched.
    missingId: {
      id = R.id.fragment_landscape_bottom;
      FragmentContainerView fragmentLandscapeBottom = rootView.findViewById(id);
      if (fragmentLandscapeBottom == null) {
        break missingId;
      }

      id = R.id.fragment_landscape_content;
      FragmentContainerView fragmentLandscapeContent = rootView.findViewById(id);
      if (fragmentLandscapeContent == null) {
        break missingId;
      }

      id = R.id.fragment_landscape_live_price;
      FragmentContainerView fragmentLandscapeLivePrice = rootView.findViewById(id);
      if (fragmentLandscapeLivePrice == null) {
        break missingId;
      }

      // Casting the root ties this binding to a layout whose top element is a ConstraintLayout;
      // another root type throws ClassCastException here.
      return new FragmentQuoteLandscapeCurveBinding((ConstraintLayout) rootView,
          fragmentLandscapeBottom, fragmentLandscapeContent, fragmentLandscapeLivePrice);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
