/*
 * Keeps handlers and their priorities in two parallel lists in the same order, and walks a request
 * through a copy of the handlers by recursion: each handler gets an observer whose onNext calls
 * next again, so when every handler passes, the caller's onNext runs.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hands a request to its handlers in order of priority, highest first: each one that passes it on
 * (onNext) hands it to the next; the first result code ends it.
 */
public class BaseRequestHandler extends RequestHandler {

    private final List<RequestHandler> handlers = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public BaseRequestHandler addHandler(@NonNull RequestHandler handler, int priority) {
        int index = 0;
        // Equal priorities go after the existing ones, so they run in the order added; with
        // priorities [5, 3], adding 3 inserts at index 2.
        while (index < priorities.size() && priorities.get(index) >= priority) {
            index++;
        }
        handlers.add(index, handler);
        priorities.add(index, priority);
        return this;
    }

    @Override
    public boolean canHandle(@NonNull Request2 request) {
        return !handlers.isEmpty();
    }

    @Override
    public void processRequest(@NonNull Request2 request, @NonNull ProgressObserver observer) {
        // A copy, so a handler added while a request runs leaves this iterator intact.
        next(new ArrayList<>(handlers).iterator(), request, observer);
    }

    private void next(@NonNull final Iterator<RequestHandler> iterator, @NonNull final Request2 request,
                      @NonNull final ProgressObserver observer) {
        if (!iterator.hasNext()) {
            observer.onNext();
            return;
        }
        iterator.next().handleRequest(request, new ProgressObserver() {
            @Override
            public void onNext() {
                next(iterator, request, observer);
            }

            @Override
            public void onComplete(int resultCode) {
                observer.onComplete(resultCode);
            }
        });
    }
}
