/*
 * Binds the fragment_quote_tab_web layout, whose root is a NestedScrollView containing one
 * required MWebView, webView. inflate builds the view tree and passes its root to bind. bind finds
 * webView or throws NullPointerException naming the ID, and getRoot returns the scroll view.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.feature.quotetab.content.view.web.MWebView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteTabWebBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MWebView webView;

  private FragmentQuoteTabWebBinding(@NonNull NestedScrollView rootView, @NonNull MWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteTabWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTabWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the NestedScrollView itself. The optional parent only
    // shapes its layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_quote_tab_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTabWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      MWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after webView is found, so a root of another type throws
      // ClassCastException, not the missing-ID error.
      return new FragmentQuoteTabWebBinding((NestedScrollView) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
