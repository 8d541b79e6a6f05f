/*
 * Wraps the prompt screen layout: a LinearLayout root holding a navigation host fragment container
 * and a line view. inflate creates the tree and passes it to bind. bind resolves both children by
 * id and throws a NullPointerException naming the first missing id. When both are found it returns
 * a holder with final references to them.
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

public final class AimePromptFragmentAimePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentNavHost;

  @NonNull
  public final View line;

  private AimePromptFragmentAimePromptBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentNavHost, @NonNull View line) {
    this.rootView = rootView;
    this.fragmentNavHost = fragmentNavHost;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimePromptFragmentAimePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentAimePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root comes back for bind; addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_aime_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentAimePromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds each lookup before its check, so the error reports fragment_nav_host if it is
      // absent, else line.
      id = R.id.fragment_nav_host;
      FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavHost == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any view type carrying this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new AimePromptFragmentAimePromptBinding((LinearLayout) rootView, fragmentNavHost,
          line);
    }
    // The failed id becomes its resource name so the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
