/*
 * Decides, chunk by chunk of recorded audio, whether speech has ended or never began, using either
 * the native noise suppressor or the VadEngine singleton, chosen by the evaluator's Silero flag on
 * every call. start reads the bos and eos limits and prepares the native engine, and reset makes
 * later chunks return 24 without a callback. A timeout is both returned and sent to
 * VadCallback.onTimeout, and reset runs first so only one timeout fires per start.
 */
package com.zenvivo.recognize.library.control;

import com.zenvivo.recognize.library.SpeechEvaluator;
import com.zenvivo.recognize.library.jni.NativeNoiseSup;
import com.zenvivo.recognize.library.util.BytesEncoder;
import com.zenvivo.recognize.library.util.Logger2;

import unnamed.VadEngine;

public class VadDetector {
    /**
     * onTimeout receives 21, 22 or 25; onCheckNormal runs for each chunk judged normal.
     */
    public interface VadCallback {
        void onTimeout(int result);
        void onCheckNormal();
    }

    private NativeNoiseSup noiseSuppressor = new NativeNoiseSup();

    private VadCallback listener;
    private long bosMs;          // 静音检测 bos
    private long eosMs;          // 静音检测 eos
    private Thread detectThread;
    private SpeechEvaluator evaluator;
    /**
     * Volatile so that writes from start and reset are seen by whichever thread processes audio.
     */
    private volatile boolean active;
    /**
     * When false, processAudio returns 20 and neither engine sees the data.
     */
    private boolean enabled = true; // 静音检测开关



    /**
     * Checks 800-sample blocks in order and returns at the first block past either limit; leftover
     * samples are skipped, so 2000 samples give 2 blocks and 400 unchecked. With eosMs 1000, a
     * length of 1200 returns 22.
     */
    private int detectNoise(byte[] data) {
        Logger2.trace("静音检测，audioData：" +  data.length);
        short[] shortArray = BytesEncoder.toShortArray(data);
        Logger2.trace("静音检测：" +  shortArray.length / 800);
        short[] temp = new short[800];
        for (int i = 0; i < shortArray.length / 800; i++) {
            System.arraycopy(shortArray, i * 800, temp, 0, 800);
            int voiceLength = noiseSuppressor.getNoiseLen(temp, temp.length);
            Logger2.trace("静音检测，NoiseLen：" +  voiceLength);
            if (voiceLength >= eosMs) {     // 达到 eos 时长
                return 22;
            }
            if (voiceLength <= -bosMs) {        // 无音频超时
                return 21;
            }
        }
        return 20;
    }

    public VadDetector() {
        this.evaluator = SpeechEvaluator.createEvaluator();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }



    // 启动静音检测
    public void start() {
        active = true;
        // Seconds to ms. These limits are set on every start, whichever engine is selected.
        bosMs = evaluator.getParameter("vad_bos") * 1000;
        eosMs = evaluator.getParameter("vad_eos") * 1000;
        // A nonzero init is reported as onTimeout(25), but active stays true.
        if (!SpeechEvaluator.createEvaluator().isSileroVadEnable() && NativeNoiseSup.isAvailable) {
            int init = noiseSuppressor.init();
            if (init != 0) {
                Logger2.info("init = " + init);
                if (listener != null) {
                    listener.onTimeout(25);
                }
            }
         }
        
    }

    // 重置状态
    public void reset() {
        active = false;
        detectThread = null;
    }

    // 设置回调
    public void setCallback(VadCallback callback) {
        this.listener = callback;
    }

    public int processAudio(byte[] data) {
        if (!enabled) return 20;
        // The engine is chosen on every call, not fixed at start.
        if (SpeechEvaluator.createEvaluator().isSileroVadEnable()) {
            return dealAudioDataBySad(data);
        } else {
            return dealAudioData(data);
        }
    }

    public int dealAudioData(byte[] data) {
        Logger2.info("dealAudioData：");
        // Without the native library, every chunk counts as normal and no callback fires.
        if (!NativeNoiseSup.isAvailable) return 20;

        if (!active) return 24;
        int result = detectNoise(data);
        switch (result) {
            case 20:
                if (listener != null){
                    listener.onCheckNormal();
                }
                break;
            case 21:
            case 22:
                Logger2.info("静音检测超时：" + result);
                // Reset comes before the callback so that later chunks return 24 instead of firing
                // a second timeout.
                reset();
                if (listener != null) {
                    listener.onTimeout(result);
                }
                break;
        }
        return result;
    }

    public int dealAudioDataBySad(byte[] data) {
        Logger2.info("dealAudioDataBySad：");
        if (!active) return 24;

        // The raw engine value (0, 1 or 2) is returned, while the callback gets the mapped code 21
        // or 22.
        int result = VadEngine.getInstance().process(data, data.length);
        Logger2.info("静音检测结果：" + result);
        Logger2.info("静音检测结果：" + "audioData.length" + data.length);

        switch (result) {
            case 0:
                if (listener != null){
                    listener.onCheckNormal();
                }
                break;
            case 1:
            case 2:
                int status = result == 1 ?
                        21 : 22;
                Logger2.info("静音检测超时：" + result);
                reset();
                if (listener != null) {
                    listener.onTimeout(status);
                }
                break;
        }
        return result;
    }
}
