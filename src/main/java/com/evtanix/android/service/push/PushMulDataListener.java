package com.evtanix.android.service.push;

/**
 * Told by each update request of a muldata round that its data type (upTech, upSid, upUserInfo,
 * ...) is up to date for the round's flag.
 */
public interface PushMulDataListener {
    void onSaveDataUpdated(String keyUpDated, String flag);
}
