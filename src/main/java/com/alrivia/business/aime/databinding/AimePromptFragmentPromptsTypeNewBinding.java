/*
 * Binds the aime_prompt_fragment_prompts_type_new layout, a LinearLayout root that wraps one
 * SimplePromptRecyclerView. The list sits below the root in this layout, so bind must find it by
 * id rather than cast the root. If the id is absent, bind throws a NullPointerException carrying
 * the resource name.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;
import com.alrivia.business.aime.SimplePromptRecyclerView;

public final class AimePromptFragmentPromptsTypeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimplePromptRecyclerView recyclerView;

  private AimePromptFragmentPromptsTypeNewBinding(@NonNull LinearLayout rootView,
      @NonNull SimplePromptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimePromptFragmentPromptsTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentPromptsTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_prompts_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentPromptsTypeNewBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, leaving this block always means recycler_view was not found, and id
    // already holds that value for the message.
    missingId: {
      id = R.id.recycler_view;
      SimplePromptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new AimePromptFragmentPromptsTypeNewBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
