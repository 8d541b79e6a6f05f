/*
 * Binds the va_dialog_voice_assistant layout: a RelativeLayout root holding a VoiceAssistantView.
 * The root is exposed both by getRoot and as layoutRoot, which refer to the same object; bind
 * fails with a NullPointerException naming the id when the child is absent.
 */
package com.alrivia.business.voiceassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.voiceassistant.R;
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView;

public final class VaDialogVoiceAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final VoiceAssistantView viewVoiceAssistant;

  private VaDialogVoiceAssistantBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull VoiceAssistantView viewVoiceAssistant) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.viewVoiceAssistant = viewVoiceAssistant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaDialogVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaDialogVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so layout params come from parent; passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.va_dialog_voice_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaDialogVoiceAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casts before any lookup, so a root of another type fails with ClassCastException first.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.view_voice_assistant;
      // Searches rootView's descendants for the id; id is set first so the failure path below can
      // name it.
      VoiceAssistantView viewVoiceAssistant = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceAssistant == null) {
        break missingId;
      }

      return new VaDialogVoiceAssistantBinding((RelativeLayout) rootView, layoutRoot,
          viewVoiceAssistant);
    }
    // Turns the id kept from the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
