package unnamed;

/**
 * Receives onNext and onComplete notifications; onComplete carries the result code.
 */
public interface ProgressObserver {

    void onNext();

    void onComplete(int resultCode);
}
