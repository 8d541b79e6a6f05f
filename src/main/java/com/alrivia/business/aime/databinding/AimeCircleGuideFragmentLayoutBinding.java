/*
 * Binds the circle guide layout: a RelativeLayout root plus a placeholder View, an ImageView and a
 * libpag PAGView, each found by id. The root also fills the container field. inflate builds the
 * tree detached, attaches it when asked, then calls bind. bind checks the three children in order
 * and throws, naming the first absent one.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;

import org.libpag.PAGView;

public final class AimeCircleGuideFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as plain View, so any widget class under guide_holder satisfies the lookup.
   */
  @NonNull
  public final View guideHolder;

  @NonNull
  public final ImageView originScreenshoot;

  /**
   * PAGView from the libpag library, which plays PAG animation files.
   */
  @NonNull
  public final PAGView pagView;

  private AimeCircleGuideFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View guideHolder,
      @NonNull ImageView originScreenshoot, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.container = container;
    this.guideHolder = guideHolder;
    this.originScreenshoot = originScreenshoot;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeCircleGuideFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeCircleGuideFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aime_circle_guide_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeCircleGuideFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root without a search, so container can never be the reported missing view;
      // id is assigned only by the lookups that follow.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.guide_holder;
      View guideHolder = ViewBindings.findChildViewById(rootView, id);
      if (guideHolder == null) {
        break missingId;
      }

      id = R.id.origin_screenshoot;
      ImageView originScreenshoot = ViewBindings.findChildViewById(rootView, id);
      if (originScreenshoot == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      return new AimeCircleGuideFragmentLayoutBinding((RelativeLayout) rootView, container,
          guideHolder, originScreenshoot, pagView);
    }
    // The three lookups run guide_holder, origin_screenshoot, pag_view; a layout lacking both of
    // the last two reports only origin_screenshoot, because the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
