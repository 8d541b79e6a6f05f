/*
 * Binds the default prompt item layout: a FrameLayout root whose only tracked child is the
 * ShapeTextView with the tv_prompt id. inflate creates the view tree without attaching it,
 * optionally adds it to the parent, then passes the root to bind, which does the lookup and the
 * root cast. A missing child turns into an exception naming its resource id.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;
import com.landevex.skinshapewidget.view.ShapeTextView;

public final class AimeChatItemPromptDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvPrompt;

  private AimeChatItemPromptDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView tvPrompt) {
    this.rootView = rootView;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeChatItemPromptDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeChatItemPromptDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the root's layout params derived from
    // parent while deciding attachment separately; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.aime_chat_item_prompt_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeChatItemPromptDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_prompt;
      ShapeTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a layout whose top view has another type fails with
      // ClassCastException.
      return new AimeChatItemPromptDefaultBinding((FrameLayout) rootView, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
