/*
 * Static entry point for speech synthesis. start releases the previous run, checks the context,
 * the text and the network while reporting errors through the speaker held in session, and then
 * hands the text to SynthesisManager. release stops speaking, clears preferences, sends command 0
 * and cleans up audio files. Audio and commands reach CommunicationService only when its instance
 * exists.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.zenvivo.customSynthesize.library.session.CommunicationService;
import com.zenvivo.recognize.library.util.NetworkUtils;

public class SynthesizeFacade {
    public static SynthesisSpeaker session = null;
    public static Context context;

    public static boolean started = false;

    static {
        // session is fixed at class load. pause, resume and getMediaPlayer look up the speaker
        // again on each call.
        session = SynthesisSpeaker.getInstance();
    }

    public static boolean checkEmptyText(String info) {
        // info must be non-null because it is trimmed before the empty test, and whitespace-only
        // text counts as empty.
        String text = info.trim();
        if (TextUtils.isEmpty(text)) {
            session.sendError(-2302, "合成文本为空");
            return true;
        }
        return false;
    }


    //发送命令service
    public static void sendCommand(int cmd) {
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            service.sendCommand(cmd);
        }
    }

    //获取MediaPlayer
    public static MediaPlayer getMediaPlayer() {
        AppLogger.debug("调用CustomSessionProxy --> getMediaPlayer");
        SynthesisSpeaker session = SynthesisSpeaker.getSharedSpeaker();
        // The instanceof test also rejects a null speaker, and null is then returned.
        if (session instanceof SynthesisSpeaker) {
            return session.getMediaPlayer();
        }
        return null;
    }

    //发送音频数据
    public static void sendAudio(int textIndex) {
        sendBuffers(
                SessionBuffers.buildInput(30),
                SessionBuffers.getMedia(), textIndex);
    }

    public static boolean isPaused() {
        return session.isPaused();
    }

    public static boolean isSpeaking() {
        return session.isSpeaking();
    }

    public static void pause() {
        SynthesisSpeaker.getInstance().pauseSpeaking();
    }


    /**
     * 发送合成数据 service
     */
    public static void sendBuffers(byte[] input, byte[] media, int refIndex) {
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            // media must be non-null here because its length is logged.
            AppLogger.info("buffer size -》 " + media.length);
            service.sendBuffers(input, media, refIndex);
        }
    }


    public static void resume() {
        SynthesisSpeaker.getInstance().resumeSpeaking();
    }

    public static void setListener(SpeechListener listener) {
        session.setSpeakListener(listener);
    }

    //开始合成
    public static void start(Context context2, RangeConfig range2, String text) {
        // release runs first, so the previous synthesis stops even if this call then throws on a
        // null context, or returns early on empty text or an unavailable network.
        release();
        if (context2 == null) {
            throw new IllegalArgumentException("Context 参数不可以为空");
        }

        // Only the application context is kept in the static field, while the network check and
        // the synthesis still use context2.
        context = context2.getApplicationContext();
        if (checkEmptyText(text)) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(context2)) {
            session.sendError(-2001, "网络状态不可用");
            return;
        }

        // started is set only after all checks pass, and release does not reset it.
        started = true;

        SynthesisManager.getInstance().startSynthesis(context2, text, range2, false);
    }

    //释放资源
    public static void release() {
        if (!session.isProgressUpdateEnabled()) {
            AppLogger.debug("-------没用空包了");
        }
        session.stopSpeaking();
        Preferences.getInstance().clear();
        sendCommand(0);
        AudioFileManager.getInstance().cleanup();
    }
}
