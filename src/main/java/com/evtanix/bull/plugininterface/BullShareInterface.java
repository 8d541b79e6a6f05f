package com.evtanix.bull.plugininterface;

/**
 * What the host offers a plug-in for sharing: the plug-in hands a ShareListener with its share
 * request (PicShareManager.sharePicToSystem) and is told the result once the share ends.
 */
public interface BullShareInterface {

    interface ShareListener {
        void onResult(int resultCode, String msg);
    }
}
