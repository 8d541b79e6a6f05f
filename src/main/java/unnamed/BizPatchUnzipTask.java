/*
 * Wraps one unzip job for a business package. The constructor stores its inputs and then picks an
 * Unzipper, and runUnzip drives that processor once. The choice depends on whether the type is
 * "hummer": in patch mode the type is read from businessBean, otherwise from patchInfo's business
 * info. runUnzip turns a ZipFailException into a result with code -2 and the exception message,
 * and calls reset on the processor after both success and failure.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtanix.android.bank.nativewebview.bean.BaseBusinessBean;
import com.evtanix.android.bank.nativewebview.bean.NwConfigInfo;
import com.evtanix.android.bank.nativewebview.bean.UnzipResult;
import com.evtanix.android.bank.nativewebview.common.ZipFailException;

public class BizPatchUnzipTask {
    @NonNull
    public Context context;
    @NonNull
    public BaseBusinessBean businessBean;
    @NonNull
    public NativePackagePaths callback;
    public boolean isFullPackage;
    // 是否是补丁解压
    public boolean isPatchMode;
    public Unzipper patchProcessor;
    public NwConfigInfo.BizPatchInfo patchInfo;

    public BizPatchUnzipTask(@NonNull Context context, @NonNull BaseBusinessBean businessBean,
            @NonNull NativePackagePaths callback, boolean isFullPackage, boolean isPatchMode,
            NwConfigInfo.BizPatchInfo patchInfo) {
        this.context = context;
        this.businessBean = businessBean;
        this.callback = callback;
        this.isFullPackage = isFullPackage;
        this.isPatchMode = isPatchMode;
        this.patchInfo = patchInfo;
        // Called last so that every field passed to the processor constructors is already
        // assigned; after construction patchProcessor is set unless one of those constructors
        // throws.
        selectProcessor();
    }

    /**
     * 根据报文模板类型，选择对应的处理
     */
    public final void selectProcessor() {
        if (isPatchMode) {
            if ("hummer".equals(businessBean.getType())) {
                patchProcessor = new ZipPatchTask(context, businessBean, callback, isFullPackage,
                        isPatchMode, patchInfo);
            } else {
                patchProcessor = new NativePatchProcessor(context, businessBean, callback, isFullPackage,
                        isPatchMode, patchInfo);
            }
        } else {
            // Outside patch mode the type comes from patchInfo, so patchInfo must be non-null here
            // even though the constructor does not require it.
            if ("hummer".equals(patchInfo.getBusinessInfo().getType())) {
                patchProcessor = new ZipPatchTask(context, businessBean, callback, isFullPackage,
                        isPatchMode, patchInfo);
            } else {
                patchProcessor = new NativePatchProcessor(context, businessBean, callback, isFullPackage,
                        isPatchMode, patchInfo);
            }
        }
    }

    public UnzipResult runUnzip() {
        try {
            patchProcessor.unzip();
            // The result is read here, before the finally block runs reset, so it reflects the
            // state left by unzip.
            return patchProcessor.getUnzipResult();
        } catch (ZipFailException e) {
            // 解压失败时返回错误结果
            FundLogger.logException(e);
            // Code -2 marks a zip failure; the exception is logged before the result is built.
            return new UnzipResult(-2, e.getMessage());
        } finally {
            // Runs on success and on failure, after the return value has already been computed.
            patchProcessor.reset();
        }
    }
}
