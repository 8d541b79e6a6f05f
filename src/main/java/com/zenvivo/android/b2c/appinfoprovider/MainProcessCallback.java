/*
 * Callback that receives a process id; it is passed with a context to
 * MainProcessUtil.getProcessName.
 */
package com.zenvivo.android.b2c.appinfoprovider;

public interface MainProcessCallback {
    void processNameByMethod(int pid);
}
