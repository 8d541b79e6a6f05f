/*
 * Wraps fragment_tick_by_tick_right, whose root is an HXRelativeLayout holding a ViewStub, a
 * TextView, a LinearLayout and a TickByTickRecycleView. inflate hands the tree to bind, which
 * looks up the four ids in a fixed order. bind builds the binding only if every id is found, and
 * otherwise throws naming the first missing one.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.f10compoent.tickbytick.TickByTickRecycleView;
import com.zenvivo.android.b2c.libandroid.layout.HXRelativeLayout;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentTickByTickRightBinding implements ViewBinding {
  @NonNull
  private final HXRelativeLayout rootView;

  /**
   * Holds the ViewStub as found at bind time. A ViewStub removes itself from the hierarchy once it
   * is inflated, so this field keeps pointing at the detached stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final TextView lastData;

  @NonNull
  public final LinearLayout lastDataLL;

  @NonNull
  public final TickByTickRecycleView recycleView;

  private FragmentTickByTickRightBinding(@NonNull HXRelativeLayout rootView,
      @NonNull ViewStub empty, @NonNull TextView lastData, @NonNull LinearLayout lastDataLL,
      @NonNull TickByTickRecycleView recycleView) {
    this.rootView = rootView;
    this.empty = empty;
    this.lastData = lastData;
    this.lastDataLL = lastDataLL;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public HXRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTickByTickRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTickByTickRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tick_by_tick_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTickByTickRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The four lookups run in the order empty, last_data, last_data_LL, recycleView, and a break
    // from any of them skips the return. For example, if last_data_LL is absent, the first two
    // succeed, id equals R.id.last_data_LL, and the message names that entry.
    missingId: {
      id = R.id.empty;
      ViewStub empty = (ViewStub) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.last_data;
      TextView lastData = (TextView) rootView.findViewById(id);
      if (lastData == null) {
        break missingId;
      }

      id = R.id.last_data_LL;
      LinearLayout lastDataLL = (LinearLayout) rootView.findViewById(id);
      if (lastDataLL == null) {
        break missingId;
      }

      id = R.id.recycleView;
      TickByTickRecycleView recycleView = (TickByTickRecycleView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a root of another class still has its
      // children checked first and then fails with ClassCastException.
      return new FragmentTickByTickRightBinding((HXRelativeLayout) rootView, empty, lastData,
          lastDataLL, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
