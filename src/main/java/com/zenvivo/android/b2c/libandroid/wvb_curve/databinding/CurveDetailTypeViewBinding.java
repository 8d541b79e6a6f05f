/*
 * Inflates or binds the curve_detail_type_view layout and keeps its LinearLayout root together
 * with the ListView whose id is lvContent. Both inflate overloads end in bind, which searches the
 * root for the list and fails at once if it is absent, so a returned binding always holds both
 * views.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class CurveDetailTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvContent;

  private CurveDetailTypeViewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurveDetailTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurveDetailTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it on the next lines, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.curve_detail_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurveDetailTypeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below while id still
    // holds the id of the view that was missing.
    missingId: {
      id = R.id.lvContent;
      ListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a LinearLayout raises
      // ClassCastException here.
      return new CurveDetailTypeViewBinding((LinearLayout) rootView, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
