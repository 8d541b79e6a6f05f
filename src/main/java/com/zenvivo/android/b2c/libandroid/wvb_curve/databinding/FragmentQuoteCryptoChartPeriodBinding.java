/*
 * Binds the views of the fragment_quote_crypto_chart_period layout to final fields so that callers
 * can reach them without looking each one up again. A caller either calls inflate, which builds
 * the view tree from that layout and passes its root to bind, or calls bind on a tree it already
 * holds. bind looks up ten child ids in a fixed order and builds the object only if it finds all
 * of them; otherwise it throws on the first absent one. The root must be a LinearLayout because
 * bind casts it, and getRoot returns that same view. The private constructor sets every field
 * once, and nothing reassigns them.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteCryptoChartPeriodBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and reachable only through getRoot, which is the one
   * method the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLineType;

  @NonNull
  public final ImageView ivLineType;

  @NonNull
  public final ImageView ivPeriodKlineMore;

  @NonNull
  public final LinearLayout llPeriodKlineMore;

  @NonNull
  public final AppCompatTextView tvPeriodKline1Day;

  @NonNull
  public final AppCompatTextView tvPeriodKline1Month;

  @NonNull
  public final AppCompatTextView tvPeriodKline1Week;

  @NonNull
  public final AppCompatTextView tvPeriodKlineMore;

  @NonNull
  public final AppCompatTextView tvPeriodTime5Day;

  @NonNull
  public final AppCompatTextView tvPeriodTimeReal;

  /**
   * The constructor is private, so every instance comes from bind, where each argument has already
   * been checked for null; the constructor itself checks nothing.
   */
  private FragmentQuoteCryptoChartPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLineType, @NonNull ImageView ivLineType,
      @NonNull ImageView ivPeriodKlineMore, @NonNull LinearLayout llPeriodKlineMore,
      @NonNull AppCompatTextView tvPeriodKline1Day,
      @NonNull AppCompatTextView tvPeriodKline1Month,
      @NonNull AppCompatTextView tvPeriodKline1Week,
      @NonNull AppCompatTextView tvPeriodKlineMore, @NonNull AppCompatTextView tvPeriodTime5Day,
      @NonNull AppCompatTextView tvPeriodTimeReal) {
    this.rootView = rootView;
    this.flLineType = flLineType;
    this.ivLineType = ivLineType;
    this.ivPeriodKlineMore = ivPeriodKlineMore;
    this.llPeriodKlineMore = llPeriodKlineMore;
    this.tvPeriodKline1Day = tvPeriodKline1Day;
    this.tvPeriodKline1Month = tvPeriodKline1Month;
    this.tvPeriodKline1Week = tvPeriodKline1Week;
    this.tvPeriodKlineMore = tvPeriodKlineMore;
    this.tvPeriodTime5Day = tvPeriodTime5Day;
    this.tvPeriodTimeReal = tvPeriodTimeReal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCryptoChartPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCryptoChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view; the explicit addView below does the attaching, so parent
    // must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quote_crypto_chart_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCryptoChartPeriodBinding bind(@NonNull View rootView) {
    // Each step assigns the id before it searches, so when a lookup returns null the break leaves
    // id holding the first absent view's id, and every lookup after it is skipped.
    int id;
    missingId: {
      id = R.id.fl_line_type;
      // findViewById searches rootView itself and all of its descendants, so a matching id
      // anywhere in the tree counts as found.
      FrameLayout flLineType = rootView.findViewById(id);
      if (flLineType == null) {
        break missingId;
      }

      id = R.id.iv_line_type;
      ImageView ivLineType = rootView.findViewById(id);
      if (ivLineType == null) {
        break missingId;
      }

      id = R.id.iv_period_kline_more;
      ImageView ivPeriodKlineMore = rootView.findViewById(id);
      if (ivPeriodKlineMore == null) {
        break missingId;
      }

      id = R.id.ll_period_kline_more;
      LinearLayout llPeriodKlineMore = rootView.findViewById(id);
      if (llPeriodKlineMore == null) {
        break missingId;
      }

      id = R.id.tv_period_kline_1_day;
      AppCompatTextView tvPeriodKline1Day = rootView.findViewById(id);
      if (tvPeriodKline1Day == null) {
        break missingId;
      }

      id = R.id.tv_period_kline_1_month;
      AppCompatTextView tvPeriodKline1Month = rootView.findViewById(id);
      if (tvPeriodKline1Month == null) {
        break missingId;
      }

      id = R.id.tv_period_kline_1_week;
      AppCompatTextView tvPeriodKline1Week = rootView.findViewById(id);
      if (tvPeriodKline1Week == null) {
        break missingId;
      }

      id = R.id.tv_period_kline_more;
      AppCompatTextView tvPeriodKlineMore = rootView.findViewById(id);
      if (tvPeriodKlineMore == null) {
        break missingId;
      }

      id = R.id.tv_period_time_5_day;
      AppCompatTextView tvPeriodTime5Day = rootView.findViewById(id);
      if (tvPeriodTime5Day == null) {
        break missingId;
      }

      id = R.id.tv_period_time_real;
      AppCompatTextView tvPeriodTimeReal = rootView.findViewById(id);
      if (tvPeriodTimeReal == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new FragmentQuoteCryptoChartPeriodBinding((LinearLayout) rootView, flLineType,
          ivLineType, ivPeriodKlineMore, llPeriodKlineMore, tvPeriodKline1Day, tvPeriodKline1Month,
          tvPeriodKline1Week, tvPeriodKlineMore, tvPeriodTime5Day, tvPeriodTimeReal);
    }
    // getResourceName turns the numeric id into its full resource name, so if iv_line_type is the
    // first view absent, the message ends with the package name followed by ":id/iv_line_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
