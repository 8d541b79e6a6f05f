/*
 * Binds the fragment_quote_tab_child_chart_crypto_f10_info layout. inflate builds the view tree
 * and passes its root to bind. bind requires one MWebView child with the ID webView and otherwise
 * throws NullPointerException naming that ID. The root serves twice, as getRoot() and as
 * quoteChartFragmentContainerView, so both refer to the same LinearLayout.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.feature.quotetab.content.view.web.MWebView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteTabChildChartCryptoF10InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout quoteChartFragmentContainerView;

  @NonNull
  public final MWebView webView;

  private FragmentQuoteTabChildChartCryptoF10InfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quoteChartFragmentContainerView, @NonNull MWebView webView) {
    this.rootView = rootView;
    this.quoteChartFragmentContainerView = quoteChartFragmentContainerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteTabChildChartCryptoF10InfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTabChildChartCryptoF10InfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is the layout's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_tab_child_chart_crypto_f10_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTabChildChartCryptoF10InfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the webView check runs.
      LinearLayout quoteChartFragmentContainerView = (LinearLayout) rootView;

      id = R.id.webView;
      MWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentQuoteTabChildChartCryptoF10InfoBinding((LinearLayout) rootView,
          quoteChartFragmentContainerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
