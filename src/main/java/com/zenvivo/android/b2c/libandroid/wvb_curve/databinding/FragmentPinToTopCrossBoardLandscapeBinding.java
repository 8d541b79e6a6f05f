/*
 * Binds the fragment_pin_to_top_cross_board_landscape layout, which this code reads with the same
 * root type and the same nine ids and view types as the fragment_pin_to_top_cross_board binding.
 * inflate creates the layout and passes its root to bind. bind checks each id in turn and builds
 * the object only when all nine are present. The final fields then give direct access to those
 * text views.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.feature.quotecurve.cross.PinToTopCrossBoardView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * The field names match the portrait binding, but the two classes share no type beyond
 * ViewBinding, so code handling both needs a separate variable for each.
 */
public final class FragmentPinToTopCrossBoardLandscapeBinding implements ViewBinding {
  @NonNull
  private final PinToTopCrossBoardView rootView;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvHigh;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvVol;

  @NonNull
  public final TextView upToNowChange;

  @NonNull
  public final TextView upToNowTv;

  /**
   * Only bind calls this constructor, passing views it has already checked for null.
   */
  private FragmentPinToTopCrossBoardLandscapeBinding(@NonNull PinToTopCrossBoardView rootView,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvHigh, @NonNull AppCompatTextView tvLow, @NonNull TextView tvTag,
      @NonNull AppCompatTextView tvValue, @NonNull AppCompatTextView tvVol,
      @NonNull TextView upToNowChange, @NonNull TextView upToNowTv) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvClose = tvClose;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
    this.tvVol = tvVol;
    this.upToNowChange = upToNowChange;
    this.upToNowTv = upToNowTv;
  }

  @Override
  @NonNull
  public PinToTopCrossBoardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinToTopCrossBoardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinToTopCrossBoardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below honors attachToParent, not the inflater, so a true value requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin_to_top_cross_board_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinToTopCrossBoardLandscapeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error when a view is missing
    int id;
    // The chain stops at the first id with no matching view and leaves id set to it. For a layout
    // that lacks only up_to_now_tv, all eight earlier lookups succeed and the error names
    // up_to_now_tv.
    missingId: {
      id = R.id.tv_change;
      AppCompatTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_high;
      AppCompatTextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      AppCompatTextView tvVol = rootView.findViewById(id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.up_to_now_change;
      TextView upToNowChange = rootView.findViewById(id);
      if (upToNowChange == null) {
        break missingId;
      }

      id = R.id.up_to_now_tv;
      TextView upToNowTv = rootView.findViewById(id);
      if (upToNowTv == null) {
        break missingId;
      }

      // Binding a root that is not a PinToTopCrossBoardView fails here with ClassCastException.
      return new FragmentPinToTopCrossBoardLandscapeBinding((PinToTopCrossBoardView) rootView,
          tvChange, tvClose, tvHigh, tvLow, tvTag, tvValue, tvVol, upToNowChange, upToNowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
