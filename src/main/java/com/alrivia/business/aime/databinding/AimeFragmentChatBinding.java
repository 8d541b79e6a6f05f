/*
 * Wraps the chat layout, whose LinearLayout root holds an avatar fragment container, a prompt
 * content LinearLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * resolves the three children by id and throws a NullPointerException naming the first one
 * missing. The scrollview field is the root itself, so getRoot and scrollview return the same
 * object.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;

public final class AimeFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentAvatar;

  @NonNull
  public final LinearLayout promptContent;

  @NonNull
  public final RecyclerView rvPrompt;

  @NonNull
  public final LinearLayout scrollview;

  private AimeFragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentAvatar, @NonNull LinearLayout promptContent,
      @NonNull RecyclerView rvPrompt, @NonNull LinearLayout scrollview) {
    this.rootView = rootView;
    this.fragmentAvatar = fragmentAvatar;
    this.promptContent = promptContent;
    this.rvPrompt = rvPrompt;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind; addView attaches
    // it afterwards if requested.
    View root = inflater.inflate(R.layout.aime_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records each lookup before its null check so a break reports the right id.
    // Order is fragment_avatar, prompt_content, rv_prompt.
    missingId: {
      id = R.id.fragment_avatar;
      FragmentContainerView fragmentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAvatar == null) {
        break missingId;
      }

      id = R.id.prompt_content;
      LinearLayout promptContent = ViewBindings.findChildViewById(rootView, id);
      if (promptContent == null) {
        break missingId;
      }

      id = R.id.rv_prompt;
      RecyclerView rvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rvPrompt == null) {
        break missingId;
      }

      // scrollview needs no lookup because it is the root view; it has no id check and cannot be
      // reported missing, but the cast fails if the root is not a LinearLayout.
      LinearLayout scrollview = (LinearLayout) rootView;

      return new AimeFragmentChatBinding((LinearLayout) rootView, fragmentAvatar, promptContent,
          rvPrompt, scrollview);
    }
    // The missing id is turned into its resource name so the message identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
