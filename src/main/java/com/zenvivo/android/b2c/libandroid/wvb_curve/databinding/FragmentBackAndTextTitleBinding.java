/*
 * Gives typed access to the fragment_back_and_text_title layout: a FrameLayout root with a
 * LinearLayout back button and a title text view. The inflate methods produce the root view and
 * pass it to bind. bind finds both children by id and builds the binding only when both exist;
 * otherwise it throws with the missing id's resource name.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentBackAndTextTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final TextView wvbChartTitleText;

  private FragmentBackAndTextTitleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonBack, @NonNull TextView wvbChartTitleText) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.wvbChartTitleText = wvbChartTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackAndTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackAndTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it. addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_back_and_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackAndTextTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.wvb_chart_title_text;
      TextView wvbChartTitleText = rootView.findViewById(id);
      if (wvbChartTitleText == null) {
        break missingId;
      }

      return new FragmentBackAndTextTitleBinding((FrameLayout) rootView, buttonBack,
          wvbChartTitleText);
    }
    // getResourceName gives a package:type/entry string, for example one ending in id/buttonBack
    // when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
