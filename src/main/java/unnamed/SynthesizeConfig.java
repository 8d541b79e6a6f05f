/*
 * Holds speech synthesis settings in one lazily created shared object: playback switch, volume,
 * pitch, voice mode and name, server host and port, progress interval and the last text played.
 * Values are plain fields with defaults; setSupportPlayRateAndProgress also logs the new value.
 */
package unnamed;

import android.media.PlaybackParams;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class SynthesizeConfig {

    /**
     * Created on the first getInstance call; that method's class lock keeps concurrent first calls
     * from making two.
     */
    public static SynthesizeConfig instance;

    /**
     * 是否支持播放速率和进度
     */
    public boolean supportPlayRateAndProgress = false;
    public int speed = 50;
    public String voiceName = "";
    public String serverHost = "tts.service.example";
    public int port = 8000;
    public boolean  enabled = true;//播放开关 默认开
    public int   volume = 50;//音量
    public int   pitch = 8;//音调
    public int   mode = 0;//音色
    public String lastText;//播放文案原文
    public boolean debugEnabled = false;//日志是否显示
    public PlaybackParams playbackParams;
    public int progressInterval = 1000;//播放进度回调间隔 ms

    public static synchronized SynthesizeConfig getInstance() {
        if (instance == null) {
            instance = new SynthesizeConfig();
        }
        return instance;
    }

    /**
     * Only 1 passes through; any other stored mode, for example 2 or -1, reads as 0.
     */
    public int getMode() {
        if (mode == 1){
            return 1;
        }
       return 0;
    }

    public int getPitch() {
        return pitch;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getVoiceName() {
        return voiceName;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public PlaybackParams getPlaybackParams() {
        // Created on the first call and the same object returned afterwards, so changes made to it
        // persist in this config.
        if (playbackParams == null) {
            playbackParams = new PlaybackParams();
        }
        return playbackParams;
    }

    public int getProgressInterval() {
        return progressInterval;
    }

    public int getPort() {
        return port;
    }

    public int getVolume() {
        return volume;
    }

    public String getLastText() {
        return lastText;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSupportPlayRateAndProgress(boolean supportPlayRateAndProgress) {
        AppLogger.debug("mIsSupportPlayRateAndProgress -> " + supportPlayRateAndProgress, "SynthesizeConfig");
        this.supportPlayRateAndProgress = supportPlayRateAndProgress;
    }


}
