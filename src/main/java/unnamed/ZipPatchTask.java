/*
 * Prepares a business package zip and records the directory it extracts into, then cleans up after
 * itself. unzip must run before reset can see unzipDir. reset always deletes the zip, and deletes
 * the target directory only when unzipResult is null or reports failure.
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

public class ZipPatchTask extends AbstractUnzipTask {
    public ZipPatchTask(@NonNull Context context, @NonNull BaseBusinessBean baseBusinessBean, @NonNull NativePackagePaths nativePackagePaths, boolean useBusinessDir, boolean fromAssets, NwConfigInfo.BizPatchInfo bizPatchInfo) {
        super(context, baseBusinessBean, nativePackagePaths, useBusinessDir, fromAssets, bizPatchInfo);
    }

    @Override
    public void reset() {
        FileUtils6.deleteByPath(this.zipPath);
        // An empty unzipDir, as before unzip has run, leaves only the zip to delete.
        if (TextUtils.isEmpty(unzipDir)) {
            return;
        }
        UnzipResult unzipResult = this.unzipResult;
        // Clean up the target directory when extraction did not succeed
        if (unzipResult == null || !unzipResult.isSuccess()) {
            FileUtils6.deleteDir(this.unzipDir);
            FileUtils6.deleteFile(new File(this.unzipDir));
        }
    }

    @Override
    public void unzip() throws ZipFailException {
        prepareZipFile();
        // For business "loan" at version "2" with a slash separator, the relative path is
        // "loan/2/", which resolveTargetPath turns into the target directory.
        this.unzipDir = resolveTargetPath(this.business.getBusiness() + File.separator + this.business.getVersion() + File.separator);
    }
}
