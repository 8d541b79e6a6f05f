/*
 * Holds the circle-draw screen layout: a RelativeLayout root with nine required children, among
 * them a GradientDrawView, three FragmentContainerView hosts, a text label, a close image and the
 * containers around them. inflate builds the tree detached, optionally attaches it, then calls
 * bind. bind resolves every child by id in a fixed order and constructs the binding only when all
 * are found. The first id that resolves to nothing stops the search and is reported by resource
 * name in a NullPointerException, so a binding either has all nine fields set or is never created.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;
import com.alrivia.business.aime.circle.view.GradientDrawView;
import com.landevex.skinshapewidget.view.ShapeImageView;

public final class AimeCircleDrawFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analyzeContainer;

  @NonNull
  public final FragmentContainerView analyzePagFragment;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Custom drawing view from the circle package, typed here so callers need no cast.
   */
  @NonNull
  public final GradientDrawView circleDrawView;

  @NonNull
  public final FragmentContainerView circlePagFragment;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final LinearLayout closeContainer;

  @NonNull
  public final ShapeImageView closeImg;

  @NonNull
  public final FragmentContainerView recognizePagFragment;

  private AimeCircleDrawFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analyzeContainer, @NonNull FragmentContainerView analyzePagFragment,
      @NonNull ConstraintLayout bottomContainer, @NonNull GradientDrawView circleDrawView,
      @NonNull FragmentContainerView circlePagFragment, @NonNull TextView circleText,
      @NonNull LinearLayout closeContainer, @NonNull ShapeImageView closeImg,
      @NonNull FragmentContainerView recognizePagFragment) {
    this.rootView = rootView;
    this.analyzeContainer = analyzeContainer;
    this.analyzePagFragment = analyzePagFragment;
    this.bottomContainer = bottomContainer;
    this.circleDrawView = circleDrawView;
    this.circlePagFragment = circlePagFragment;
    this.circleText = circleText;
    this.closeContainer = closeContainer;
    this.closeImg = closeImg;
    this.recognizePagFragment = recognizePagFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeCircleDrawFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeCircleDrawFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.aime_circle_draw_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeCircleDrawFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so after a break id names exactly the view that was
    // missing. For example, if close_img is absent, the seven earlier lookups succeed and the
    // message carries close_img's resource name.
    missingId: {
      id = R.id.analyze_container;
      // The generic result of findChildViewById is assigned straight to the declared type, so a
      // view of the wrong class under this id would throw ClassCastException.
      LinearLayout analyzeContainer = ViewBindings.findChildViewById(rootView, id);
      if (analyzeContainer == null) {
        break missingId;
      }

      id = R.id.analyze_pag_fragment;
      FragmentContainerView analyzePagFragment = ViewBindings.findChildViewById(rootView, id);
      if (analyzePagFragment == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.circle_draw_view;
      GradientDrawView circleDrawView = ViewBindings.findChildViewById(rootView, id);
      if (circleDrawView == null) {
        break missingId;
      }

      id = R.id.circle_pag_fragment;
      FragmentContainerView circlePagFragment = ViewBindings.findChildViewById(rootView, id);
      if (circlePagFragment == null) {
        break missingId;
      }

      id = R.id.circle_text;
      TextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      id = R.id.close_container;
      LinearLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.close_img;
      ShapeImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.recognize_pag_fragment;
      FragmentContainerView recognizePagFragment = ViewBindings.findChildViewById(rootView, id);
      if (recognizePagFragment == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root is cast to RelativeLayout, so
      // another root type fails here.
      return new AimeCircleDrawFragmentLayoutBinding((RelativeLayout) rootView, analyzeContainer,
          analyzePagFragment, bottomContainer, circleDrawView, circlePagFragment, circleText,
          closeContainer, closeImg, recognizePagFragment);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
