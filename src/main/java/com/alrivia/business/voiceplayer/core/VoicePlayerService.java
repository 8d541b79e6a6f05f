/*
 * Playback contract that VoicePlayerManager hands out, backed by VoicePlayerServiceImpl. Callers
 * start one item or a list of items convertible through VoicePlayDataTransform, then drive pause,
 * resume and stop, and observe changes through registered OnPlayingStateListener callbacks.
 */
package com.alrivia.business.voiceplayer.core;

import android.content.res.Configuration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayDataTransform;

import java.util.List;

@Keep
public interface VoicePlayerService {

  <T extends VoicePlayDataTransform> void startPlayer(T data);

  void startPlayer(List<? extends VoicePlayDataTransform> dataList, int index);

  void pausePlayer();

  void resumePlayer();

  void closePlayer();

  /**
   * 打开播放器
   */
  void openPlayer();

  /**
   * 当前是否有音频在播放
   *
   * @return true 播放中，false 暂停
   */
  boolean isVoicePlaying();

  /**
   * 注册播放状态监听
   */
  void registerOnPlayingStateListener(OnPlayingStateListener listener);

  void stopPlayer();

  void onConfigurationChanged(@NonNull Configuration newConfig);
}
