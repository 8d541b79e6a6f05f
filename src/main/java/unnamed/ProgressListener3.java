/*
 * Callback that receives a progress value as a plain int.
 */
package unnamed;

/**
 * 进度回调监听接口
 */
public interface ProgressListener3 {
    void onProgress(int progress);
}
