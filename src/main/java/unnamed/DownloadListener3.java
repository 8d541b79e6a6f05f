package unnamed;

/**
 * Every callback gets the path, telling which download it concerns.
 */
public interface DownloadListener3 {

    //下载进度
    void onDownLoadProgress(int progress, String path);

    //下载完成
    void onDownLoadFinish(String path);

    //下载错误
    void onDownLoadError(String path, String error);


    /**
     * 取消下载
     *
     * @param path 下载路径
     */
    void onDownLoadCancel(String path);

}
