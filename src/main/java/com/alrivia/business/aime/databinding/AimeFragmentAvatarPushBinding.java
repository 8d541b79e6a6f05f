/*
 * Wraps the avatar push layout: a FrameLayout root containing a star ImageView, two TextViews and
 * a vertical LinearLayout. Both inflate overloads create the tree and delegate to bind. bind
 * checks each child by id in a fixed order and raises a NullPointerException naming the first
 * absent id. When every lookup succeeds it returns a holder whose final fields point at the found
 * views.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;

public final class AimeFragmentAvatarPushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarStar;

  @NonNull
  public final TextView avatarTv1;

  @NonNull
  public final TextView avatarTv2;

  @NonNull
  public final LinearLayout avatarVertical;

  private AimeFragmentAvatarPushBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarStar, @NonNull TextView avatarTv1, @NonNull TextView avatarTv2,
      @NonNull LinearLayout avatarVertical) {
    this.rootView = rootView;
    this.avatarStar = avatarStar;
    this.avatarTv1 = avatarTv1;
    this.avatarTv2 = avatarTv2;
    this.avatarVertical = avatarVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeFragmentAvatarPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a container, no attachment; the caller adds
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeFragmentAvatarPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.aime_fragment_avatar_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeFragmentAvatarPushBinding bind(@NonNull View rootView) {
    int id;
    // Before each null test, id is set to the id being looked up, so the code after the block
    // knows which one failed. The order is avatar_star, avatar_tv1, avatar_tv2, avatar_vertical; a
    // layout lacking avatar_tv1 and avatar_vertical reports avatar_tv1.
    missingId: {
      id = R.id.avatar_star;
      ImageView avatarStar = ViewBindings.findChildViewById(rootView, id);
      if (avatarStar == null) {
        break missingId;
      }

      id = R.id.avatar_tv1;
      TextView avatarTv1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv1 == null) {
        break missingId;
      }

      id = R.id.avatar_tv2;
      TextView avatarTv2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv2 == null) {
        break missingId;
      }

      id = R.id.avatar_vertical;
      LinearLayout avatarVertical = ViewBindings.findChildViewById(rootView, id);
      if (avatarVertical == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the child lookups do not check the root
      // type.
      return new AimeFragmentAvatarPushBinding((FrameLayout) rootView, avatarStar, avatarTv1,
          avatarTv2, avatarVertical);
    }
    // Converts the failed numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
