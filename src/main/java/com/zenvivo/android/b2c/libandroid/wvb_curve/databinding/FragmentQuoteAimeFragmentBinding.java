/*
 * Binds the fragment_quote_aime_fragment layout, whose only named view is its LinearLayout root,
 * exposed as fragmentQuoteAime. inflate creates the layout and passes it to bind, which checks for
 * null and casts the root without looking up any children.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteAimeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentQuoteAime;

  private FragmentQuoteAimeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentQuoteAime) {
    this.rootView = rootView;
    this.fragmentQuoteAime = fragmentQuoteAime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteAimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteAimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_aime_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteAimeFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout fragmentQuoteAime = (LinearLayout) rootView;

    return new FragmentQuoteAimeFragmentBinding((LinearLayout) rootView, fragmentQuoteAime);
  }
}
