package com.evtanix.android.bank.nativewebview.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The config of the offline web packages shipped in the assets: the businesses and the seed of
 * their decryption key.
 */
@Keep
public class NwAssetsConfigInfo {

    private String seed;
    private List<BaseBusinessBean> businessList;

    public String getSeed() {
        return seed;
    }

    public List<BaseBusinessBean> getBusinessList() {
        return businessList;
    }
}
