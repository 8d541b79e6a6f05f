package unnamed;

import com.evtanix.android.bank.nativewebview.bean.UnzipResult;
import com.evtanix.android.bank.nativewebview.common.ZipFailException;

/**
 * 解压接口
 */
public interface Unzipper {
    /**
     * 重置
     */
    void reset();

    /**
     * 解压
     *
     * @throws ZipFailException 解压失败
     */
    void unzip() throws ZipFailException;

    /**
     * 获取解压结果
     *
     * @return 解压结果
     */
    UnzipResult getUnzipResult();
}
