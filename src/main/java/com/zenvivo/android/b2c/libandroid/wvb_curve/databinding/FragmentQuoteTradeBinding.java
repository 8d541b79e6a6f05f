/*
 * Wraps the fragment_quote_trade layout so callers reach its twenty child views through typed
 * final fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or hands an already inflated tree to bind, and both paths end in bind. bind
 * resolves every id in a fixed order and only then calls the private constructor, so a binding
 * never exists with a partial set of views. The first id that findViewById cannot resolve stops
 * construction with a NullPointerException naming that id. The root is kept private and exposed
 * through getRoot as a RelativeLayout.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteTradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field holds the view found under the matching R.id. The fields are public and
   * final, so callers read them directly and cannot replace them after bind.
   */
  @NonNull
  public final ImageView buttonShowAlert;

  @NonNull
  public final ImageView buttonShowMore;

  @NonNull
  public final ImageView buttonShowWatchlist;

  @NonNull
  public final ImageView buttonToLite;

  @NonNull
  public final ImageView buttonToPro;

  @NonNull
  public final TextView buttonTrade;

  @NonNull
  public final TextView buttonTradeOpen;

  @NonNull
  public final TextView buttonTradeSimulator;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final TextView textShowAlert;

  @NonNull
  public final TextView textShowMore;

  @NonNull
  public final TextView textShowWatchlist;

  @NonNull
  public final TextView textToLite;

  @NonNull
  public final TextView textToPro;

  @NonNull
  public final LinearLayout wvbBottomMenuContainer;

  @NonNull
  public final FrameLayout wvbCurveBottomAlert;

  @NonNull
  public final FrameLayout wvbCurveBottomLite;

  @NonNull
  public final FrameLayout wvbCurveBottomMore;

  @NonNull
  public final FrameLayout wvbCurveBottomPro;

  @NonNull
  public final FrameLayout wvbCurveBottomWatchlist;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null. The constructor only stores the references.
   */
  private FragmentQuoteTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonShowAlert, @NonNull ImageView buttonShowMore,
      @NonNull ImageView buttonShowWatchlist, @NonNull ImageView buttonToLite,
      @NonNull ImageView buttonToPro, @NonNull TextView buttonTrade,
      @NonNull TextView buttonTradeOpen, @NonNull TextView buttonTradeSimulator,
      @NonNull LinearLayout llTrade, @NonNull TextView textShowAlert,
      @NonNull TextView textShowMore, @NonNull TextView textShowWatchlist,
      @NonNull TextView textToLite, @NonNull TextView textToPro,
      @NonNull LinearLayout wvbBottomMenuContainer, @NonNull FrameLayout wvbCurveBottomAlert,
      @NonNull FrameLayout wvbCurveBottomLite, @NonNull FrameLayout wvbCurveBottomMore,
      @NonNull FrameLayout wvbCurveBottomPro, @NonNull FrameLayout wvbCurveBottomWatchlist) {
    this.rootView = rootView;
    this.buttonShowAlert = buttonShowAlert;
    this.buttonShowMore = buttonShowMore;
    this.buttonShowWatchlist = buttonShowWatchlist;
    this.buttonToLite = buttonToLite;
    this.buttonToPro = buttonToPro;
    this.buttonTrade = buttonTrade;
    this.buttonTradeOpen = buttonTradeOpen;
    this.buttonTradeSimulator = buttonTradeSimulator;
    this.llTrade = llTrade;
    this.textShowAlert = textShowAlert;
    this.textShowMore = textShowMore;
    this.textShowWatchlist = textShowWatchlist;
    this.textToLite = textToLite;
    this.textToPro = textToPro;
    this.wvbBottomMenuContainer = wvbBottomMenuContainer;
    this.wvbCurveBottomAlert = wvbCurveBottomAlert;
    this.wvbCurveBottomLite = wvbCurveBottomLite;
    this.wvbCurveBottomMore = wvbCurveBottomMore;
    this.wvbCurveBottomPro = wvbCurveBottomPro;
    this.wvbCurveBottomWatchlist = wvbCurveBottomWatchlist;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container until the caller places getRoot somewhere.
   */
  @NonNull
  public static FragmentQuoteTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the returned View is the layout
    // root and not the parent. parent is still given so that the root's layout params are
    // generated for that container. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_quote_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order and stops at the first null. The constructor is reached only
   * when all twenty lookups returned a view. A view of the wrong class under a listed id fails
   * with ClassCastException at its cast, not with the missing-id message.
   */
  @NonNull
  public static FragmentQuoteTradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup uses break to jump to the error path below. The successful path leaves the
    // block only through the return, so reaching the code after the block always means id holds
    // the resource that failed.
    missingId: {
      id = R.id.button_show_alert;
      ImageView buttonShowAlert = (ImageView) rootView.findViewById(id);
      if (buttonShowAlert == null) {
        break missingId;
      }

      id = R.id.button_show_more;
      ImageView buttonShowMore = (ImageView) rootView.findViewById(id);
      if (buttonShowMore == null) {
        break missingId;
      }

      id = R.id.button_show_watchlist;
      ImageView buttonShowWatchlist = (ImageView) rootView.findViewById(id);
      if (buttonShowWatchlist == null) {
        break missingId;
      }

      id = R.id.button_to_lite;
      ImageView buttonToLite = (ImageView) rootView.findViewById(id);
      if (buttonToLite == null) {
        break missingId;
      }

      id = R.id.button_to_pro;
      ImageView buttonToPro = (ImageView) rootView.findViewById(id);
      if (buttonToPro == null) {
        break missingId;
      }

      id = R.id.button_trade;
      TextView buttonTrade = (TextView) rootView.findViewById(id);
      if (buttonTrade == null) {
        break missingId;
      }

      id = R.id.button_trade_open;
      TextView buttonTradeOpen = (TextView) rootView.findViewById(id);
      if (buttonTradeOpen == null) {
        break missingId;
      }

      id = R.id.button_trade_simulator;
      TextView buttonTradeSimulator = (TextView) rootView.findViewById(id);
      if (buttonTradeSimulator == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = (LinearLayout) rootView.findViewById(id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.text_show_alert;
      TextView textShowAlert = (TextView) rootView.findViewById(id);
      if (textShowAlert == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      TextView textShowMore = (TextView) rootView.findViewById(id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_show_watchlist;
      TextView textShowWatchlist = (TextView) rootView.findViewById(id);
      if (textShowWatchlist == null) {
        break missingId;
      }

      id = R.id.text_to_lite;
      TextView textToLite = (TextView) rootView.findViewById(id);
      if (textToLite == null) {
        break missingId;
      }

      id = R.id.text_to_pro;
      TextView textToPro = (TextView) rootView.findViewById(id);
      if (textToPro == null) {
        break missingId;
      }

      id = R.id.wvb_bottom_menu_container;
      LinearLayout wvbBottomMenuContainer = (LinearLayout) rootView.findViewById(id);
      if (wvbBottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.wvb_curve_bottom_alert;
      FrameLayout wvbCurveBottomAlert = (FrameLayout) rootView.findViewById(id);
      if (wvbCurveBottomAlert == null) {
        break missingId;
      }

      id = R.id.wvb_curve_bottom_lite;
      FrameLayout wvbCurveBottomLite = (FrameLayout) rootView.findViewById(id);
      if (wvbCurveBottomLite == null) {
        break missingId;
      }

      id = R.id.wvb_curve_bottom_more;
      FrameLayout wvbCurveBottomMore = (FrameLayout) rootView.findViewById(id);
      if (wvbCurveBottomMore == null) {
        break missingId;
      }

      id = R.id.wvb_curve_bottom_pro;
      FrameLayout wvbCurveBottomPro = (FrameLayout) rootView.findViewById(id);
      if (wvbCurveBottomPro == null) {
        break missingId;
      }

      id = R.id.wvb_curve_bottom_watchlist;
      FrameLayout wvbCurveBottomWatchlist = (FrameLayout) rootView.findViewById(id);
      if (wvbCurveBottomWatchlist == null) {
        break missingId;
      }

      return new FragmentQuoteTradeBinding((RelativeLayout) rootView, buttonShowAlert,
          buttonShowMore, buttonShowWatchlist, buttonToLite, buttonToPro, buttonTrade,
          buttonTradeOpen, buttonTradeSimulator, llTrade, textShowAlert, textShowMore,
          textShowWatchlist, textToLite, textToPro, wvbBottomMenuContainer, wvbCurveBottomAlert,
          wvbCurveBottomLite, wvbCurveBottomMore, wvbCurveBottomPro, wvbCurveBottomWatchlist);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. For
    // example, if the sixth lookup, button_trade, returns null, id still holds R.id.button_trade
    // and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception propagates out of both inflate overloads without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
