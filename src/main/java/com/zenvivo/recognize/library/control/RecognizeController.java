/*
 * Runs one speech-recognition session: startConnect checks that the microphone is free and the
 * network is up, wires this controller's callbacks into the CommunicationService singleton, starts
 * that service and begins recording with VAD and a recording deadline. When a decode token is
 * granted, the recorded file is handed to AudioFileSender and partial results are polled on a
 * timer. Recording ends through a VAD timeout, the recording deadline or stopRecord, and each of
 * these starts a recognize deadline that lasts until a final result arrives. Results and errors
 * from service callbacks, timer threads and audio events all pass through PostMessage, so
 * RecognitionListener is only called on the main thread. The recording and canceled flags,
 * errorMessage and the three timers are shared across these threads, and cancelRecognition resets
 * all of them.
 */
package com.zenvivo.recognize.library.control;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenvivo.recognize.library.RecognitionListener;
import com.zenvivo.recognize.library.SpeechEvaluator;
import com.zenvivo.recognize.library.bean.RecognizeResult;
import com.zenvivo.recognize.library.bean.RecognizeResult2;
import com.zenvivo.recognize.library.callback.DecodeTokenListener;
import com.zenvivo.recognize.library.callback.RecognizeCallback;
import com.zenvivo.recognize.library.jni.NativeNoiseSup;
import com.zenvivo.recognize.library.network.NetworkCallback;
import com.zenvivo.recognize.library.network.NetworkStatusReceiver;
import com.zenvivo.recognize.library.transport.SpeechSender;
import com.zenvivo.recognize.library.session.CommunicationService;
import com.zenvivo.recognize.library.session.state.SessionState;
import com.zenvivo.recognize.library.session.token.TokenTimeoutListener;
import com.zenvivo.recognize.library.util.Logger2;
import com.zenvivo.recognize.library.util.NetworkUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives recorder start and error events through AudioEventListener; startRecording registers
 * this controller, and the first start or error unregisters it.
 */
public class RecognizeController implements AudioEventListener {
    private AudioRecorder audioSession;         // 录音管理器（音频录制和VAD检测）
    private VadDetector vad;                    // VAD检测
    private SpeechEvaluator evaluator;          // 功能配置
    private AudioFileSender audioProcessor;
    private RecognitionListener listener;

    /**
     * Set true only in startRecording and false in stopRecording and cancelRecognition;
     * startConnect, stopRecord, the network-loss handler and partial-result polling all read it.
     */
    private boolean recording;
    /**
     * Set by cancelRecognition and cleared by startConnect right after its own cancel; a late
     * token grant, the recording deadline and the delayed retry check it so they do nothing for a
     * dropped session.
     */
    public boolean canceled;
    private Timer curResultTimer;
    private Timer recordTimeoutTimer;
    private TimerTask curResultTask;
    private TimerTask recordTimeoutTask;
    private String errorMessage = "连接超时";                   // 错误信息
    private Timer recognizeTimer;
    private TimerTask recognizeTask;
    private Context context;

    // 主线程Handler
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // What codes map to listener calls, and the cast must match the sender: 0 carries a
            // RecognizeResult, 1 and 16 a String, and 2, 4 and 8 a RecognizeResult2 built by
            // postErrorMessage.
            switch (msg.what) {
                case 0:
                    RecognizeResult recognizeResult = (RecognizeResult) msg.obj;
                    if (listener != null) {
                        listener.onResult(recognizeResult);
                    }
                    break;
                case 1:
                    String curResultText = (String) msg.obj;
                    if (listener != null) {
                        listener.onCurrentResult(curResultText);
                    }
                    break;

                case 2:
                    Logger2.debug("录音已停止");
                    RecognizeResult2 endOfSpeechError = (RecognizeResult2) msg.obj;
                    if (listener != null) {
                        listener.onEndOfSpeech(endOfSpeechError.getCode());
                    }
                    break;

                case 3:
                    Logger2.debug("录音正常开始");
                    if (listener != null) {
                        listener.onStartOfSpeech();
                    }
                    break;

                case 4:
                case 8:
                    RecognizeResult2 error = (RecognizeResult2) msg.obj;
                    if (listener != null) {
                        listener.onError(error.getCode(), error.getMessage());
                    }
                    break;

                case 16:
                    if (listener != null) {
                        String tipStr = (String) msg.obj;
                        // The tip already carries errorMessage, read when the timeout fired, which
                        // shows the last stage reached. It starts at the default, and the token
                        // timeout and token grant callbacks overwrite it. cancelRecognition resets it.
                        listener.onError(-2106,
                                tipStr);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * onTokenReady is empty; only a timeout acts, by recording its stage text and cancelling the
     * send.
     */
    private final TokenTimeoutListener tokenCallback = new TokenTimeoutListener() {
        @Override
        public void onTokenReady() {
        }

        @Override
        public void onTokenTimeout() {
            errorMessage = "令牌超时";
            SpeechSender.cancelSend();
        }
    };

    private final DecodeTokenListener tokenResultCallback = new DecodeTokenListener() {
        @Override
        public void onTokenGranted(int state) {
            Logger2.verbose("获得解码令牌");
            // A grant that arrives after cancelRecognition is ignored, so no upload or polling
            // starts for a dropped session.
            if (canceled) return;
            errorMessage = "结果超时";

            Logger2.info("sIsCanceled  " + canceled);
            // Despite its name, this starts the upload of the recorded file and the partial-result
            // polling.
            releaseResources();
        }

        @Override
        public void onTokenStatus(int state) {
            // -2101 ends the session and is reported through code 4; state 2 is only logged; any
            // other state is ignored.
            if (state == -2101) {
                Logger2.info("权限验证未通过");
                cancelRecognition();
                postErrorMessage(4,
                        state, "权限验证未通过");
            } else if (state == 2) {
                Logger2.info("获取解码令牌排队中");
            }
        }
    };

    /**
     * Passes the current recording flag so the sender knows whether the file is still growing;
     * stopRecording later sets it false. If recording already stopped, startCurResultTimer returns
     * at once and no polling happens.
     */
    private void releaseResources() {
        audioProcessor.setFile(audioSession.getAudioFile());
        audioProcessor.setListener(audioStateCallback);
        audioProcessor.setRecording(recording);
        audioProcessor.start();
        startCurResultTimer();
    }

    /**
     * When the sender reaches the end of the file, the send is finished and only then is the
     * record file deleted.
     */
    private final AudioFileSender.CompletionListener audioStateCallback = new AudioFileSender.CompletionListener() {
        @Override
        public void onComplete() {
            SpeechSender.finishSend();
            audioSession.deleteRecordFile();
        }
    };

    private final RecognizeCallback recognitionCallback = new RecognizeCallback() {
        @Override
        public void onCurrentResult(String result) {
            Logger2.verbose("当前识别结果：" + result);
            PostMessage(1, result);
        }

        @Override
        public void onResult(RecognizeResult result) {
            Logger2.verbose("识别结果：" + result);
            PostMessage(0, result);
            // Stops the recognize deadline so it cannot report a timeout after a final result was
            // delivered.
            cancelRecognizeTimer();
            SpeechSender.setState(0);

            SessionState.setActive(false);
            SessionState.currentText = "";
        }

        @Override
        public void onError(int state, String error) {
            Logger2.info("onHotWordError " + state + "   " + error);
            // Teardown runs first; the error reaches the listener later on the main thread, after
            // the session is already reset.
            cancelRecognition();
            postErrorMessage(8,
                    state, error);
        }
    };

    /**
     * A VAD timeout ends recording like a user stop, but reports the VAD's own code (21, 22 or 25)
     * as the end-of-speech code.
     */
    private final VadDetector.VadCallback vadCallback = new VadDetector.VadCallback() {
        @Override
        public void onCheckNormal() {
            Logger2.debug("onCheckNormal");
        }

        @Override
        public void onTimeout(int state) {
            Logger2.info("静音检测结果：" + state + "--->结束录音");
            stopRecording();
            postErrorMessage(2,
                    state, "结束录音");
        }
    };

    /**
     * When VAD is disabled in the evaluator, vad.start never runs, so the detector stays inactive
     * and returns 24 for every chunk without calling back.
     */
    private void checkVad() {
        Logger2.debug("VADCanUse -> " + NativeNoiseSup.isAvailable);
        if (evaluator.isVadEnable()) {
            vad.start();
        }
    }

    /**
     * One-shot deadline that stops recording and reports end of speech with code 23; for example
     * key_speech_timeout 60 fires after 60000 ms.
     */
    private synchronized void startRecordTimeoutTimer() {
        if (canceled) return;
        Logger2.info("录音超时检测");
        recordTimeoutTimer = new Timer();
        recordTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                Logger2.info("录音超时");
                stopRecording();
                postErrorMessage(2,
                        23, "结束录音");
            }
        };
        // 录音超时时长，秒转毫秒
        long firstTimeout = evaluator.getParameter("key_speech_timeout") * 1000;
        recordTimeoutTimer.schedule(recordTimeoutTask, firstTimeout);
    }

    /**
     * The error listener is set before audio starts so an early failure reaches onAudioError, and
     * VAD is enabled before the first audio can arrive.
     */
    private void startRecording() {
        Logger2.info("startRecording");
        recording = true;
        audioSession.setErrorListener(this);
        vad.setEnabled(true);
        audioSession.start();
        checkVad();
        startRecordTimeoutTimer();
        // A recognize deadline belongs only to the stretch after recording stops, so any leftover
        // one is cleared here.
        cancelRecognizeTimer();
    }


    public void setListener(RecognitionListener listener) {
        this.listener = listener;
    }

    /**
     * The record file is kept, because the sender may still be uploading it; marking the sender
     * not recording lets it finish at the file's current end.
     */
    private void stopRecording() {
        Logger2.info("stopRecording");
        vad.reset();
        audioSession.stopRecording();
        audioProcessor.setRecording(false);
        vad.setEnabled(false);
        cancelCurResultTimer();
        cancelRecordTimeoutTimer();
        // Starts the deadline for the final result; if one is already running it is kept
        // unchanged.
        startRecognizeTimer();
        recording = false;
    }

    /**
     * These cancel helpers lock the same monitor as the synchronized start methods, so a start and
     * a cancel cannot interleave; Timer.cancel also ends the timer's thread.
     */
    private void cancelCurResultTimer() {
        synchronized (RecognizeController.this) {
            if (curResultTask != null) {
                Logger2.info("停止请求当前识别结果");
                curResultTask.cancel();
                curResultTask = null;
            }
            if (curResultTimer != null) {
                curResultTimer.cancel();
                curResultTimer = null;
            }
        }
    }

    private void cancelRecordTimeoutTimer() {
        synchronized (RecognizeController.this) {
            if (recordTimeoutTask != null) {
                Logger2.info("停止检测录音超时");
                recordTimeoutTask.cancel();
                recordTimeoutTask = null;
            }
            if (recordTimeoutTimer != null) {
                recordTimeoutTimer.cancel();
                recordTimeoutTimer = null;
            }
        }
    }

    /**
     * The same VadDetector is given to AudioRecorder and receives vadCallback, so detection events
     * from recording come back here.
     */
    public RecognizeController(Context context) {

        this.context = context;
        this.vad = new VadDetector();
        this.audioSession = new AudioRecorder(context, this.vad);
        this.audioProcessor = new AudioFileSender();
        this.evaluator = SpeechEvaluator.createEvaluator();
        vad.setCallback(vadCallback);
        NetworkStatusReceiver.getInstance().addCallback(networkCallback);
    }

    private NetworkCallback networkCallback = new NetworkCallback() {
        @Override
        public void onAvailable() {
        }

        @Override
        public void onUnavailable() {
            // Only acts while recording; after recording stops, a network loss during upload is
            // left to the recognize deadline.
            if (recording) {
                Logger2.info("网络连接不可用");
                cancelRecognition();
                postErrorMessage(8,
                        -2001, "网络连接不可用");
            }
        }
    };

    private void cancelRecognizeTimer() {
        synchronized (RecognizeController.this) {
            if (recognizeTask != null) {
                Logger2.info("停止检测识别超时");
                recognizeTask.cancel();
                recognizeTask = null;
            }
            if (recognizeTimer != null) {
                recognizeTimer.cancel();
                recognizeTimer = null;
            }
        }
    }


    private synchronized void startCurResultTimer() {
        // Polling needs a positive period and an active recording; for example, period 500
        // requests at 0, 500, 1000 ms and onward until cancelled.
        if (evaluator.getCurResultPeriod() <= 0 || !recording) return;
        Logger2.info("请求当前识别结果");
        curResultTimer = new Timer();
        curResultTask = new TimerTask() {
            @Override
            public void run() {
                Logger2.info("startInstanceRequest 请求当前识别结果");
                // 请求当前识别结果
                SpeechSender.requestCurrentResult();
            }
        };

        long period = evaluator.getCurResultPeriod();

        curResultTimer.scheduleAtFixedRate(curResultTask, 0, period);
    }


    private synchronized void startRecognizeTimer() {
        // Keeps the first deadline when stop paths run more than once.
        if (recognizeTimer != null) {
            Logger2.info("startRecognizeTask return");
            return;
        }
        Logger2.info("识别超时检测");
        recognizeTimer = new Timer();
        recognizeTask = new TimerTask() {
            @Override
            public void run() {
                Logger2.info("网络请求超时");
                // The tip is built before cancelRecognition resets errorMessage, so it still shows
                // the stage reached.
                PostMessage(16, "网络请求超时" + "，" + errorMessage);
                cancelRecognition();
                cancelRecognizeTimer();
            }
        };

        // For example, a recognize timeout of 10 gives a 10000 ms deadline.
        int time = evaluator.getRecognizeTimeout() * 1000;
        recognizeTimer.schedule(recognizeTask, time);
    }

    public double getAudioLevel() {
        return audioSession.getVolume();
    }


    /**
     * User stop, reported as end of speech with code 24; a no-op when not recording, so no second
     * end-of-speech is posted.
     */
    public void stopRecord() {
        if (!recording) {
            Logger2.info("stopRecord return");
            return;
        }
        stopRecording();
        postErrorMessage(2,
                24, "结束录音");
    }

    /**
     * Wraps a code and text for message codes 2, 4 and 8, which the handler casts to
     * RecognizeResult2.
     */
    private void postErrorMessage(int what, int status, String mess) {
        RecognizeResult2 detectResult = new RecognizeResult2();
        detectResult.setCode(status);
        detectResult.setMessage(mess);
        PostMessage(what, detectResult);
    }

    /**
     * Message.obtain takes a pooled message; the handler runs on the main looper whichever thread
     * calls this.
     */
    private void PostMessage(int what, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /**
     * Posts nothing, so each caller reports its own error. It also runs on an idle controller at
     * the start of each startConnect, so every step must tolerate nothing being active.
     */
    public void cancelRecognition() {
        Logger2.info("取消了本次錄音");
        audioSession.stopRecording();
        audioSession.deleteRecordFile();
        audioProcessor.stop();
        vad.reset();
        cancelCurResultTimer();
        cancelRecordTimeoutTimer();
        cancelRecognizeTimer();
        SpeechSender.setState(0);

        SessionState.setActive(false);
        SessionState.currentText = "";
        recording = false;
        canceled = true;
        errorMessage = "连接超时";
    }

    public void startConnect() {
        // Both rejections report through code 4 and leave the current session untouched.
        if (recording) {
            postErrorMessage(4,
                    -2003, "语音麦克风正忙");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            postErrorMessage(4,
                    -2001, "网络连接不可用");
            return;
        }
        // Must come before canceled is cleared, because cancelRecognition sets it true.
        cancelRecognition();
        canceled = false;
        CommunicationService communicationService = CommunicationService.getInstance();
        Logger2.info("communicationService == null -> " + (communicationService == null));
        if (communicationService != null) {
            // Callbacks are attached before the service starts so its first events reach this
            // controller.
            communicationService.setTokenTimeoutListener(tokenCallback);
            communicationService.setDecodeTokenListener(tokenResultCallback);
            communicationService.setRecognizeCallback(recognitionCallback);
            Intent intent = new Intent(context, CommunicationService.class);
            intent.putExtra("connect_recognize_key", "connect_recognize_flag");
            try {
                // startService can throw, for example under Android's background-start limits;
                // then the connection is opened directly on the existing instance.
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.debug("initConnect form Exception");
                communicationService.initConnect();
            }
            startRecording();
        } else {
            // No service instance yet: start the service, then retry once after 270 ms. The retry
            // only calls startConnect if the session was not cancelled and the instance now
            // exists; otherwise it stops silently.
            Intent intent = new Intent(context, CommunicationService.class);
            try {
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 服务尚未创建，延时后重试
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger2.debug("尝试重启");
                    if (!canceled && CommunicationService.getInstance() != null) {
                        Logger2.debug("尝试重启 startRecord");
                        startConnect();
                    }
                }
            }, 270);
        }
    }

    @Override
    public void onRecordStart() {
        // Clearing the listener after the first start means later recorder errors no longer reach
        // onAudioError.
        PostMessage(3, "");
        audioSession.setErrorListener(null);
    }

    @Override
    public void onAudioError(int error, String desc) {
        Logger2.info("onAudioError");
        cancelRecognition();
        postErrorMessage(8,
                error, desc);
        audioSession.setErrorListener(null);
    }
}
