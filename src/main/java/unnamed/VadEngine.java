package unnamed;

import com.zenvivo.recognize.library.SpeechEvaluator;
import com.zenvivo.recognize.library.jni.NativeNoiseSup;
import com.zenvivo.recognize.library.util.BytesEncoder;

/**
 * Stand-in for the model-based speech detector (its native engine is not shipped): the same
 * level-based silence count as NativeNoiseSup, against the evaluator's vad_bos and vad_eos
 * seconds. process gives 0 while speech goes on, 1 when no speech came within bos, 2 when the
 * silence after speech reached eos.
 */
public final class VadEngine {
    private static final VadEngine INSTANCE = new VadEngine();
    private final NativeNoiseSup detector = new NativeNoiseSup();

    private VadEngine() {
    }

    public static VadEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        detector.init();
    }

    public synchronized int process(byte[] data, int length) {
        short[] samples = BytesEncoder.toShortArray(data);
        int silence = detector.getNoiseLen(samples, Math.min(samples.length, length / 2));
        SpeechEvaluator evaluator = SpeechEvaluator.createEvaluator();
        if (silence < 0 && -silence >= evaluator.getParameter(SpeechEvaluator.VAD_BOS) * 1000) {
            return 1;
        }
        if (silence > 0 && silence >= evaluator.getParameter(SpeechEvaluator.VAD_EOS) * 1000) {
            return 2;
        }
        return 0;
    }
}
