/*
 * Wraps the prompt-chat item layout, a FrameLayout root holding one ShapeTextView under the
 * tv_prompt id. Both inflate overloads end in bind, which looks that child up, casts the root and
 * builds the instance. bind can also be called alone on a view inflated elsewhere. When the child
 * is absent, bind throws instead of returning a partial binding.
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

public final class AimeChatItemPromptChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvPrompt;

  private AimeChatItemPromptChatBinding(@NonNull FrameLayout rootView,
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
  public static AimeChatItemPromptChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeChatItemPromptChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so parent only supplies layout params
    // unless attachToParent is true, in which case a null parent fails at addView.
    View root = inflater.inflate(R.layout.aime_chat_item_prompt_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeChatItemPromptChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_prompt;
      ShapeTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of any other class throws
      // ClassCastException.
      return new AimeChatItemPromptChatBinding((FrameLayout) rootView, tvPrompt);
    }
    // Reached only through a break, with id holding the failed lookup; its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
