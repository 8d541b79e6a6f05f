/*
 * Wraps the inflated fragment_quote_main tree, whose FrameLayout root holds a single required
 * child container. inflate builds the tree and forwards it to bind, which checks that the
 * container is present before constructing the binding, so fragmentQuoteCurve is never null on a
 * returned instance.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Holds R.layout.fragment_quote_main: the FrameLayout root and the fragment_quote_curve container that QuoteMainFragment puts its QuoteFragment into.
 */
public final class FragmentQuoteMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentQuoteCurve;

  /**
   * Private so that instances come only from bind, after its check has passed.
   */
  private FragmentQuoteMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentQuoteCurve) {
    this.rootView = rootView;
    this.fragmentQuoteCurve = fragmentQuoteCurve;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id is reported by name.
   */
  @NonNull
  public static FragmentQuoteMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup exists, so id always names the container when the block is left by the
      // break.
      id = R.id.fragment_quote_curve;
      FrameLayout fragmentQuoteCurve = rootView.findViewById(id);
      if (fragmentQuoteCurve == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; another root type throws
      // ClassCastException.
      return new FragmentQuoteMainBinding((FrameLayout) rootView, fragmentQuoteCurve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
