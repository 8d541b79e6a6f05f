package unnamed;

import androidx.annotation.NonNull;

public class RegexAnnotationHandler extends BaseRequestHandler {
    public final InitTask refreshTask;

    @Override
    public void handle(@NonNull Request2 request, @NonNull StepListener step) {
        // The refresh task is initialized before the request reaches the base handler, so
        // annotation loading comes first.
        refreshTask.init();
        super.handle(request, step);
    }

    public void postRefresh() {
        AnnotationLoader.loadAnnotation(this, ItemCallback.class);
    }

    @Override
    public String toString() {
        return "RegexAnnotationHandler";
    }

    public RegexAnnotationHandler() {
        // The task is named after this handler. Its doInit loads ItemCallback annotations onto
        // this handler.
        refreshTask = new InitTask("RegexAnnotationHandler") {
            @Override
            public void doInit() {
                RegexAnnotationHandler.this.postRefresh();
            }
        };
    }
}
