/*
 * Abstract base for file message receivers: subclasses must implement receive(BaseStruct).
 * isFileValid accepts every path, and the other receive and request do nothing. Also holds the
 * cached-success (200, 304) and no-data (404) codes.
 */
package unnamed;

/**
 * 文件接收器
 **/
public abstract class FileReceiver implements MessageReceiver3 {
    /**判断文件是否有效*/
    public boolean isFileValid(String file_path) {
        return true;
    }

    /**接收文件*/
    @Override
    public abstract void receive(BaseStruct mes_info);

    public void receive(String url, long msg, boolean str, String begin_time) {
        
    }

    @Override
    public void request() {

    }

    /**缓存成功的回复code: <b> 200, </b>或者 304*/
    public static final int SUCCESS_CODE = 200;
    public static final int SUCCESS_IS_NEW = 304;

    /**未找到数据的回复code: <b> 404, </b>*/
    public static final int SUCCESS_IS_NOT_DATA = 404;
}
