/*
 * Binds the fragment_quote_tab_child_web layout: an HXLinearLayout root holding a RecyclerView,
 * sub_tab, and an MWebView, webView. inflate builds the tree and hands the root to bind. bind
 * looks up sub_tab first and webView second, throwing NullPointerException with the first ID it
 * cannot find.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.feature.quotetab.content.view.web.MWebView;
import com.zenvivo.android.b2c.libandroid.layout.HXLinearLayout;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteTabChildWebBinding implements ViewBinding {
  @NonNull
  private final HXLinearLayout rootView;

  @NonNull
  public final RecyclerView subTab;

  @NonNull
  public final MWebView webView;

  private FragmentQuoteTabChildWebBinding(@NonNull HXLinearLayout rootView,
      @NonNull RecyclerView subTab, @NonNull MWebView webView) {
    this.rootView = rootView;
    this.subTab = subTab;
    this.webView = webView;
  }

  @Override
  @NonNull
  public HXLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteTabChildWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTabChildWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate returns the layout's root, not the parent.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quote_tab_child_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTabChildWebBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if both views are absent, only sub_tab is reported, because
    // id still holds its value when the first break leaves the block.
    missingId: {
      id = R.id.sub_tab;
      RecyclerView subTab = rootView.findViewById(id);
      if (subTab == null) {
        break missingId;
      }

      id = R.id.webView;
      MWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed.
      return new FragmentQuoteTabChildWebBinding((HXLinearLayout) rootView, subTab, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
