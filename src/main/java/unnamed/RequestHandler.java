package unnamed;

import androidx.annotation.NonNull;

/**
 * {@link Request2} 处理器。
 * <br/>
 */
public abstract class RequestHandler {

    public RequestInterceptorChain interceptorChain;

    /**
     * 添加一个或多个 {@link RequestInterceptor}。
     *
     * @param interceptors 请求拦截器 {@link RequestInterceptor}。
     * @return this
     */
    public RequestHandler addInterceptors(@NonNull RequestInterceptor... interceptors) {
        if (interceptors.length > 0) {
            if (interceptorChain == null) {
                interceptorChain = new RequestInterceptorChain();
            }
            for (RequestInterceptor interceptor : interceptors) {
                interceptorChain.addInterceptor(interceptor);
            }
        }
        return this;
    }

    /**
     * 处理 {@link Request2}。
     *
     * @param request 请求{@link Request2}。
     * @param observer 进度观察器 {@link ProgressObserver}。
     */
    public void handleRequest(@NonNull Request2 request, @NonNull final ProgressObserver observer) {
        // A request this handler can't handle is passed on at once by calling observer.onNext, and
        // processRequest is not run.
        if (canHandle(request)) {
            RouterLogger.debug("%s: handle request %s", this, request);
            // With no chain, or when the request asks to skip interceptors, the request is
            // processed directly.
            if (interceptorChain == null || request.isInterceptorSkipped()) {
                processRequest(request, observer);
            } else {
                // processRequest runs only when the chain calls onNext on this wrapper. The
                // wrapper does not call observer.onNext itself; that is left to processRequest.
                // The result code is forwarded unchanged.
                interceptorChain.proceed(request, new ProgressObserver() {
                    @Override
                    public void onNext() {
                        processRequest(request, observer);
                    }
                    @Override
                    public void onComplete(int resultCode) {
                        observer.onComplete(resultCode);
                    }
                });
            }
        } else {
            RouterLogger.debug("%s: ignore request %s", this, request);
            observer.onNext();
        }
    }

    /**
     * 处理 {@link Request2}。
     *
     * @param request 请求{@link Request2}。
     * @param observer 进度观察器 {@link ProgressObserver}。
     */
    public abstract void processRequest(@NonNull Request2 request, @NonNull ProgressObserver observer);

    /**
     * 判断是否能处理 {@link Request2}。
     *
     * @param request 请求{@link Request2}。
     * @return true处理，否则false。
     */
    public abstract boolean canHandle(@NonNull Request2 request);
}
