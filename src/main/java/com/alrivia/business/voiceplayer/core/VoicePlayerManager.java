/*
 * Process-wide entry point for voice playback: it initializes the voice SDK and the synthesis
 * server settings, holds the host's settings provider, and owns one VoicePlayerServiceImpl that it
 * hands out and forwards configuration changes to. init should run before getVoicePlayerService so
 * the service is built with the application context.
 */
package com.alrivia.business.voiceplayer.core;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger18;
import unnamed.SynthesizeConfig;
import unnamed.VoiceSdk;

@Keep
public final class VoicePlayerManager {

  private static final String TAG = "VoicePlayerManager";
  private Logger18 logger = Logger18.ofDefault();
  /**
   * volatile so the double-checked locking in instance() never publishes a partly built object.
   */
  private static volatile VoicePlayerManager sInstance;
  private ISettingsProvider settingsProvider;
  private Context mApplicationContext;
  private VoicePlayerServiceImpl mService;

  public static VoicePlayerManager instance() {
    if (sInstance == null) {
      synchronized (VoicePlayerManager.class) {
        if (sInstance == null) {
          sInstance = new VoicePlayerManager();
        }
      }
    }
    return sInstance;
  }

  public ISettingsProvider getSettingsProvider() {
    return settingsProvider;
  }

  @NotNull
  public VoicePlayerService getVoicePlayerService() {
    if (mService == null) {
      mService = new VoicePlayerServiceImpl(mApplicationContext);
    }
    return mService;
  }

  /**
   * Any exception is only logged, so a failed call can leave the SDK uninitialized while the
   * context is already stored.
   */
  public void init(@NonNull Context context, String appId, String appSecret) {
    try {
      logger.i(TAG, "init(): voice sdk version ： {} " + VoiceSdk.getVersion());
      mApplicationContext = context.getApplicationContext();
      VoiceSdk.init(context.getApplicationContext(),appId,appSecret);
      SynthesizeConfig.getInstance().setServerHost("voice-broadcast.example");
      SynthesizeConfig.getInstance().setPort(11022);
      // Keeps a service created earlier by getVoicePlayerService rather than replacing it.
      if (mService == null) {
        mService = new VoicePlayerServiceImpl(context.getApplicationContext());
      }
    } catch (Exception e) {
      logger.e(TAG, "VoicePlayerManager init crash.", e);
    }
  }

  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    // Read once into a local so the null check and the call see the same instance.
    VoicePlayerServiceImpl service = mService;
    if (service == null) {
      logger.i(TAG, "onConfigurationChanged(): service is null.");
      return;
    }
    service.onConfigurationChanged(newConfig);
  }

  public void setSettingsProvider(ISettingsProvider settingsProvider) {
    this.settingsProvider = settingsProvider;
  }
}
