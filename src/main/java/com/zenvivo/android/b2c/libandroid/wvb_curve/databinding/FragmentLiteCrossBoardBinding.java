/*
 * Gives typed access to the fragment_lite_cross_board layout: a LinearLayout root with three text
 * views for price, time and up-to-date price and an inner LinearLayout. inflate builds the tree
 * and passes it to bind. bind looks up the four children in order and throws with the first
 * missing id's resource name instead of returning a partly filled binding.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentLiteCrossBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpToDatePrice;

  @NonNull
  public final LinearLayout upToDateLl;

  private FragmentLiteCrossBoardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvUpToDatePrice,
      @NonNull LinearLayout upToDateLl) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUpToDatePrice = tvUpToDatePrice;
    this.upToDateLl = upToDateLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiteCrossBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiteCrossBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView call does the attaching, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lite_cross_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiteCrossBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // tv_price is checked first, so a layout missing both tv_price and tv_time reports only
      // tv_price.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_to_date_price;
      TextView tvUpToDatePrice = rootView.findViewById(id);
      if (tvUpToDatePrice == null) {
        break missingId;
      }

      // This is the last lookup. When it fails, the three text views were already found, and the
      // message ends in id/up_to_date_ll.
      id = R.id.up_to_date_ll;
      LinearLayout upToDateLl = rootView.findViewById(id);
      if (upToDateLl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new FragmentLiteCrossBoardBinding((LinearLayout) rootView, tvPrice, tvTime,
          tvUpToDatePrice, upToDateLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
