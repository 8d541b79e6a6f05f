package unnamed;

/**
 * Receives onNext and onProgress notifications; callers define the progress range.
 */
public interface ProgressObserver {

    void onNext();

    void onProgress(int progress);
}
