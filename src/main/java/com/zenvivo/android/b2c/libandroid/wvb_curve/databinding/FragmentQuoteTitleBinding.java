/*
 * Binds the fragment_quote_title layout to ten typed child views plus its LinearLayout root.
 * inflate builds the view tree and hands the root to bind. bind looks up each child by ID in a
 * fixed order and stops at the first one that is missing, throwing NullPointerException with that
 * resource name. Only a fully resolved tree produces an instance, so every public field is
 * non-null once the object exists.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWatchlist;

  @NonNull
  public final ImageView titleIvLogo;

  @NonNull
  public final LinearLayout titleMsg;

  @NonNull
  public final TextView titleTvLogo;

  @NonNull
  public final ViewAnimator titleVAnimator;

  @NonNull
  public final TextView tvStockAndExchangeName;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvSubTitleChg;

  /**
   * Private; bind is the only caller, and it passes views already checked for null, in the same
   * order as the fields.
   */
  private FragmentQuoteTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivWatchlist, @NonNull ImageView titleIvLogo,
      @NonNull LinearLayout titleMsg, @NonNull TextView titleTvLogo,
      @NonNull ViewAnimator titleVAnimator, @NonNull TextView tvStockAndExchangeName,
      @NonNull TextView tvStockCode, @NonNull TextView tvSubTitleChg) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.ivSearch = ivSearch;
    this.ivWatchlist = ivWatchlist;
    this.titleIvLogo = titleIvLogo;
    this.titleMsg = titleMsg;
    this.titleTvLogo = titleTvLogo;
    this.titleVAnimator = titleVAnimator;
    this.tvStockAndExchangeName = tvStockAndExchangeName;
    this.tvStockCode = tvStockCode;
    this.tvSubTitleChg = tvSubTitleChg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is done by hand. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quote_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
    // missing view. Example: if buttonBack and ivSearch exist but ivWatchlist does not, the third
    // lookup breaks with id equal to R.id.ivWatchlist, the message ends in id/ivWatchlist, and
    // titleIvLogo onward is never searched.
    missingId: {
      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivWatchlist;
      ImageView ivWatchlist = rootView.findViewById(id);
      if (ivWatchlist == null) {
        break missingId;
      }

      id = R.id.titleIvLogo;
      ImageView titleIvLogo = rootView.findViewById(id);
      if (titleIvLogo == null) {
        break missingId;
      }

      id = R.id.titleMsg;
      LinearLayout titleMsg = rootView.findViewById(id);
      if (titleMsg == null) {
        break missingId;
      }

      id = R.id.titleTvLogo;
      TextView titleTvLogo = rootView.findViewById(id);
      if (titleTvLogo == null) {
        break missingId;
      }

      // IDs here mix styles, such as title_v_animator next to titleTvLogo; each constant must
      // match the layout's id exactly for the lookup to succeed.
      id = R.id.title_v_animator;
      ViewAnimator titleVAnimator = rootView.findViewById(id);
      if (titleVAnimator == null) {
        break missingId;
      }

      id = R.id.tv_stock_and_exchange_name;
      TextView tvStockAndExchangeName = rootView.findViewById(id);
      if (tvStockAndExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = rootView.findViewById(id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tvSubTitleChg;
      TextView tvSubTitleChg = rootView.findViewById(id);
      if (tvSubTitleChg == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten lookups succeed; a root of another type
      // throws ClassCastException.
      return new FragmentQuoteTitleBinding((LinearLayout) rootView, buttonBack, ivSearch, ivWatchlist,
          titleIvLogo, titleMsg, titleTvLogo, titleVAnimator, tvStockAndExchangeName, tvStockCode,
          tvSubTitleChg);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
