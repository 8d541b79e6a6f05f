/*
 * Binds the aime_prompt_fragment_default_bold layout, whose RelativeLayout root holds two
 * FragmentContainerViews, a LinearLayout and a SimplePromptRecyclerView. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * constructs the binding only after all four are found. Once built, the instance only holds final
 * references to the inflated views.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;
import com.alrivia.business.aime.SimplePromptRecyclerView;

public final class AimePromptFragmentDefaultBoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView circleGuideTargetView;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final FragmentContainerView moreGuideTargetView;

  @NonNull
  public final SimplePromptRecyclerView recyclerView;

  private AimePromptFragmentDefaultBoldBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView circleGuideTargetView, @NonNull LinearLayout holder,
      @NonNull FragmentContainerView moreGuideTargetView,
      @NonNull SimplePromptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.circleGuideTargetView = circleGuideTargetView;
    this.holder = holder;
    this.moreGuideTargetView = moreGuideTargetView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimePromptFragmentDefaultBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentDefaultBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with attach set to false lets the inflater build layout params from
    // parent without adding the view. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_default_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentDefaultBoldBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a failed lookup leaves the block, id still holds the
    // view that was not found.
    int id;
    // The labeled block gives one failure exit for every lookup. Lookups run in field order, so if
    // both holder and recycler_view are absent, the exception names holder.
    missingId: {
      id = R.id.circle_guide_target_view;
      FragmentContainerView circleGuideTargetView = ViewBindings.findChildViewById(rootView, id);
      if (circleGuideTargetView == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.more_guide_target_view;
      FragmentContainerView moreGuideTargetView = ViewBindings.findChildViewById(rootView, id);
      if (moreGuideTargetView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SimplePromptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new AimePromptFragmentDefaultBoldBinding((RelativeLayout) rootView,
          circleGuideTargetView, holder, moreGuideTargetView, recyclerView);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
