/*
 * Binds the va_pop_window_wave_view layout, a FrameLayout root with a Space, a ShapeTextView, two
 * TextViews and a VoiceWaveView. bind looks the five children up in a fixed order and stops at the
 * first one absent, raising a NullPointerException that names it; both inflate overloads route
 * through bind.
 */
package com.alrivia.business.voiceassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.voiceassistant.R;
import com.alrivia.business.voiceassistant.view.VoiceWaveView;
import com.landevex.skinshapewidget.view.ShapeTextView;

public final class VaPopWindowWaveViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space spaceTopMargin;

  @NonNull
  public final ShapeTextView tvSpeechStop;

  @NonNull
  public final TextView tvSpeechText;

  @NonNull
  public final TextView tvSpeechTips;

  @NonNull
  public final VoiceWaveView viewSpeechWave;

  private VaPopWindowWaveViewBinding(@NonNull FrameLayout rootView,
      @NonNull Space spaceTopMargin, @NonNull ShapeTextView tvSpeechStop,
      @NonNull TextView tvSpeechText, @NonNull TextView tvSpeechTips,
      @NonNull VoiceWaveView viewSpeechWave) {
    this.rootView = rootView;
    this.spaceTopMargin = spaceTopMargin;
    this.tvSpeechStop = tvSpeechStop;
    this.tvSpeechText = tvSpeechText;
    this.tvSpeechTips = tvSpeechTips;
    this.viewSpeechWave = viewSpeechWave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaPopWindowWaveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaPopWindowWaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.va_pop_window_wave_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaPopWindowWaveViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that finds nothing breaks out of this block with id still holding the id that
    // failed.
    missingId: {
      // Order matters only for the error: if both tv_speech_text and view_speech_wave were absent,
      // the message would name tv_speech_text, the earlier lookup.
      id = R.id.space_top_margin;
      Space spaceTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopMargin == null) {
        break missingId;
      }

      id = R.id.tv_speech_stop;
      ShapeTextView tvSpeechStop = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechStop == null) {
        break missingId;
      }

      id = R.id.tv_speech_text;
      TextView tvSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechText == null) {
        break missingId;
      }

      id = R.id.tv_speech_tips;
      TextView tvSpeechTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechTips == null) {
        break missingId;
      }

      id = R.id.view_speech_wave;
      VoiceWaveView viewSpeechWave = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeechWave == null) {
        break missingId;
      }

      // The root is cast only now, after all children were found, so a root that is not a
      // FrameLayout fails with ClassCastException here.
      return new VaPopWindowWaveViewBinding((FrameLayout) rootView, spaceTopMargin, tvSpeechStop,
          tvSpeechText, tvSpeechTips, viewSpeechWave);
    }
    // getResourceName gives the full package:type/entry name, so an absent view_speech_wave shows
    // as its package plus id/view_speech_wave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
