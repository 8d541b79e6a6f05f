/*
 * Binds the fragment_option_tab layout, whose HXLinearLayout root holds an HXFrameLayout content
 * area, a plain View named line and a TabContainer. inflate creates the root and passes it to
 * bind. bind resolves the three children by id and wraps them together with the root, which
 * getRoot then returns to the caller.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.layout.HXFrameLayout;
import com.zenvivo.android.b2c.libandroid.layout.HXLinearLayout;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;
import com.zenvivo.android.dslcard.option.ui.views.TabContainer;

public final class FragmentOptionTabBinding implements ViewBinding {
  @NonNull
  private final HXLinearLayout rootView;

  @NonNull
  public final HXFrameLayout flContent;

  @NonNull
  public final View line;

  @NonNull
  public final TabContainer tabContainer;

  private FragmentOptionTabBinding(@NonNull HXLinearLayout rootView,
      @NonNull HXFrameLayout flContent, @NonNull View line, @NonNull TabContainer tabContainer) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.line = line;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public HXLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_option_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error when a view is missing
    int id;
    // Lookups go fl_content, then line, then tab_container, and the first null stops the chain. If
    // fl_content is present and line is missing, the error names line, whatever tab_container
    // holds.
    missingId: {
      id = R.id.fl_content;
      HXFrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_container;
      TabContainer tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      // Casting the root to HXLinearLayout means bind accepts only a root of that type and throws
      // ClassCastException otherwise.
      return new FragmentOptionTabBinding((HXLinearLayout) rootView, flContent, line, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
