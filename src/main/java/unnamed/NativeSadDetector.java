package unnamed;

import java.io.File;

/**
 * Stand-in for the native speech-activity detector (a JNI engine that this app does not ship).
 * initModel reports whether the model could be loaded: -2 for a missing model file, and -1 for an
 * existing one, since no native engine is here to load it. Callers then keep the detector off.
 */
public final class NativeSadDetector {
    private static final NativeSadDetector INSTANCE = new NativeSadDetector();

    private NativeSadDetector() {
    }

    public static NativeSadDetector getInstance() {
        return INSTANCE;
    }

    /** 0 would mean loaded; this stand-in never loads a model. */
    public int initModel(String modelPath) {
        if (modelPath == null || !new File(modelPath).isFile()) {
            return -2;
        }
        return -1;
    }
}
