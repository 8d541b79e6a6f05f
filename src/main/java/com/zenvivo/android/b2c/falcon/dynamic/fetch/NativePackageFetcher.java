package com.zenvivo.android.b2c.falcon.dynamic.fetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.evtanix.android.bank.nativewebview.api.Business;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.io.File;

import unnamed.BusinessWebClient;
import unnamed.HummerManager;
import com.zenvivo.android.b2c.falcon.util.FileIOUtils;

public class NativePackageFetcher extends BaseFileFetcher {
    private static final String TAG = "NativePackageFetcher";

    public NativePackageFetcher(@NonNull String script, @NonNull IJSFetchCallBack fetchCallBack) {
        super(script, fetchCallBack);
        setBusinessNameAndPath();
    }

    // 带 file 前缀的 js.包含 applet 文件名.
    public static final String SEPARATOR = File.separator;
    @Nullable
    private String businessName; // 小程序业务名
    @Nullable
    private String relativePath; // 小程序业务名下的 js 相对路径

    private void setBusinessNameAndPath() {
        // 去掉头部的 "file://"
        String substScriptPrefix = script.replace(FileFetcherFactory.NATIVE_PACKAGE_PREFIX, "");
        if (substScriptPrefix.contains(SEPARATOR)) {
            String[] subStrings = substScriptPrefix.split(SEPARATOR);
            businessName = subStrings[0];
            relativePath = substScriptPrefix.substring(businessName.length() + SEPARATOR.length());
        }
    }

    @Override
    @WorkerThread
    public void fetch() {
        Business business;
        BusinessWebClient businessWebClient = HummerManager.getConfig();
        if (businessWebClient == null) {
            String errMsg = "app native package engine not init";
            fetchCallBack.onJSFetched(script, errMsg, null);
            FalconLog.FALCON_API().w(TAG, errMsg);
            return;

        } else {
            business = businessWebClient.getBusinessByName(businessName);
        }
        if (business == null) {
            String errMsg = "can not get native package:" + businessName;
            fetchCallBack.onJSFetched(script, errMsg, null);
            FalconLog.FALCON_API().w(TAG, errMsg);
            return;
        }
        // The resource path and relativePath are joined with no separator added, so the resource
        // path has to end with one for the file to be found.
        String filePath = business.getResourcePath() + relativePath;
        String content = FileIOUtils.readFile2String(filePath);
        // A null result and an empty file both count as failure.
        if (TextUtils.isEmpty(content)) {
            String errMsg = "file content is empty:" + businessName + "/" + relativePath;
            fetchCallBack.onJSFetched(script, errMsg, null);
            FalconLog.FALCON_API().w(TAG, errMsg);
        } else {
            fetchCallBack.onJSFetched(script, null, content);
        }
    }


}
