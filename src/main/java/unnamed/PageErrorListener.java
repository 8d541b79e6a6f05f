/*
 * Callback that reports a page error by its code and its cause.
 */
package unnamed;

/**
 * 页面错误处理的监听
 */
public interface PageErrorListener {

    void onPageError(int errorCode, Throwable throwable);

}
