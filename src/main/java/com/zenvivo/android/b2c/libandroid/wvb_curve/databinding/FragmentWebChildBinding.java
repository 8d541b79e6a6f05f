/*
 * Binds the fragment_web_child layout to a holder that exposes its root layout and one WebView.
 * Both inflate overloads end in bind, which looks up the WebView by ID. It then either builds the
 * holder or throws an exception naming the missing ID, so callers never get a partly filled
 * object.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.layout.HXLinearLayout;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentWebChildBinding implements ViewBinding {
  @NonNull
  private final HXLinearLayout rootView;

  @NonNull
  public final WebView webView;

  private FragmentWebChildBinding(@NonNull HXLinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public HXLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the parent only supplies layout params; the
    // optional attach happens once, just below.
    View root = inflater.inflate(R.layout.fragment_web_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebChildBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be an HXLinearLayout or
      // this throws ClassCastException.
      return new FragmentWebChildBinding((HXLinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
