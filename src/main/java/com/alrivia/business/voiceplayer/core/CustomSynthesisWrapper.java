/*
 * Fans speech-synthesis callbacks out to registered listeners and submits new synthesis requests.
 * Listeners live in a lazily created queue guarded by mLock, and each callback forwards to a
 * snapshot of that queue while holding the lock. The wrapper also tracks the last progress
 * fraction and the text being submitted, which blocks duplicate submissions, and it thins out
 * mid-range progress updates. After unbind tears everything down, adding a listener starts a fresh
 * queue.
 */
package com.alrivia.business.voiceplayer.core;

import android.content.Context;
import android.text.TextUtils;

import com.alrivia.business.voiceplayer.core.util.ValueFilter;

import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.AudioInfo2;
import unnamed.Logger18;
import unnamed.SynthesizeFacade;

public class CustomSynthesisWrapper implements CustomSynthesisListener {

  private final Logger18 logger = Logger18.ofDefault();
  private ConcurrentLinkedQueue<CustomSynthesisListener> onCustomSynthesisListenerList;
  /**
   * Guards creation, teardown and iteration of the listener queue; any object works as a monitor,
   * here an empty char array.
   */
  private final Object mLock = new char[]{};
  /**
   * 百分比 0 - 1f
   */
  private float lastProgressPercent;
  /**
   * 当前正在合成的内容
   */
  public String runningSynthesisContent = null;


  /**
   * Copies the queue into an array so each dispatch walks a fixed set even if a listener adds or
   * removes listeners during its callback; a null queue yields an empty array.
   */
  private CustomSynthesisListener[] collects() {
    return onCustomSynthesisListenerList == null ? new CustomSynthesisListener[0]
        : onCustomSynthesisListenerList.toArray(new CustomSynthesisListener[0]);
  }

  /**
   * Creates the queue on first use; null and already-registered listeners are ignored, so bind
   * runs once per registration.
   */
  public void addSynthesisListener(CustomSynthesisListener l) {
    synchronized (mLock) {
      if (onCustomSynthesisListenerList == null) {
        onCustomSynthesisListenerList = new ConcurrentLinkedQueue<>();
      }
      if (l != null && !onCustomSynthesisListenerList.contains(l)) {
        onCustomSynthesisListenerList.add(l);
        l.bind();
      }
    }
  }

  public float getLastProgressPercent() {
    return lastProgressPercent;
  }

  @Override
  public void onAudioReceiveFinish(String content) {
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.onAudioReceiveFinish(content);
        }
      }
    }
  }

  @Override
  public void onAudioReceiveInfo(AudioInfo2 audioInfo) {
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.onAudioReceiveInfo(audioInfo);
        }
      }
    }
  }

  @Override
  public void onError(int code, String reason) {
    // Clearing this before dispatch lets the same text be submitted again after a failure.
    runningSynthesisContent = null;
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.onError(code, reason);
        }
      }
    }
  }

  /**
   * Shared across calls; its intercept result decides which mid-range progress values onSpeakChane
   * drops.
   */
  private final ValueFilter valueFilter = new ValueFilter(200, 0.01f, false);

  @Override
  public void onSpeakChane(float percent, int start, int end, String content) {
    // The value is stored, capped at 1, even when the update is dropped below, so
    // getLastProgressPercent stays current; for example, 1.2 is stored and forwarded as 1.
    lastProgressPercent = Math.min(1f, percent);
    runningSynthesisContent = null;
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        boolean intercept = false;
        // Negative values are always dropped, and values at or below 0.05 or at or above 0.95
        // always pass, so the start and end of speech are reported; in between, for example 0.5, a
        // value passes only when valueFilter.intercept returns false.
        if (percent < 0 || ((percent > 0.05 && percent < 0.95 && valueFilter.intercept(percent)))) {
          intercept = true;
        }
        if (intercept) {
          return;
        }
        for (CustomSynthesisListener l : collects()) {
          l.onSpeakChane(Math.min(1f, percent), start, end, content);
        }
      }
    }
  }

  @Override
  public void onSpeakPause() {
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.onSpeakPause();
        }
      }
    }
  }

  @Override
  public void onSpeakResume() {
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.onSpeakResume();
        }
      }
    }
  }

  @Override
  public void onSpeakStart() {
    // Progress resets to 0 on start and on stop but is left unchanged after finish.
    lastProgressPercent = 0;
    runningSynthesisContent = null;
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.onSpeakStart();
        }
      }
    }
  }

  @Override
  public void onSpeakStop() {
    lastProgressPercent = 0;
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.onSpeakStop();
        }
      }
    }
  }

  /**
   * unbind runs only when the listener was actually in the queue.
   */
  public void removeSynthesisListener(CustomSynthesisListener l) {
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null && l != null) {
        if (onCustomSynthesisListenerList.remove(l)) {
          l.unbind();
        }
      }
    }
  }

  /**
   * 提交语音合成任务
   */
  public void submitVoiceSynthesis(Context context, String content) {
    if (TextUtils.equals(content, runningSynthesisContent)) {
      logger.d("CustomSynthesisWrapper", "submitVoiceSynthesis is same content!!!");
      return;
    }
    // Recorded before starting, so a repeat of the same text is rejected until progress, start or
    // an error clears it.
    runningSynthesisContent = content;
    SynthesizeFacade.start(context, VoiceBeanCreate.create(), content);
  }

  @Override
  public void onSpeakFinish() {
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.onSpeakFinish();
        }
      }
    }
  }

  /**
   * Unbinds every listener, then drops the queue so later dispatches do nothing until
   * addSynthesisListener creates a new one.
   */
  @Override
  public void unbind() {
    synchronized (mLock) {
      if (onCustomSynthesisListenerList != null) {
        for (CustomSynthesisListener l : collects()) {
          l.unbind();
        }
        onCustomSynthesisListenerList.clear();
        onCustomSynthesisListenerList = null;
      }
    }
  }
}
