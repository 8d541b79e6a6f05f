package com.zenvivo.android.b2c.falcon.version.bean;

import java.util.List;

/**
 * The package config shipped in the app's assets: the built-in mini-apps and the seed of the key
 * their encrypted files are read with.
 */
public class AssetsConfigInfo {

    private String seed;
    private List<BaseFalconAppBean> falconAppBeanList;

    public String getSeed() {
        return seed;
    }

    public List<BaseFalconAppBean> getFalconAppBeanList() {
        return falconAppBeanList;
    }
}
