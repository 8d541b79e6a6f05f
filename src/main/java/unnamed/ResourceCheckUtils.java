/*
 * Unzips a business resource package and checks the directory it produces. unzipResource returns
 * an UnzipResult with code -1 and a message when a path is empty, the zip is not a file or
 * unzipping fails. Otherwise it returns code 0 with the business's resource path, and isValid then
 * tells whether that path holds anything.
 */
package unnamed;

import com.evtanix.android.bank.nativewebview.bean.BaseBusinessBean;
import com.evtanix.android.bank.nativewebview.bean.UnzipResult;

import java.io.File;

/**
 * 资源包解压与解压后资源目录的校验.
 */
public final class ResourceCheckUtils {

    private static final String TAG = "IFundNativeWebClient";

    private ResourceCheckUtils() {
    }

    /**
     * 把资源包解压到 unzipDir; 资源目录与 assets 拷贝时相同, 为 unzipDir + 业务名 + "/".
     */
    public static UnzipResult unzipResource(String zipPath, String unzipDir, BaseBusinessBean business,
                                            String tempDir, boolean useBusinessDir) {
        if (StringUtils6.isEmpty(zipPath) || StringUtils6.isEmpty(unzipDir)) {
            return new UnzipResult(-1, "unzipResource->zipPath or unzipDir is empty, business:" + business);
        }
        File zipFile = new File(zipPath);
        if (!zipFile.isFile()) {
            return new UnzipResult(-1, "unzipResource->zip file not found:" + zipPath + ", business:" + business);
        }
        FundLogger.info(TAG, "unzipResource " + zipPath + " -> " + unzipDir + ", tempDir:" + tempDir
                + ", useBusinessDir:" + useBusinessDir);
        if (!UnzipFileUtil.unzipFile(zipFile, unzipDir)) {
            return new UnzipResult(-1, "unzipResource->unzip fail, business:" + business);
        }
        UnzipResult result = new UnzipResult(0, null);
        // unzipDir is joined without adding a separator, so it must end with one: "/data/res/" and
        // business "quote" give "/data/res/quote/".
        result.setResourcePath(unzipDir + business.getBusiness() + File.separator);
        return result;
    }

    /**
     * 资源目录存在且不为空.
     */
    public static boolean isValid(String resourcePath) {
        if (StringUtils6.isEmpty(resourcePath)) {
            return false;
        }
        // File.list() returns null for a path that is not a directory or cannot be read, so a
        // missing directory counts as invalid.
        String[] names = new File(resourcePath).list();
        return names != null && names.length > 0;
    }
}
