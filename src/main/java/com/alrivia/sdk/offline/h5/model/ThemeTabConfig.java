/*
 * Keeps one process-wide theme tag list and refresh time, both taken from a JSON config.
 * getDataList fills the list lazily the first time it finds it empty, reading the config text
 * under the key LHThemeTagsConfig and passing it to loadThemeTags, which can also be called
 * directly to replace both values.
 */
package com.alrivia.sdk.offline.h5.model;

import android.text.TextUtils;

import com.alrivia.business.account.manager.TradingDaySingle;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockThemeOfflineRespone;
import com.alrivia.sdk.configfile.ConfigFileReader;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonUtil2;

/**
 * @description: 主题标签
 */
public final class ThemeTabConfig {

    private List<StockThemeOfflineRespone.DataListBean> dataList = new ArrayList<>();
    private int refreshTime;
    /**
     * volatile so a thread that skips the lock in getInstance does not see a partly built
     * instance.
     */
    private volatile static ThemeTabConfig themeTabConfig;

    private ThemeTabConfig() { }

    public static ThemeTabConfig getInstance() {
        if (themeTabConfig == null) {
            synchronized (TradingDaySingle.class) {
                // The second check stops two threads that both passed the first one from each
                // creating an instance.
                if (themeTabConfig == null) {
                    themeTabConfig = new ThemeTabConfig();
                }
            }
        }
        return themeTabConfig;
    }

    public List<StockThemeOfflineRespone.DataListBean> getDataList() {
        // An empty or unparsable config leaves the list empty, so the read is tried again on each
        // call that finds it empty.
        if (dataList.isEmpty()) {
            //初始化数据
            loadThemeTags(ConfigFileReader.getConfigText("LHThemeTagsConfig"));
        }
        return dataList;
    }

    public void setDataList(List<StockThemeOfflineRespone.DataListBean> dataList) {
        this.dataList = dataList;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void loadThemeTags(String json) {

        // Both early returns keep the previous refresh time and list.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        StockThemeOfflineRespone stockThemeOfflineRespone = GsonUtil2.fromJson(json, StockThemeOfflineRespone.class);
        if (stockThemeOfflineRespone == null) {
            return;
        }
        setRefreshTime(stockThemeOfflineRespone.getRefreshTime());
        setDataList(stockThemeOfflineRespone.getDataList());

    }
}
