/*
 * Unpacks a business's resource package into the package directory and, on reset, clears what it
 * left behind. Reset deletes the folder named after the business under unzipDir only when no
 * successful unzip result is held.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.android.bank.nativewebview.bean.BaseBusinessBean;
import com.evtanix.android.bank.nativewebview.bean.NwConfigInfo;
import com.evtanix.android.bank.nativewebview.bean.UnzipResult;
import com.evtanix.android.bank.nativewebview.common.ZipFailException;

import java.io.File;

/**
 * 非 hummer 业务(离线 H5)资源包的解压: 解压到包目录下, 资源落在 业务名 目录中.
 */
public class NativePatchProcessor extends AbstractUnzipTask {
    public NativePatchProcessor(@NonNull Context context, @NonNull BaseBusinessBean business,
            @NonNull NativePackagePaths pathProvider, boolean useBusinessDir, boolean fromAssets,
            NwConfigInfo.BizPatchInfo patchInfo) {
        super(context, business, pathProvider, useBusinessDir, fromAssets, patchInfo);
    }

    @Override
    public void reset() {
        // Only the copy made from assets is removed; a downloaded patch stays where it was.
        if (fromAssets) {
            FileUtils6.deleteByPath(zipPath);
        }
        // With no unzipDir there is no target folder to remove.
        if (TextUtils.isEmpty(unzipDir)) {
            return;
        }
        if (unzipResult == null || !unzipResult.isSuccess()) {
            FileUtils6.deleteByPath(unzipDir + business.getBusiness() + File.separator);
        }
    }

    @Override
    public void unzip() throws ZipFailException {
        // A downloaded package is always prepared; a package from assets is prepared only when the
        // business needs unzipping.
        if (business.isNeedUnzip() || !fromAssets) {
            prepareZipFile();
        }
        // unzipDir is resolved even when preparation is skipped, so reset can still find the
        // business folder.
        unzipDir = resolveTargetPath("");
    }
}
