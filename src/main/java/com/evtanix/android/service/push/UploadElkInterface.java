/*
 * Callback contract receiving a behavior template string to upload.
 */
package com.evtanix.android.service.push;

public interface UploadElkInterface {
    void uploadElkMsg(String behaviorTemplate);
}
