/*
 * Declares loading of the screener list as BaseScreener items, with the same signature as
 * IFirstFilterModel.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.base.BaseScreener;

import java.util.List;

public interface IScreenerModel extends ModelCallbacks {
    /**
     * 加载筛选器列表数据
     *
     * @param callback 回调
     */
    void loadScreenerData(Callback<List<BaseScreener>> callback);
}
