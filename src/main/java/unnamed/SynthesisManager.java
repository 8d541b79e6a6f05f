/*
 * Process-wide singleton that starts a speech synthesis request through CommunicationService.
 * startSynthesis clears the stored text and callback, registers three listeners with the service
 * and starts it by intent, then starts a default timeout on SynthesisSpeaker. When the session
 * connects, sendAudio(0) is issued, and a successful command stores the text and callback and
 * passes them to SynthesisStarter. Audio data and errors go to AudioFileManager, and a failure
 * with code -2101 goes to SynthesisSpeaker.sendError. With no service instance the service is only
 * started, with no listeners and no timeout.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zenvivo.customSynthesize.library.session.AudioDataListener;
import com.zenvivo.customSynthesize.library.session.CommandListener;
import com.zenvivo.customSynthesize.library.session.CommunicationService;
import com.zenvivo.customSynthesize.library.session.SessionListener;

public class SynthesisManager {
    public static volatile SynthesisManager instance;
    public RangeConfig callback;
    //需要播放的文本
    public String text;

    /**
     * Double-checked locking; the volatile field makes the built instance visible to threads that
     * skip the lock.
     */
    public static SynthesisManager getInstance(){
        if (instance == null){
            synchronized (SynthesisManager.class){
                if (instance == null){
                    instance = new SynthesisManager();
                }
            }
        }
        return instance;
    }

    public String getText(){
        return text;
    }

    public void setCallback(RangeConfig callback){
        this.callback = callback;
    }

    public RangeConfig getCallback(){
        return callback;
    }

    public void startSynthesis(Context context, String text, RangeConfig callback, boolean isFromInner){
        // Cleared first so getText and getCallback return nothing until a command succeeds; a
        // failed command leaves them empty.
        setCallback(null);
        setText("");
        AppLogger.info("startSynthesis isFromInner -> " + isFromInner);
        // Requires non-null text, since its length is logged here.
        AppLogger.debug("startSynthesis str：" + text.length());

        SessionListener sessionListener = new SessionListener() {
            @Override
            public void onConnected() {
                AppLogger.info("session 连接成功，获取令牌");
                SynthesizeFacade.sendAudio(0);
            }

            @Override
            public void onDisconnected() {

            }
        };

        CommandListener commandListener =  new CommandListener() {
            @Override
            public void onSuccess(int commandCode) {
                try {
                    // Exceptions from storing or starting synthesis are printed and go no further.
                    setCallback(callback);
                    setText(text);
                    AppLogger.debug("startSynthesis str：" + text.length());
                    AppLogger.debug("startSynthesis str：" + text);
                    SynthesisStarter.start(text,callback, 0, isFromInner);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int commandCode) {
                if (commandCode == -2101) {
                    AppLogger.error("权限调用为通过 93");
                    SynthesisSpeaker speaker = SynthesisSpeaker.getInstance();
                    speaker.sendError(commandCode, "权限校验未通过");
                }
            }
        };

        AudioFileManager audioFileManager = AudioFileManager.getInstance();

        AudioDataListener audioDataListener = new AudioDataListener() {
            @Override
            public void onData(byte[] data, SpeakResult result) {
                audioFileManager.saveResult(data, result);
            }

            @Override
            public void onError(int code, String message) {
                TaggedValue taggedValue = new TaggedValue();
                taggedValue.setValue(code);
                taggedValue.setLabel(message);
                audioFileManager.saveError(taggedValue);
            }
        };

        // prepare runs before the service is started, ahead of any audio the listener saves.
        if (!isFromInner){
            audioFileManager.prepare();
        }

        CommunicationService communicationService = CommunicationService.a();
        AppLogger.verbose("communicationService == null -> " + (communicationService == null));
        if (communicationService != null){
            communicationService.e(sessionListener);
            communicationService.c(commandListener);
            communicationService.d(audioDataListener);

            Intent intent = new Intent(context, CommunicationService.class);
            // Only this branch adds the extra; the branch with no service instance sends a bare
            // intent.
            intent.putExtra("connect_synthesize_key", "connect_synthesize_flag");
            try {
                context.startService(intent);
            }catch (Exception e){
                e.printStackTrace();
                AppLogger.info("initConnect form Exception");
                // After a failed startService, g() is called on the service, and the timeout below
                // is still started.
                communicationService.g();
            }

            SynthesisSpeaker speaker = SynthesisSpeaker.getInstance();
            speaker.startDefaultTimeout();
            AppLogger.error("RequestManager，开启超时计时" + 139);

        }else{
            Intent intent = new Intent(context, CommunicationService.class);
            try{
                context.startService(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setText(String text){
        this.text = text;
    }
}
