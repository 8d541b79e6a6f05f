/*
 * Wraps the inflated fragment_quote_portrait_bottom layout, whose root is a LinearLayout, and
 * exposes eleven of its descendant views as typed final fields so callers reach them without doing
 * their own lookups. Both inflate overloads end in bind. bind resolves every id in a fixed order
 * and passes the results to the private constructor, so an instance exists only when all eleven
 * views were found. The root is held privately and handed out through getRoot. No field is
 * reassigned after construction, so the binding holds no state beyond these references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuotePortraitBottomBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that class, and getRoot
   * returns it with that type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonTradeOpen;

  @NonNull
  public final TextView buttonTradeSimulator;

  @NonNull
  public final FrameLayout flBottomIndicator;

  @NonNull
  public final FrameLayout flBottomMore;

  @NonNull
  public final AppCompatImageView ivBottomIndicator;

  @NonNull
  public final AppCompatImageView ivBottomMore;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final AppCompatTextView tvBottomIndicator;

  @NonNull
  public final AppCompatTextView tvBottomMore;

  @NonNull
  public final AppCompatTextView tvBottomTrade;

  @NonNull
  public final LinearLayout wvbBottomMenuContainer;

  /**
   * Private so that bind is the only way in. It stores the references as given and checks nothing,
   * relying on bind to have already rejected every null.
   */
  private FragmentQuotePortraitBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonTradeOpen, @NonNull TextView buttonTradeSimulator,
      @NonNull FrameLayout flBottomIndicator, @NonNull FrameLayout flBottomMore,
      @NonNull AppCompatImageView ivBottomIndicator, @NonNull AppCompatImageView ivBottomMore,
      @NonNull LinearLayout llTrade, @NonNull AppCompatTextView tvBottomIndicator,
      @NonNull AppCompatTextView tvBottomMore, @NonNull AppCompatTextView tvBottomTrade,
      @NonNull LinearLayout wvbBottomMenuContainer) {
    this.rootView = rootView;
    this.buttonTradeOpen = buttonTradeOpen;
    this.buttonTradeSimulator = buttonTradeSimulator;
    this.flBottomIndicator = flBottomIndicator;
    this.flBottomMore = flBottomMore;
    this.ivBottomIndicator = ivBottomIndicator;
    this.ivBottomMore = ivBottomMore;
    this.llTrade = llTrade;
    this.tvBottomIndicator = tvBottomIndicator;
    this.tvBottomMore = tvBottomMore;
    this.tvBottomTrade = tvBottomTrade;
    this.wvbBottomMenuContainer = wvbBottomMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotePortraitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The layout is inflated without a parent, so the inflater
    // builds no layout parameters for the root from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotePortraitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so bind
    // receives the layout's own root rather than the parent. Passing parent still lets the
    // inflater build layout parameters for the root. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_quote_portrait_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotePortraitBottomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before calling findViewById, so when a break leaves the block, id names
    // the view that was missing. For example, if button_trade_open is found but
    // button_trade_simulator is not, id still holds R.id.button_trade_simulator at the throw.
    // Lookups stop at the first miss, so only one id is reported even when several views are
    // absent.
    missingId: {
      id = R.id.button_trade_open;
      // findViewById is generic, so this assignment casts the found view to TextView. A view with
      // this id but of an unrelated type throws ClassCastException here rather than taking the
      // missing-view path.
      TextView buttonTradeOpen = rootView.findViewById(id);
      if (buttonTradeOpen == null) {
        break missingId;
      }

      id = R.id.button_trade_simulator;
      TextView buttonTradeSimulator = rootView.findViewById(id);
      if (buttonTradeSimulator == null) {
        break missingId;
      }

      id = R.id.fl_bottom_indicator;
      FrameLayout flBottomIndicator = rootView.findViewById(id);
      if (flBottomIndicator == null) {
        break missingId;
      }

      id = R.id.fl_bottom_more;
      FrameLayout flBottomMore = rootView.findViewById(id);
      if (flBottomMore == null) {
        break missingId;
      }

      id = R.id.iv_bottom_indicator;
      AppCompatImageView ivBottomIndicator = rootView.findViewById(id);
      if (ivBottomIndicator == null) {
        break missingId;
      }

      id = R.id.iv_bottom_more;
      AppCompatImageView ivBottomMore = rootView.findViewById(id);
      if (ivBottomMore == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = rootView.findViewById(id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.tv_bottom_indicator;
      AppCompatTextView tvBottomIndicator = rootView.findViewById(id);
      if (tvBottomIndicator == null) {
        break missingId;
      }

      id = R.id.tv_bottom_more;
      AppCompatTextView tvBottomMore = rootView.findViewById(id);
      if (tvBottomMore == null) {
        break missingId;
      }

      id = R.id.tv_bottom_trade;
      AppCompatTextView tvBottomTrade = rootView.findViewById(id);
      if (tvBottomTrade == null) {
        break missingId;
      }

      id = R.id.wvb_bottom_menu_container;
      LinearLayout wvbBottomMenuContainer = rootView.findViewById(id);
      if (wvbBottomMenuContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout, for example when bind is called on the root of some
      // other layout.
      return new FragmentQuotePortraitBottomBinding((LinearLayout) rootView, buttonTradeOpen,
          buttonTradeSimulator, flBottomIndicator, flBottomMore, ivBottomIndicator, ivBottomMore,
          llTrade, tvBottomIndicator, tvBottomMore, tvBottomTrade, wvbBottomMenuContainer);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry) so
    // the message is readable. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix. For example, if only fl_bottom_more is
    // absent, the message ends in id/fl_bottom_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
