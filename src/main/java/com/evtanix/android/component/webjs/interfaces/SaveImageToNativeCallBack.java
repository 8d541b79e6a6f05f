package com.evtanix.android.component.webjs.interfaces;

/**
 * 图片保存的回调
 */
public interface SaveImageToNativeCallBack {
    /**
     * 保存成功或失败的结果
     *
     * @param isSuccess true:成功,false:失败
     */
    void saveResult(boolean isSuccess);
}
