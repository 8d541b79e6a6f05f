/*
 * Callback for player state changes, reporting one state constant together with the related play
 * data.
 */
package com.alrivia.business.voiceplayer.core;

import androidx.annotation.Keep;

import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayData;

@Keep
public interface OnPlayingStateListener {

  /**
   * Each state is a distinct bit from 2 to 256, so states can also be combined into a mask.
   */
  int PLAY_STATE_PREPARE = 1 << 1;//准备
  int PLAY_STATE_PLAYING = 1 << 2;//播放中
  int PLAY_STATE_PAUSE = 1 << 3;//暂停
  int PLAY_STATE_RESUME = 1 << 4;//恢复
  int PLAY_STATE_STOP = 1 << 5;//停止
  int PLAY_STATE_ERROR = 1 << 6;//错误
  int PLAY_STATE_FINISH = 1 << 7;//列表结束
  int PLAY_STATE_SWITCH_PLAY = 1 << 8;//切换播放中

  void onStateChange(int playState, VoicePlayData playData);

}
