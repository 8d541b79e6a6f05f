/*
 * Speech-synthesis listener whose every callback has an empty default, so implementers override
 * only the events they need.
 */
package com.alrivia.business.voiceplayer.core;

import unnamed.AudioInfo2;
import unnamed.SpeechListener;

/**
 * 自定义语音合成
 */
public interface CustomSynthesisListener extends SpeechListener {

  /**
   * CustomSynthesisWrapper calls this when the listener is registered, and calls unbind when the
   * listener is removed or the wrapper itself is unbound.
   */
  default void bind() {
  }

  default void unbind() {
  }

  @Override
  default void onAudioReceiveFinish(String content) {

  }

  @Override
  default void onAudioReceiveInfo(AudioInfo2 audioInfo) {

  }

  /**
   * @param percent 0 - 1f
   */
  @Override
  default void onSpeakChane(float percent, int start, int end, String content) {

  }

  @Override
  default void onSpeakPause() {

  }

  @Override
  default void onSpeakResume() {

  }

  @Override
  default void onSpeakStart() {

  }

  @Override
  default void onSpeakStop() {

  }

  @Override
  default void onSpeakFinish() {

  }

  @Override
  default void onError(int code, String reason) {

  }
}
