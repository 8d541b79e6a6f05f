/*
 * Wraps the combine layout: a LinearLayout root that also serves as the content field, holding a
 * chat fragment container and a prompt fragment container. inflate creates the tree and hands it
 * to bind. bind looks up both containers by id and throws a NullPointerException naming the first
 * absent one. Because content and getRoot refer to one view, changes made through either affect
 * the same layout.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;

public final class AimeFragmentCombineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView fragmentChat;

  @NonNull
  public final FragmentContainerView fragmentPrompt;

  private AimeFragmentCombineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FragmentContainerView fragmentChat,
      @NonNull FragmentContainerView fragmentPrompt) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentChat = fragmentChat;
    this.fragmentPrompt = fragmentPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeFragmentCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeFragmentCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; attaching happens through
    // addView only when asked.
    View root = inflater.inflate(R.layout.aime_fragment_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeFragmentCombineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root cast directly, so it runs before any lookup; a root that is not a
      // LinearLayout throws ClassCastException before any id is checked.
      LinearLayout content = (LinearLayout) rootView;

      // From here id holds the current lookup, so a break reports fragment_chat or
      // fragment_prompt, whichever is checked first and absent.
      id = R.id.fragment_chat;
      FragmentContainerView fragmentChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChat == null) {
        break missingId;
      }

      id = R.id.fragment_prompt;
      FragmentContainerView fragmentPrompt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrompt == null) {
        break missingId;
      }

      return new AimeFragmentCombineBinding((LinearLayout) rootView, content, fragmentChat,
          fragmentPrompt);
    }
    // Maps the unresolved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
