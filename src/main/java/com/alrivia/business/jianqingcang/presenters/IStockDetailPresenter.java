/*
 * Defines the calls a holding-stock detail page makes on its presenter: click and foreground or
 * background callbacks, the expanded state of the capital section, an item event listener, and
 * parsing of returned JSON.
 */
package com.alrivia.business.jianqingcang.presenters;

import com.alrivia.business.jianqingcang.mingxi.interfaces.ItemEventDispatchListener;

import org.json.JSONObject;

/**
 * 持仓个股详情页面的公共接口
 */
public interface IStockDetailPresenter {

    /**
     * 处理点击操作
     */
    void onClick(int menuId);

    /**
     * 详情页回到前台
     */
    void onForeground();

    /**
     * 详情页进入后台
     */
    void onBackground();

    /**
     * 获取查看资金是否展开
     */
    boolean getCapitalStatus();

    /**
     * 资金明细点击
     */
    void onCapitalStatusChanged();

    /**
     * Sets the state that getCapitalStatus reports.
     */
    void setCapitalStatus(boolean capitalStatus);

    /**
     * 获取监听类
     */
    ItemEventDispatchListener getItemEventDispatchListener();

    /**
     * 解析返回的数据
     */
    void parseSuccessExData(JSONObject jsonObject);
}
