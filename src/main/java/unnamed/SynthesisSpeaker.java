/*
 * Plays a series of numbered audio files, one per synthesized chunk of text, through one shared
 * MediaPlayer. It reports start, pause, resume, progress, finish, stop and errors to a
 * SpeechListener through a main-looper Handler. startSpeaking plays file 1, and the completion
 * listener then advances audioOrder and loads each next file. When a file is not there yet, it
 * arms a 30-second timeout and polls for the file with startAudioQuery. Progress is an estimate at
 * 200 ms per character: totalDuration sums the finished segments, the progress timer adds the
 * played part of the current one, and the sum is divided by the full text length times 200.
 * applySpeakChange pairs each file with the SpeakResult at index audioOrder - 1 to build the
 * current Timestamp, and stopSpeaking, resetState and sendError return the shared counters and
 * flags to their start values.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SynthesisSpeaker {
    /**
     * Only used to derive the polling period of startAudioQuery, which is half of it: 500 ms. The
     * progress timer takes its period from SynthesizeConfig instead.
     */
    private static final long PROGRESS_UPDATE_INTERVAL = 1000;
    /**
     * Lazily created by getInstance, so all callers share this one speaker with its player, timers
     * and counters.
     */
    public static SynthesisSpeaker instance;
    /**
     * Character offset where the next Timestamp starts. applySpeakChange advances it by each
     * segment's text length, so consecutive segments cover adjacent character ranges.
     */
    public int textOffset = 0;
    public SpeechListener speakListener;
    public boolean isSpeaking;
    public boolean isPaused;
    public MediaPlayer mediaPlayer;
    public boolean progressUpdateEnabled = true;
    public Timer progressTimer;
    public TimerTask progressTask;
    /**
     * Timestamp of the file now playing, set by applySpeakChange. Its text length times 200 gives
     * the estimated length in ms of the current segment.
     */
    public volatile Timestamp currentSegment = null;
    /**
     * True while playback waits for a file that has not appeared yet. During that wait
     * resumeSpeaking leaves the player alone, and stopSpeaking and startSpeaking cancel the
     * polling task.
     */
    public boolean timeoutActive;
    /**
     * Synthesis results in file order: the entry at index i describes audio file i + 1, which is
     * how applySpeakChange looks them up.
     */
    public volatile List<SpeakResult> resultList = new ArrayList<>();
    public Timer queryTimer;
    public TimerTask queryTask;
    public Timer timeoutTimer;
    public TimerTask timeoutTask;
    /**
     * Used only by startDefaultTimeout, which turns it into milliseconds.
     */
    public int timeoutSeconds = 15;
    /**
     * Number of files expected for the current text; the run finishes once audioOrder passes it.
     */
    public int audioCount;
    /**
     * 1-based number of the file being played or awaited.
     */
    public int audioOrder;
    /**
     * Last fraction sent to the listener. sendSpeakProgress drops any smaller value, so reported
     * progress never moves backwards.
     */
    public float lastProgress;
    public boolean speakEnabled = true;
    /**
     * Estimated ms of all segments already finished, at 200 ms per character of their text.
     */
    public int totalDuration = 0;
    /**
     * Last overall position in ms computed by updateProgress, used to keep the estimate from going
     * backwards between ticks.
     */
    public int lastMs = 0;

    /**
     * Synchronized so two threads calling it at once can't each create a speaker.
     */
    public static synchronized SynthesisSpeaker getInstance() {
        if (instance == null) {
            instance = new SynthesisSpeaker();
        }
        return instance;
    }

    public static SynthesisSpeaker getSharedSpeaker() {
        return getInstance();
    }

    public MediaPlayer getMediaPlayer() {

        AppLogger.verbose("return--> SynthesisSpeaker -> getMediaPlayer");

        return mediaPlayer;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isSpeakEnabled() {
        return speakEnabled;
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public boolean isProgressUpdateEnabled() {
        return progressUpdateEnabled;
    }

    /**
     * Acts only when speaking and not yet paused, so repeated calls are ignored. The flags change
     * even without a player, but the pause callback is posted only if one exists.
     */
    public void pauseSpeaking() {
        if (isSpeaking && !isPaused) {
            isSpeaking = false;
            isPaused = true;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                handler.sendEmptyMessage(MSG_SPEAK_PAUSE);
            }
        }
    }

    public void resumeSpeaking() {
        if (!isSpeaking && isPaused) {
            isSpeaking = true;
            isPaused = false;
            if (mediaPlayer != null) {
                // While waiting for a missing file, the player has no new source loaded, so it
                // isn't started here. The flags still flip, and the polling task starts the file
                // when it arrives because it checks isPaused.
                if (!timeoutActive) {
                    mediaPlayer.start();
                }
                handler.sendEmptyMessage(MSG_SPEAK_RESUME);

            }
        }
    }

    /**
     * Runs updateProgress at the configured interval, with the first tick immediately. It returns
     * early while a timer exists, so cancelProgressTimer must be called before a new timer can be
     * created.
     */
    public void startProgressTimer() {
        if (progressTimer != null) {
            return;
        }
        progressTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                updateProgress();
            }
        };
        progressTask = task;
        int timeInterval = SynthesizeConfig.getInstance().getProgressInterval();
        // Fixed-rate scheduling on the Timer thread, so updateProgress runs off the UI thread;
        // missed ticks are run in quick succession to catch up.
        progressTimer.scheduleAtFixedRate(progressTask, 0, timeInterval);
    }

    /**
     * Bound to the main looper so every listener callback runs on the UI thread, whichever thread
     * posted the message. The listener is read at dispatch time, so messages handled while it is
     * null are dropped.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            SpeechListener listener;
            switch (msg.what) {
                case MSG_SPEAK_START:
                    listener = speakListener;
                    if (listener != null) {
                        listener.onSpeakStart();
                    }
                    break;
                case MSG_SPEAK_PAUSE:
                    listener = speakListener;
                    if (listener != null) {
                        listener.onSpeakPause();
                    }
                    break;
                case MSG_SPEAK_RESUME:
                    listener = speakListener;
                    if (listener != null) {
                        listener.onSpeakResume();
                    }
                    break;
                case MSG_SPEAK_FINISH:
                    listener = speakListener;
                    if (listener != null) {
                        listener.onSpeakFinish();
                    }
                    break;
                case MSG_SPEAK_CANCEL:
                    listener = speakListener;
                    if (listener != null) {
                        listener.onSpeakStop();
                    }
                    break;
                case MSG_AUDIO_FINISH:
                    listener = speakListener;
                    if (listener != null) {
                        String text = (String) msg.obj;
                        listener.onAudioReceiveFinish(text);
                    }
                    break;
                case MSG_SPEAK_ERROR:
                    listener = speakListener;
                    if (listener != null) {
                        TaggedValue dataBean = (TaggedValue) msg.obj;
                        listener.onError(dataBean.getValue(), dataBean.getLabel());
                    }
                    break;
                case MSG_SEND_AUDIO_INFO:
                    listener = speakListener;
                    if (listener != null) {
                        AudioInfo2 audioInfo = (AudioInfo2) msg.obj;
                        listener.onAudioReceiveInfo(audioInfo);
                    }
                    break;
                case MSG_SPEAK_CHANGE:
                    listener = speakListener;
                    if (listener != null) {

                        AppLogger.verbose("发送msg--》 MSG_SPEAK_CHANGE");

                        Timestamp timestamp = (Timestamp) msg.obj;
                        // The fraction travels in the message's data bundle because obj already
                        // carries the Timestamp; a missing key reads as 0.
                        float percent = msg.getData().getFloat("progressPercentage", 0f);
                        if (timestamp != null) {
                            listener.onSpeakChane(percent, timestamp.getStartTime(), timestamp.getEndTime(),
                                    timestamp.getText(), timestamp.getTag());
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Message codes for handler; each one maps to a single SpeechListener callback.
     */
    private static final int MSG_SPEAK_START = 0x0000;
    private static final int MSG_SPEAK_PAUSE = 0x0001;
    private static final int MSG_SPEAK_RESUME = 0x0002;
    private static final int MSG_SPEAK_FINISH = 0x0003;
    private static final int MSG_SPEAK_CANCEL = 0x0004;
    private static final int MSG_AUDIO_FINISH = 0x0005;
    private static final int MSG_SPEAK_ERROR = 0x0006;
    private static final int MSG_SEND_AUDIO_INFO = 0x0007;
    private static final int MSG_SPEAK_CHANGE = 0x0008;

    /**
     * Polls every 500 ms, starting at once, for the file of the current audioOrder. When the file
     * appears, the task cancels the timeout, loads and plays the file, and then cancels its own
     * polling. Until then, each tick only logs.
     */
    public final void startAudioQuery() {
        // The file is fixed when polling starts, so later changes to audioOrder don't change which
        // file is awaited.
        final File audioFile = AudioFileManager.getInstance().getAudioFile(audioOrder);
        cancelQueryTasks();
        queryTimer = new Timer();
        queryTask = new TimerTask() {
            public void run() {
                // Runs on the Timer thread and locks the speaker, the same lock held by
                // stopSpeaking, resetState and cancelProgressTimer. A stop therefore can't
                // interleave with loading the file.
                synchronized (SynthesisSpeaker.this) {
                // A stopped speaker has released its player, so this tick skips the work.
                if (mediaPlayer == null) {
                    return;
                }
                // Found: the pending timeout is cancelled and the wait flag cleared before the
                // file is loaded.
                if (audioFile.exists()) {
                    cancelTimeoutTasks();
                    timeoutActive = false;

                    // Fraction of the whole text covered by finished segments. For example, a
                    // 50-character text is estimated at 10000 ms, so totalDuration 2500 gives
                    // 0.25. A zero result is only logged with a stack trace.
                    final float progressPercentage = totalDuration * 1.0f / (SynthesisManager.getInstance().getText().length() * 200);
                    if (progressPercentage == 0) {
                        AppLogger.error(Log.getStackTraceString(new Throwable()));
                        AppLogger.error("progressPercentage == 0 --> ss 414");
                        AppLogger.error("progressPercentage == 0 --> totalDuration = " + totalDuration);
                    }
                    try {
                        // reset returns the player to idle, which setDataSource requires after the
                        // previous file completed.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                        mediaPlayer.prepare();
                        AppLogger.debug("realQueryTask.prepare", "播放 非流式播放器");
                        AppLogger.debug("realQueryTask.isPaused -> " + isPaused(), "播放 非流式播放器");
                        try {
                            PlaybackParams playbackParams = SynthesizeConfig.getInstance().getPlaybackParams();
                            mediaPlayer.setPlaybackParams(playbackParams);
                        } catch (IllegalArgumentException e) {
                            TaggedValue dataBean = new TaggedValue();
                            dataBean.setValue(RESPONSE_ERROR_CODE_2000);
                            dataBean.setLabel("部分手机倍速设置错误异常");
                            handler.obtainMessage(MSG_SPEAK_ERROR, dataBean).sendToTarget();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 播放新的音频
                        if (!isPaused()) {
                            // A pause during the wait has already set isPaused, so in that case
                            // the file is prepared but left unstarted.
                            mediaPlayer.start();
                        }

                        // Created after the player is set up; if a previous timer still exists,
                        // this call does nothing.
                        startProgressTimer();
                        try {
                            // Builds the Timestamp for this file and advances textOffset. A
                            // missing SpeakResult makes it send error -2203, which resets state.
                            applySpeakChange(progressPercentage);
                        } catch (IndexOutOfBoundsException | ConcurrentModificationException e) {
                            sendError(RESPONSE_ERROR_CODE_2203, "播放进度变更异517");
                            AppLogger.info("speakChange  RESPONSE_ERROR_CODE_2203 -> 播放进度变更异常517");
                            e.printStackTrace();
                        }
                        AppLogger.debug("播放 -> " + (audioFile.getAbsolutePath()), "播放 非流式播放器");
                        // Covers a pause that arrived while the file was being prepared and
                        // started.
                        if (isPaused() && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            AppLogger.verboseTagged("realQueryTask mediaPlayer.pause(); -> " + isPaused(), "播放 进度变化");
                        }
                    } catch (IOException e) {
                        sendError(RESPONSE_ERROR_CODE_2202, "音频流错误483");
                        e.printStackTrace();
                    } catch (IndexOutOfBoundsException | ConcurrentModificationException e) {
                        sendError(RESPONSE_ERROR_CODE_2203, "播放进度变更异530");
                        AppLogger.info("speakChange  RESPONSE_ERROR_CODE_2203 -> 播放进度变更异常530");
                        e.printStackTrace();
                    }

                    // Cancels this polling task and its Timer from inside run, which TimerTask and
                    // Timer allow; no further tick follows.
                    cancelQueryTasks();
                } else {
                    // File not there yet: the timeout armed by the caller keeps running, and the
                    // next tick checks again.
                    AppLogger.error("不断查询，判断音频数据是否返回,如果沒有，不會停止超时计时");
                }
                }
            }
        };
        queryTimer.schedule(queryTask, 0, PROGRESS_UPDATE_INTERVAL / 2);
    }

    /**
     * Each step is skipped when its field is null, so calling this twice, or with nothing
     * scheduled, does nothing.
     */
    public final void cancelQueryTasks() {
        if (queryTask != null) {
            queryTask.cancel();
            queryTask = null;
        }

        if (queryTimer != null) {
            queryTimer.cancel();
            queryTimer = null;
        }
    }

    /**
     * Called when a file ends. It adds the finished segment to totalDuration and moves to the next
     * file. It then plays that file, waits for it if it is missing, or ends the run after the last
     * one.
     */
    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            synchronized (this) {

                // Computed before the finished segment is added below, so this is the fraction at
                // that segment's start. With a 50-character text and totalDuration 2000, it is 0.2
                // even after a 10-character segment raises totalDuration to 4000. The same value
                // is passed to applySpeakChange for the next file.
                float progressPercentage = totalDuration * 1.0f / (SynthesisManager.getInstance().getText().length() * 200);
                AppLogger.verboseTagged("totalDuration->" + totalDuration, "lastMs ->" + lastMs);

                if (progressPercentage == 0) {
                    AppLogger.error(Log.getStackTraceString(new Throwable()));
                    AppLogger.error("progressPercentage == 0 --> totalDuration = " + totalDuration);
                }
                AppLogger.error("播放结束 packageOrder:" + audioOrder);
                AppLogger.error("播放结束 audioCount:" + audioCount);

                if (currentSegment != null) {
                    AppLogger.infoTagged("播放结束 packageOrder:" + audioOrder, "播放 非流式播放器");
                    AppLogger.infoTagged("播放结束 audioCount:" + audioCount, "播放 非流式播放器");
                    AppLogger.infoTagged("播放结束 lastTimestamp:" + currentSegment.getText(), "播放 非流式播放器");

                    // Each character counts as 200 ms, so a 10-character segment adds 2000.
                    totalDuration += currentSegment.getText().length() * 200;
                    if (totalDuration == 0) {
                        AppLogger.error(Log.getStackTraceString(new Throwable()));
                        AppLogger.error("totalDuration == 0 --> totalDuration = " + totalDuration);
                    }

                    // The progress timer is cancelled here so startProgressTimer can create a
                    // fresh one once the next file starts.
                    cancelProgressTimer();
                    sendSpeakProgress(currentSegment, progressPercentage);
                }

                // audioOrder now names the next file; files remain while it is at most audioCount,
                // otherwise the run ends in the last branch.
                audioOrder++;
                AppLogger.warn("播放结束 onCompletionListener audioOrder++ -> " + audioOrder, "播放 非流式播放器");
                if (audioOrder <= audioCount) {
                    AppLogger.warn("播放结束 audioCount - audioOrder:" + (audioCount - audioOrder), "播放 非流式播放器");
                    // Requests further synthesis when exactly two files remain after the new
                    // current one, for example audioCount 5 and audioOrder 3. It is skipped once
                    // Preferences reports completion.
                    if (audioCount - audioOrder == 2 && !Preferences.getInstance().isCompleted()) {
                        SynthesisManager.getInstance().startSynthesis(SynthesizeFacade.context,
                                SynthesisManager.getInstance().getText(), SynthesisManager.getInstance().getCallback(), true);
                    }
                    final File audioFile = AudioFileManager.getInstance().getAudioFile(audioOrder);
                    AppLogger.info(" audioFile.exists -> " + audioFile.exists());
                    if (audioFile.exists()) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                            mediaPlayer.prepare();
                            AppLogger.debug("prepare onCompletionListener", "播放 非流式播放器");
                            try {
                                PlaybackParams playbackParams = SynthesizeConfig.getInstance().getPlaybackParams();
                                mediaPlayer.setPlaybackParams(playbackParams);
                            } catch (IllegalArgumentException e) {
                                TaggedValue dataBean = new TaggedValue();
                                dataBean.setValue(RESPONSE_ERROR_CODE_2000);
                                dataBean.setLabel("部分手机倍速设置错误异常");
                                handler.obtainMessage(MSG_SPEAK_ERROR, dataBean).sendToTarget();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // 播放新的音频
                            AppLogger.infoTagged("onCompletionListener PlaySpeed -> " + mediaPlayer.getPlaybackParams().getSpeed(), "播放 非流式播放器");

                            AppLogger.verboseTagged("onCompletionListener isPaused -> " + isPaused(), "播放 进度变化");
                            // Started even when paused; the check below pauses it again right
                            // away.
                            mediaPlayer.start();
                            startProgressTimer();


                            try {
                                applySpeakChange(progressPercentage);
                            } catch (IndexOutOfBoundsException | ConcurrentModificationException e) {
                                sendError(RESPONSE_ERROR_CODE_2203, "播放进度变更异428");
                                AppLogger.info("speakChange  RESPONSE_ERROR_CODE_2203 -> 播放进度变更异常428");
                                e.printStackTrace();
                            }

                            AppLogger.debug("播放 -> " + (audioFile.getAbsolutePath()), "播放 非流式播放器");
                            if (isPaused()) {
                                mediaPlayer.pause();
                                AppLogger.verboseTagged("realQueryTask mediaPlayer.pause(); -> " + isPaused(), "播放 进度变化");
                            }

                        } catch (IOException e) {
                            sendError(RESPONSE_ERROR_CODE_2202, "音频流错误404");
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            // A null pointer or any other failure stops and releases playback
                            // entirely, while an IO failure above only reports -2202 through
                            // sendError.
                            stopSpeaking();
                            AppLogger.info("speakChange  RESPONSE_ERROR_CODE_2202 -> 播放进度变更异常444");
                            e.printStackTrace();
                        } catch (Exception e) {
                            stopSpeaking();
                            e.printStackTrace();
                        }
                    } else {
                        // Marks the wait so resumeSpeaking won't start the old source. The
                        // 30-second timeout releases synthesis and reports -2106 unless polling
                        // finds the file first.
                        timeoutActive = true;
                        startTimeoutTask(30000L);
                        AppLogger.error("音频文件不存在，开启超时计时391");
                        startAudioQuery();
                    }
                } else {
                    // Last file done: counters and flags return to their start values, and the
                    // player is released. Audio files are then cleared through AudioFileManager
                    // before the finish callback is posted.
                    audioCount = 0;
                    audioOrder = 1;
                    isSpeaking = false;
                    isPaused = false;
                    currentSegment = null;
                    totalDuration = 0;
                    lastMs = 0;
                    textOffset = 0;
                    mediaPlayer.release();
                    mediaPlayer = null;
                    AudioFileManager.getInstance().clearAudioFiles();
                    handler.sendEmptyMessage(MSG_SPEAK_FINISH);
                }
            }
        }
    };

    /**
     * Error codes passed to the listener's onError together with a text label.
     */
    private static final int RESPONSE_ERROR_CODE_2000 = -2000;

    private static final int RESPONSE_ERROR_CODE_2202 = -2202;
    private static final int RESPONSE_ERROR_CODE_2203 = -2203;
    private static final int RESPONSE_ERROR_CODE_2106 = -2106;

    /**
     * Arms the timeout for timeoutSeconds, 15000 ms by default.
     */
    public void startDefaultTimeout() {
        startTimeoutTask(timeoutSeconds * 1000);
    }

    /**
     * Replaces any pending timeout with a one-shot timer. When it fires, it stops polling,
     * releases synthesis through SynthesizeFacade and reports -2106 through sendError, which also
     * resets state.
     */
    public final void startTimeoutTask(long millis) {
        cancelTimeoutTasks();
        AppLogger.info("开始超时计时");
        timeoutTimer = new Timer();
        timeoutTask = new TimerTask() {
            public void run() {
                AppLogger.info("合成超时");
                cancelQueryTasks();
                SynthesizeFacade.release();
                sendError(RESPONSE_ERROR_CODE_2106, "网络请求超时");
            }
        };
        timeoutTimer.schedule(timeoutTask, millis);
    }

    /**
     * Cancelling is the only thing that prevents the timeout from firing; startAudioQuery calls
     * this once the awaited file appears.
     */
    public void cancelTimeoutTasks() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Synchronized on the speaker, like stopSpeaking and resetState. Nulling both fields lets
     * startProgressTimer create a fresh timer next time.
     */
    public synchronized void cancelProgressTimer() {
        if (progressTask != null) {
            AppLogger.debug("停止进度条变化任务", "播放 进度变化");
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * Stops playback, releases the player, clears audio files and posts the stop callback. When
     * neither speaking nor paused, it only runs resetState, which also cancels polling and the
     * progress timer, and posts nothing.
     */
    public synchronized void stopSpeaking() {
        cancelTimeoutTasks();
        AppLogger.error("停止播放，停止超时计时519");
        // Polling only runs while waiting for a file, so it is cancelled only in that case.
        if (timeoutActive) {
            cancelQueryTasks();
            timeoutActive = false;
        }
        if (!isSpeaking && !isPaused) {
            resetState();
            return;
        }
        audioCount = 0;
        audioOrder = 1;
        isSpeaking = false;
        isPaused = false;
        // 重置合成标记
        SynthesizeFacade.started = false;
        currentSegment = null;
        totalDuration = 0;
        lastMs = 0;
        textOffset = 0;
        AppLogger.verboseTagged("lastMs ->stopSpeaking ", "重置lastMs");
        lastProgress = 0.0f;
        if (SynthesizeConfig.getInstance().isDebugEnabled()) {
            AppLogger.error("播放结束 cleanState:" + Log.getStackTraceString(new Throwable("cleanState")));
        }
        // Without a player, nothing is stopped and no stop callback is posted, though the state
        // above has already been reset.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            AppLogger.error("播放结束  mediaPlayer.stop()");
            mediaPlayer.release();
            mediaPlayer = null;
            AudioFileManager.getInstance().clearAudioFiles();
            handler.sendEmptyMessage(MSG_SPEAK_CANCEL);
        }
    }


    /**
     * Cancels the timeout, polling and progress timers and returns every counter and flag to its
     * start value, with audioOrder back at 1. The MediaPlayer is left as it is.
     */
    public final synchronized void resetState() {
        cancelTimeoutTasks();
        AppLogger.error("发送错误信息重置，停止超时计时551");

        cancelQueryTasks();
        cancelProgressTimer();
        timeoutActive = false;

        audioCount = 0;
        audioOrder = 1;

        isSpeaking = false;
        isPaused = false;
        AppLogger.verboseTagged("cleanState isPaused = false -> " + isPaused(), "播放 进度变化");

        // 重置合成标记
        SynthesizeFacade.started = false;
        currentSegment = null;
        totalDuration = 0;
        lastMs = 0;
        textOffset = 0;
        AppLogger.verboseTagged("lastMs ->cleanState ", "重置lastMs");
        lastProgress = 0.0f;
        if (SynthesizeConfig.getInstance().isDebugEnabled()) {
            AppLogger.error("播放结束 cleanState:" + Log.getStackTraceString(new Throwable("cleanState")));
        }
    }

    /**
     * Posts the error to the listener and then resets state, so every caller ends the current run.
     * The player itself isn't released here.
     */
    public void sendError(int errorCode, String errorMessage) {
        TaggedValue dataBean = new TaggedValue();
        dataBean.setValue(errorCode);
        dataBean.setLabel(errorMessage);
        AppLogger.error("发送错误信息重置，code ->" + errorCode + errorMessage);
        Message msg = Message.obtain();
        msg.what = MSG_SPEAK_ERROR;
        msg.obj = dataBean;
        handler.sendMessage(msg);
        resetState();
    }

    /**
     * Estimated ms into the current segment: the played fraction of the file times the segment's
     * character count times 200. For example, position 1500 of 3000 with a 10-character segment
     * gives 0.5 × 2000 = 1000. Returns -1 when not playing or when the lookup throws, such as with
     * no currentSegment.
     */
    public int getCurrentProgressMs() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            float progressPercentage;
            int progressMs;
            try {
                progressPercentage = mediaPlayer.getCurrentPosition() * 1.0f / mediaPlayer.getDuration();
                progressMs = (int) (progressPercentage * (currentSegment.getText().length() * 200));
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            return progressMs;
        }
        return -1;
    }

    /**
     * Timer tick: adds the current segment's position to totalDuration and keeps the result from
     * going backwards. It then turns that position into a fraction of the whole text and sends it.
     */
    public final void updateProgress() {
        if (!isSpeaking) {
            return;
        }
        int ms = getCurrentProgressMs();
        if (ms == -1) {
            AppLogger.verboseTagged("updateProgress -> ms return ", "播放 进度变化");
            return;
        }

        final int thisMs = ms + totalDuration;
        AppLogger.verboseTagged("updateProgress -> ms " + thisMs, "294 updateProgress ->totalDuration " + totalDuration);

        // If the estimate falls behind the last one, the position moves forward by one timer
        // interval instead, but never past the end of the current segment. For example,
        // totalDuration 4000, a 10-character segment and lastMs 5900 with a 200 ms interval give
        // 6100, which is capped to 6000.
        if (thisMs < lastMs) {
            lastMs += SynthesizeConfig.getInstance().getProgressInterval();
            // limit 避免超过总时长
            int limit = totalDuration + currentSegment.getText().length() * 200;
            if (lastMs > limit) {
                lastMs = limit;
                AppLogger.verboseTagged("updateProgress -> lastMs " + lastMs, "300 updateProgress ->limit " + limit);
            }
        } else {
            lastMs = thisMs;
            AppLogger.verboseTagged("updateProgress -> lastMs " + lastMs, "304 updateProgress ->ms " + thisMs);
        }

        // Same per-character estimate for the whole text. An empty text with a positive lastMs
        // gives infinity, which the check below skips without sending.
        float progressPercentage = lastMs * 1.0f / (SynthesisManager.getInstance().getText().length() * 200);
        AppLogger.verboseTagged("lastMs -> " + lastMs, "播放 进度变化 progressPercentage");

        if (progressPercentage == 0) {
            AppLogger.error(Log.getStackTraceString(new Throwable()));
        }
        AppLogger.verboseTagged("updateProgress progressPercentage -> " + progressPercentage, "播放 进度变化 progressPercentage ");

        if (progressPercentage == Double.POSITIVE_INFINITY) {
            AppLogger.verboseTagged("updateProgress lastMs -> " + lastMs, "播放 进度变化 progressPercentage");
            AppLogger.verboseTagged("updateProgress RequestManager.getInstance().getCurrOriginalText().length()-> " + SynthesisManager.getInstance().getText().length(), "播放 进度变化 progressPercentage");
            return;
        } else {
            sendSpeakProgress(currentSegment, progressPercentage);
        }
    }


    public void sendAudioInfo(AudioInfo2 audioInfo) {
        Message msg = Message.obtain();
        msg.what = MSG_SEND_AUDIO_INFO;
        msg.obj = audioInfo;
        handler.sendMessage(msg);
    }

    public void setSpeakListener(SpeechListener listener) {
        this.speakListener = listener;
    }

    /**
     * Sends a progress callback for time unless the fraction is below the last one sent, is
     * infinite, or time is null. Only a value that is sent updates lastProgress.
     */
    public void sendSpeakProgress(Timestamp time, float progressPercentage) {
        AppLogger.verboseTagged("sendSpeakProcess lastProgressPercentage -> " + lastProgress, "播放 进度变化");
        AppLogger.verboseTagged("sendSpeakProcess progressPercentage -> " + progressPercentage, "播放 进度变化");
        if (lastProgress > progressPercentage || progressPercentage == Double.POSITIVE_INFINITY) {
            AppLogger.verboseTagged("sendSpeakProcess lastProgressPercentage > progressPercentage, lastProgressPercentage -> " + lastProgress +
                    ", progressPercentage -> " + progressPercentage, "播放 进度变化");
            return;
        }
        if (time == null) {
            AppLogger.verbose("sendSpeakProcess time == null return");
            return;
        }
        AppLogger.verboseTagged("sendSpeakProcess progressPercentage -> " + progressPercentage, "播放 进度变化");
        AppLogger.verbose("sendSpeakProcess time.text -> " + time.getText());
        Message msg = Message.obtain();
        msg.what = MSG_SPEAK_CHANGE;
        msg.obj = time;
        msg.getData().putFloat("progressPercentage", progressPercentage);
        lastProgress = progressPercentage;
        handler.sendMessage(msg);
    }


    /**
     * Appended in file order; entry i must describe file i + 1 for applySpeakChange to match text
     * to audio.
     */
    public void addResultItem(SpeakResult item) {
        resultList.add(item);
        int size = resultList.size();
        AppLogger.debug("addResultItem -> mResultList.size " + size, "addResultItem");
    }

    public void sendAudioReceiveFinish(String requestId) {
        Message msg = Message.obtain();
        msg.what = MSG_AUDIO_FINISH;
        msg.obj = requestId;
        handler.sendMessage(msg);
    }

    /**
     * If clearing throws, the list is replaced with a new empty one instead, so it ends up empty
     * either way.
     */
    public void clearResults() {
        try {
            AppLogger.debug("clearResult -> clearResult " + resultList, "clearResult");
            resultList.clear();
        } catch (ConcurrentModificationException | IndexOutOfBoundsException ex) {
            AppLogger.warn("clearResult -> ConcurrentModificationException ", "clearResult");
            resultList = new ArrayList<SpeakResult>();
        }
    }

    /**
     * Builds the Timestamp for file audioOrder from the SpeakResult at index audioOrder - 1 and
     * sends it as progress. If no such entry exists, it sends error -2203, which resets state, and
     * still builds a Timestamp with empty text and no tag.
     */
    public void applySpeakChange(float progressPercentage) {
        AppLogger.debug("speakChange -> mResultList " + resultList, "播放 进度变化");
        AppLogger.debug("speakChange -> audioOrder " + audioOrder, "播放 进度变化");
        // Extra debug logging only; the same size check is made again below to choose the path.
        if (resultList.size() <= (audioOrder - 1)) {
            if (SynthesizeConfig.getInstance().isDebugEnabled()) {
                AppLogger.debug("speakChange -> mResultList.size() <= (audioOrder - 1) ", "播放 进度变化");
                AppLogger.debug("speakChange " + (Log.getStackTraceString(new Throwable("speakChange"))), "播放 进度变化");
            }
        }
        String text = "";
        Object rawResult = null;
        AudioInfo2 audioInfo;
        if (resultList.size() > (audioOrder - 1)) {
            try {
                SpeakResult speakResult = resultList.get(audioOrder - 1);
                text = speakResult.getData().getText();
                audioInfo = speakResult.getData().getTag();
                rawResult = speakResult;
            } catch (ConcurrentModificationException | IndexOutOfBoundsException ex) {
                sendError(RESPONSE_ERROR_CODE_2203, "播放进度变更281");
                audioInfo = null;
            }
        } else {
            AppLogger.debug("speakChange -> mResultList.size() <= (audioOrder - 1) " + resultList.size() + " " + audioOrder, "播放 进度变化");
            sendError(RESPONSE_ERROR_CODE_2203, "播放进度变更286");
            audioInfo = null;
        }
        AppLogger.debug("speakChange -> rawResult " + rawResult, "播放 进度变化");
        AppLogger.debug("speakChange -> text " + text, "播放 进度变化");
        AppLogger.debug("speakChange -> text len " + text.length(), "播放 进度变化");
        // Arguments evaluate left to right, so start is the old offset and end is the new one. For
        // example, offset 12 and a 5-character text give 12 to 17 and leave textOffset at 17.
        final Timestamp stamp = new Timestamp(textOffset, textOffset += text.length(), text, audioInfo);
        currentSegment = stamp;
        sendSpeakProgress(stamp, progressPercentage);
    }

    /**
     * Starts a new run of MAX_TIME files from file 1, reusing the player if one exists. Unlike
     * later files, file 1 is not polled for, so it must already exist; a missing one is reported
     * at once as -2202.
     */
    public void startSpeaking(int MAX_TIME) {

        // 如果之前有超时任务，先取消
        if (timeoutActive) {
            // Stops polling left over from a previous run that was waiting for a file.
            cancelQueryTasks();
            timeoutActive = false;
        }

        // 初始化 MediaPlayer（如果还没有）
        if (mediaPlayer == null) {
            // The completion listener drives the move from each file to the next.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(completionListener);
        } else {
            // 重置之前的音频数据
            mediaPlayer.reset();
        }

        // 设置音频信息
        audioCount = MAX_TIME;
        audioOrder = 1; // 初始化 audioOrder
        isPaused = false;
        // Reset so the first progress value of this run isn't dropped against the last run's final
        // value.
        lastProgress = 0f;

        // 获取当前音频文件
        final File audioFile = AudioFileManager.getInstance().getAudioFile(audioOrder);

        AppLogger.error("audioFile:" + audioFile.getAbsolutePath());
        AppLogger.error("audioFile:" + audioFile.exists());
        if (audioFile.exists()) {
            try {
                // 设置音频源并准备
                mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                // Synchronous prepare on the calling thread; an IO failure lands in the -2202
                // handler below.
                mediaPlayer.prepare();
                try {
                    PlaybackParams playbackParams = SynthesizeConfig.getInstance().getPlaybackParams();
                    mediaPlayer.setPlaybackParams(playbackParams);
                } catch (IllegalArgumentException e) {
                    TaggedValue dataBean = new TaggedValue();
                    dataBean.setValue(RESPONSE_ERROR_CODE_2000);
                    dataBean.setLabel("部分手机倍速设置错误异常");
                    handler.obtainMessage(MSG_SPEAK_ERROR, dataBean).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 开始播放
                mediaPlayer.start();
                try {
                    // 0 because nothing has finished yet. This call also sets currentSegment,
                    // which the progress timer needs for its estimate.
                    applySpeakChange(0);
                } catch (IndexOutOfBoundsException | ConcurrentModificationException e) {
                    sendError(RESPONSE_ERROR_CODE_2203, "播放进度变更异常224");
                    AppLogger.info("speakChange  RESPONSE_ERROR_CODE_2203 -> 播放进度变更异常224");
                    e.printStackTrace();
                }
                // 启动进度定时器
                startProgressTimer();
                if (isPaused) {
                    mediaPlayer.pause();
                    AppLogger.verboseTagged("startSpeaking mediaPlayer.pause(); -> " + isPaused, "播放 进度变化");
                }
                // 更新状态为正在播放
                isSpeaking = true;

                // 发送播放开始的消息
                handler.sendEmptyMessage(MSG_SPEAK_START);

            } catch (IOException e) {
                // 音频文件读取或设置时出现异常
                sendError(RESPONSE_ERROR_CODE_2202, "音频流错误229");
                e.printStackTrace();
            } catch (IndexOutOfBoundsException | ConcurrentModificationException e) {
                sendError(RESPONSE_ERROR_CODE_2202, "播放进度变更异常234");
                AppLogger.info("speakChange  RESPONSE_ERROR_CODE_2202 -> 播放进度变更异常234");
                e.printStackTrace();
            }
        } else {
            sendError(RESPONSE_ERROR_CODE_2202, "音频流错误233");
        }
    }

    public void setProgressUpdateEnabled(boolean progressUpdateEnabled) {
        this.progressUpdateEnabled = progressUpdateEnabled;
    }

    /**
     * Can change the file count mid-run, because the completion listener compares each new
     * audioOrder against this value.
     */
    public void setAudioCount(int audioCount) {
        this.audioCount = audioCount;
    }

}
