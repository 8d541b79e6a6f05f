/*
 * Holds a strategy reply made of a public key, its id and a list of per-module configs, and looks
 * up one module's config string by name.
 */
package com.evtanix.android.monitor.strategy.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public class StrategyBean {

    @SerializedName("pub_key")
    private String pubKey;

    @SerializedName("pub_key_id")
    private String keyId;

    @SerializedName("configs")
    private List<StrategyConfigListBean> configs;

    @Nullable
    public String getConfig(String name) {
        // A null or empty list is replaced by one default entry, so later getConfigs calls return
        // that list rather than null.
        if (configs == null || configs.isEmpty()) {
            configs = new LinkedList<>();
            configs.add(new StrategyConfigListBean());
        }
        if (name == null) {
            return null;
        }
        Iterator<StrategyConfigListBean> it = configs.iterator();
        while (it.hasNext()) {
            StrategyConfigListBean obj = it.next();
            // The first entry whose module equals name wins; entries with a null module never
            // match, and no match returns null.
            if (name.equals(obj.getModule())) {
                return obj.getConfig();
            }
        }
        return null;
    }

    public List<StrategyConfigListBean> getConfigs() {
        return configs;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getPubKey() {
        return pubKey;
    }

    public void setConfigs(List<StrategyConfigListBean> configs) {
        this.configs = configs;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

}
