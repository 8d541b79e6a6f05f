package unnamed;

import androidx.annotation.NonNull;

/**
 * A handler that accepts every request and always reports 404.
 */
public class NotFoundHandler extends RequestHandler {

    public static final NotFoundHandler INSTANCE = new NotFoundHandler();

    @Override
    public boolean canHandle(@NonNull Request2 data) {
        // Matches every request without inspecting it.
        return true;
    }

    @Override
    public void processRequest(@NonNull Request2 data, @NonNull ProgressObserver observer) {
        // The 404 is reported through onComplete; nothing is thrown.
        observer.onComplete(404);
    }

    @Override
    public String toString() {
        return NotFoundHandler.class.getSimpleName();
    }
}
