/*
 * Detects the Android main thread by comparing loopers, and builds an EventBus poster bound to the
 * main looper.
 */
package unnamed;

import android.os.Looper;

public class MainThreadPosterProvider implements PosterProvider {

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public ValueSetter createPoster(EventBus eventBus) {
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

}
