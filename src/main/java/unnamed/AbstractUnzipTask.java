/*
 * Turns one business resource package into files on disk, either by copying a raw asset or by
 * unpacking an archive. Callers run prepareZipFile first, which fills zipPath from a temp copy of
 * the asset or from the patch file path. They then call getUnzipResult, which picks copy or unzip
 * and keeps the outcome in unzipResult. unzipDir is read by both paths but is never assigned in
 * this class, so it must be set before those calls.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtanix.android.bank.nativewebview.bean.BaseBusinessBean;
import com.evtanix.android.bank.nativewebview.bean.NwConfigInfo;
import com.evtanix.android.bank.nativewebview.bean.UnzipResult;
import com.evtanix.android.bank.nativewebview.common.ZipFailException;

import java.io.File;
import java.io.IOException;

/**
 * 相关操作抽象类 资源包的解压操作
 */
public abstract class AbstractUnzipTask implements Unzipper {

    @NonNull
    public Context context;//上下文
    @NonNull
    public BaseBusinessBean business;
    public String zipPath;//资源包压缩文件路径
    /**
     * Used as a raw prefix: the business name is appended with no separator, so this value must
     * already end with one.
     */
    public String unzipDir;//资源包解压目录
    @NonNull
    public NativePackagePaths pathProvider;
    public boolean useBusinessDir;//区分路径后是否追加 business.getBusiness()
    public UnzipResult unzipResult;
    public boolean fromAssets;//资源包是否来自assets目录
    public NwConfigInfo.BizPatchInfo patchInfo;//用于增量包，非asset目录下的资源包

    public AbstractUnzipTask(@NonNull Context context,
                             @NonNull BaseBusinessBean business,
                             @NonNull NativePackagePaths pathProvider,
                             boolean useBusinessDir,
                             boolean fromAssets,
                             NwConfigInfo.BizPatchInfo patchInfo) {
        this.context = context;
        this.business = business;
        this.pathProvider = pathProvider;
        this.useBusinessDir = useBusinessDir;
        this.fromAssets = fromAssets;
        this.patchInfo = patchInfo;
    }

    @Override
    public UnzipResult getUnzipResult() {
        // Only an asset flagged as not needing unzip is copied as is; patch files and archive
        // assets both take the unzip branch, which reads zipPath.
        if (!business.isNeedUnzip() && fromAssets) {
            unzipResult = copyAssetsFile();
            // The resource path is set even when the copy result carries code -1.
            unzipResult.setResourcePath(unzipDir + business.getBusiness() + File.separator);
        } else {
            unzipResult = ResourceCheckUtils.unzipResource(zipPath, unzipDir, business, pathProvider.getTempDir(), useBusinessDir);
        }
        return unzipResult;
    }

    public String resolveTargetPath(String prefixDir) {
        // Example with "/" as separator: package dir "/pkg/", prefix "h5/" and business "home"
        // give "/pkg/h5/home/"; without the flag the result is "/pkg/h5/".
        if (useBusinessDir) {
            return pathProvider.getPackageDir()
                    + prefixDir
                    + business.getBusiness()
                    + File.separator;
        }

        return pathProvider.getPackageDir() + prefixDir;
    }

    public void prepareZipFile() throws ZipFailException {
        if (fromAssets) {
            // The asset is first written to a temp file because the unzip branch hands a file
            // path, not a stream, to the unzip helper.
            zipPath = pathProvider.getTempDir() + File.separator + business.getVersionInfo();

            String extension = UrlUtils4.getFileExtension(business.getUrl());
            // The extension from the asset URL is added only when non-empty, so a URL without one
            // yields a file named by the version info alone.
            if (!StringUtils6.isEmpty(extension)) {
                zipPath = zipPath + "." + extension;
            }

            try {
                if (!FileCheckUtils.writeFileFromIS(zipPath, context.getAssets().open(business.getUrl()))) {
                    throw new ZipFailException("read assets file error!");
                }
            } catch (IOException e) {
                // Errors from opening or writing the asset become a ZipFailException with the
                // exception text, so callers handle one failure type.
                throw new ZipFailException(e.toString());
            }
        } else {
            // Outside assets the archive must already exist as a patch file; a missing patch info
            // or path stops here with ZipFailException.
            if (patchInfo == null || patchInfo.getFilePath() == null) {
                throw new ZipFailException("bizPatchInfo == null || bizPatchInfo.getFilePath()");
            } else {
                zipPath = patchInfo.getFilePath();
            }
        }
    }

    //拷贝assets文件
    public final UnzipResult copyAssetsFile() {
        String fileName = StringUtils6.getFileName(business.getUrl());
        if (StringUtils6.isEmpty(fileName)) {
            // Failures are returned as an UnzipResult with code -1 and a message instead of being
            // thrown; only a full write returns code 0.
            return new UnzipResult(-1, "moveAssetsFile->Utils.isEmpty(fileName), business:" + business);
        }
        String fileDirPath = unzipDir + business.getBusiness();
        try {
            FileUtils6.createDir(fileDirPath);
            boolean isSuccess = FileCheckUtils.writeFileFromIS(fileDirPath + File.separator + fileName, context.getAssets().open(business.getUrl()));
            if (!isSuccess) {
                return new UnzipResult(-1, "moveAssetsFile->writeFileFromIS fail, business:" + business);
            }
        } catch (IOException e) {
            FundLogger.logException(e);
            return new UnzipResult(-1, String.format("writeFileFromIS:%s, business:%s", e.getMessage(), business));
        }
        return new UnzipResult(0, null);
    }

}
