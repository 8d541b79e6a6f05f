/*
 * Binds the fragment_quote_container layout, a ConstraintLayout root with one FrameLayout and four
 * FragmentContainerView descendants, each kept in a final field. inflate builds the tree and gives
 * its root to bind, which resolves all five ids before creating the instance and throws a
 * NullPointerException naming the first id not found. getRoot returns that same root view.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteContainerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flQuoteContent;

  @NonNull
  public final FragmentContainerView fragmentQuoteAimeContainer;

  @NonNull
  public final FragmentContainerView fragmentQuoteContainer;

  @NonNull
  public final FragmentContainerView fragmentQuoteTitle;

  @NonNull
  public final FragmentContainerView fragmentQuoteTrade;

  /**
   * Called only from bind after all five lookups succeed, so no field can hold null.
   */
  private FragmentQuoteContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flQuoteContent,
      @NonNull FragmentContainerView fragmentQuoteAimeContainer,
      @NonNull FragmentContainerView fragmentQuoteContainer,
      @NonNull FragmentContainerView fragmentQuoteTitle,
      @NonNull FragmentContainerView fragmentQuoteTrade) {
    this.rootView = rootView;
    this.flQuoteContent = flQuoteContent;
    this.fragmentQuoteAimeContainer = fragmentQuoteAimeContainer;
    this.fragmentQuoteContainer = fragmentQuoteContainer;
    this.fragmentQuoteTitle = fragmentQuoteTitle;
    this.fragmentQuoteTrade = fragmentQuoteTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteContainerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here and skips the constructor. With fl_quote_content found but
    // fragment_quote_aime_container absent, id holds R.id.fragment_quote_aime_container at the
    // break and the message names it; the three later ids are not checked.
    missingId: {
      id = R.id.fl_quote_content;
      FrameLayout flQuoteContent = rootView.findViewById(id);
      if (flQuoteContent == null) {
        break missingId;
      }

      id = R.id.fragment_quote_aime_container;
      FragmentContainerView fragmentQuoteAimeContainer = rootView.findViewById(id);
      if (fragmentQuoteAimeContainer == null) {
        break missingId;
      }

      id = R.id.fragment_quote_container;
      FragmentContainerView fragmentQuoteContainer = rootView.findViewById(id);
      if (fragmentQuoteContainer == null) {
        break missingId;
      }

      id = R.id.fragment_quote_title;
      FragmentContainerView fragmentQuoteTitle = rootView.findViewById(id);
      if (fragmentQuoteTitle == null) {
        break missingId;
      }

      id = R.id.fragment_quote_trade;
      FragmentContainerView fragmentQuoteTrade = rootView.findViewById(id);
      if (fragmentQuoteTrade == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new FragmentQuoteContainerBinding((ConstraintLayout) rootView, flQuoteContent,
          fragmentQuoteAimeContainer, fragmentQuoteContainer, fragmentQuoteTitle,
          fragmentQuoteTrade);
    }
    // id still holds the failed lookup, since only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQuoteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_quote_container, parent, false);
    // With attachToParent true a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
