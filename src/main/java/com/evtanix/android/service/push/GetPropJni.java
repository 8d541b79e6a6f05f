/*
 * Loads the native "getprop" library through NativeLibLoader and reads Android system properties
 * by passing a "getprop <name>" string to the native getSystemProp, then strips newlines from the
 * answer. loadLib must be called before getSysProp, which otherwise throws IllegalStateException.
 * hasLoadLib is set before loading starts, but isLoadLibSuccessfully changes only in the loader
 * callback, so reads return an empty string until success() has run. Load and read failures are
 * forwarded to the optional UploadElkInterface.
 */
package com.evtanix.android.service.push;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import unnamed.NativeLibLoader;

public class GetPropJni {

    private static String TAG = "GetPropJni";

    private static volatile boolean hasLoadLib;
    // 标记是否加载so成功
    private static volatile boolean isLoadLibSuccessfully;

    // 用于上报elk
    private static volatile UploadElkInterface uploadElkInterface;

    /**
     *
     * @param propName 系统提供的属性名称
     *
     * @return 属性值，加载或获取失败时返回空串
     */
    public static String getSysProp(String propName) {
        if (!hasLoadLib) {
            throw new IllegalStateException("have not load lib, load lib first !");
        }

        if (!isLoadLibSuccessfully) {
            Log.e(TAG, "getSysProp: load libgetprop failed!");
            return "";
        }

        String prop = "";

        try {
            prop = "getprop "+propName;
            prop = getSystemProp(prop);
            // Any exception, including one caused by a null native result reaching replace, yields
            // an empty string; an answer of "1\n" becomes "1".
            prop = prop.replace("\n","");
        } catch (Exception e) {
            prop = "";
            Log.e(TAG, "getSysProp: get system prop failed!", e);
            if (uploadElkInterface != null) {
                uploadElkInterface.uploadElkMsg("get system prop failed!! "+e.getMessage());
            }
        }
        return prop;
    }

    /**
     * 加载libgetprop
     *
     * @param context 用于加载so库
     */
    public static void loadLib(@NonNull Context context) {

        // This is set before the load, so later getSysProp calls stop throwing even if loading
        // fails; the callback records whether the load succeeded.
        hasLoadLib = true;

        NativeLibLoader.Callback2 callback = new NativeLibLoader.Callback2() {

            @Override
            public void failure(Throwable cause) {
                isLoadLibSuccessfully = false;
                if (uploadElkInterface != null) {
                    uploadElkInterface.uploadElkMsg("load libgetprop.so failed! "+cause.getMessage());
                }
                Log.e(TAG, "failure: load libgetprop failed",cause );
            }

            @Override
            public void success() {
                isLoadLibSuccessfully = true;
            }
        };

        NativeLibLoader.load(context, "getprop", callback);
    }

    /**
     * 用于上报错误信息到elk
     */
    public static void setUploadElkInterface(UploadElkInterface uploadElkInterface) {
        GetPropJni.uploadElkInterface = uploadElkInterface;
    }

    /**
     * 获取系统属性
     */
    private static native String getSystemProp(String props);
}
