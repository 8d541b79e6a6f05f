package unnamed;

/**
 * Hands back the result of one of NativeWebClient's business-package jobs (load, clear, version
 * info).
 */
public interface ResultCallback18<T> {
    void onCallBack(T result);
}
