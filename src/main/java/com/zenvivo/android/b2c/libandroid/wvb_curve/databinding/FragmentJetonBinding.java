/*
 * Wraps the fragment_jeton layout, a LinearLayout root that includes a nested layout with id
 * land_jeton_pro_id. bind finds that view and wraps it with LandJetonProBinding. Callers therefore
 * reach the nested views through landJetonProId rather than through fields of this class.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentJetonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandJetonProBinding landJetonProId;

  private FragmentJetonBinding(@NonNull LinearLayout rootView,
      @NonNull LandJetonProBinding landJetonProId) {
    this.rootView = rootView;
    this.landJetonProId = landJetonProId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJetonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJetonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jeton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJetonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.land_jeton_pro_id;
      // The lookup is typed as plain View because the found view is only passed on to
      // LandJetonProBinding.bind.
      View landJetonProId = rootView.findViewById(id);
      if (landJetonProId == null) {
        break missingId;
      }
      // An exception thrown inside LandJetonProBinding.bind propagates directly and does not go
      // through the missingId message below.
      LandJetonProBinding binding_landJetonProId = LandJetonProBinding.bind(landJetonProId);

      // The cast requires a LinearLayout root.
      return new FragmentJetonBinding((LinearLayout) rootView, binding_landJetonProId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
