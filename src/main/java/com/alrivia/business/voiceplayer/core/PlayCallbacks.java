/*
 * Holds callbacks for when playback hits an unplayable item; TRY_PLAY_NEXT asks the play
 * controller to move to the next entry.
 */
package com.alrivia.business.voiceplayer.core;

import androidx.annotation.Nullable;

import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayData;

import unnamed.Logger18;

public class PlayCallbacks {

  public interface PlayErrorCallback {

    void onCallback(@Nullable VoicePlayData data);
  }

  /**
   * 遇到不可播发的时候，尝试一下播放下一条。
   */
  public static final PlayErrorCallback TRY_PLAY_NEXT = new PlayErrorCallback() {
    // The count is shared by every user of the static callback. A first unplayable item gives 1
    // and plays the next one; a second in a row gives 2, resets the count to 0 and stops. Null or
    // playable data also resets it.
    private int tryTimes = 0;//尝试次数
    private static final int MAX_TRY_TIMES = 1;

    @Override
    public void onCallback(@Nullable VoicePlayData data) {
      tryTimes++;
      if (data != null && !data.canPlay() && tryTimes <= MAX_TRY_TIMES) {
        Logger18.ofDefault().i("PlayCallbacks", "onCallback playData={}" + data.toString());
        VoicePlayController.Companion.getINSTANCE().playNext(this);
      } else {
        tryTimes = 0;
      }
    }
  };
}
