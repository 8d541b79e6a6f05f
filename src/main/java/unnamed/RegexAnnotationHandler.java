/*
 * Before each request, calls init on refreshTask, whose doInit binds this handler to ItemCallback
 * through RouterFacade, then passes the request on to BaseRequestHandler.
 */
package unnamed;

import androidx.annotation.NonNull;

public class RegexAnnotationHandler extends BaseRequestHandler {
    public final InitTask refreshTask;

    @Override
    public void handleRequest(@NonNull Request2 request, @NonNull ProgressObserver step) {
        refreshTask.init();
        super.handleRequest(request, step);
    }

    public void postRefresh() {
        RouterFacade.bind(this, ItemCallback.class);
    }

    @Override
    public String toString() {
        return "RegexAnnotationHandler";
    }

    public RegexAnnotationHandler() {
        refreshTask = new InitTask("RegexAnnotationHandler") {
            @Override
            public void doInit() {
                RegexAnnotationHandler.this.postRefresh();
            }
        };
    }
}
