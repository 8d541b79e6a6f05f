/*
 * Wraps the fragment_quote_pro_container layout, a ConstraintLayout root, and exposes seven
 * descendant views as final fields, several of them typed with the library's HX widget classes.
 * inflate inflates the layout and hands the root to bind. bind finds each id in order and calls
 * the private constructor only when all seven are present; otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps just these references, and
 * getRoot returns the root.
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

import com.zenvivo.android.b2c.libandroid.HXTabBar;
import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView;
import com.zenvivo.android.b2c.libandroid.layout.HXLinearLayout;
import com.zenvivo.android.b2c.libandroid.layout.HXViewPager;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteProContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXLinearLayout contentContainer;

  @NonNull
  public final FragmentContainerView priceHead;

  @NonNull
  public final HXVerticalScrollView quoteScrollview;

  /**
   * Typed as a plain View, so any view class with id split_1 satisfies the lookup; bind checks
   * only that it is present.
   */
  @NonNull
  public final View split1;

  @NonNull
  public final HXTabBar tabBar;

  @NonNull
  public final View tabSplit;

  @NonNull
  public final HXViewPager viewpager;

  /**
   * Only bind calls this constructor, and only once all seven views are non-null.
   */
  private FragmentQuoteProContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXLinearLayout contentContainer, @NonNull FragmentContainerView priceHead,
      @NonNull HXVerticalScrollView quoteScrollview, @NonNull View split1,
      @NonNull HXTabBar tabBar, @NonNull View tabSplit, @NonNull HXViewPager viewpager) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.priceHead = priceHead;
    this.quoteScrollview = quoteScrollview;
    this.split1 = split1;
    this.tabBar = tabBar;
    this.tabSplit = tabSplit;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteProContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteProContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. When attachToParent is true, the root is added to parent
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_pro_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteProContainerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_container;
      // This assignment casts the found view to HXLinearLayout. A view with this id but of another
      // type fails with ClassCastException rather than with the missing-view error.
      HXLinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.price_head;
      FragmentContainerView priceHead = rootView.findViewById(id);
      if (priceHead == null) {
        break missingId;
      }

      id = R.id.quote_scrollview;
      HXVerticalScrollView quoteScrollview = rootView.findViewById(id);
      if (quoteScrollview == null) {
        break missingId;
      }

      // The resource id is split_1 while the field is split1. On failure, the message uses the
      // resource name, split_1.
      id = R.id.split_1;
      View split1 = rootView.findViewById(id);
      if (split1 == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      HXTabBar tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_split;
      View tabSplit = rootView.findViewById(id);
      if (tabSplit == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HXViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. Calling bind on any other root type
      // throws ClassCastException.
      return new FragmentQuoteProContainerBinding((ConstraintLayout) rootView, contentContainer,
          priceHead, quoteScrollview, split1, tabBar, tabSplit, viewpager);
    }
    // If, say, tab_bar is missing, the four earlier lookups have succeeded and id holds
    // R.id.tab_bar, so the message names tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
