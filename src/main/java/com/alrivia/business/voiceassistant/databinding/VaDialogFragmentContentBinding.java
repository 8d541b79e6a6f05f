/*
 * Binds the va_dialog_fragment_content layout, whose root view is itself a VoiceAssistantView, so
 * the binding keeps that single view and looks up no children; both inflate overloads end in bind.
 */
package com.alrivia.business.voiceassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrivia.business.voiceassistant.R;
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView;

public final class VaDialogFragmentContentBinding implements ViewBinding {
  @NonNull
  private final VoiceAssistantView rootView;

  private VaDialogFragmentContentBinding(@NonNull VoiceAssistantView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VoiceAssistantView getRoot() {
    return rootView;
  }

  @NonNull
  public static VaDialogFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaDialogFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params; with attachToParent
    // true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.va_dialog_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaDialogFragmentContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a VoiceAssistantView.
    return new VaDialogFragmentContentBinding((VoiceAssistantView) rootView);
  }
}
