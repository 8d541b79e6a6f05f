/*
 * Declares the store of watch-list names over WatchEntity records. It can query all of them
 * through a ResultListener, insert one, or delete one by entity or by name. Insert and both
 * deletes take no listener, so they report nothing back.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.stock.data.db.WatchEntity;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.ResultListener;

import java.util.List;

public interface IMyWatchListModel extends ModelCallbacks {

    /**
     * 查询所有自选列表名
     */
    void getAllWatchName(ResultListener<List<WatchEntity>> listener);

    /**
     * 新增一个自选列表
     */
    void insertNewWatch(WatchEntity entity );

    /**
     * 删除一个自选列表
     */
    void deleteWatch(WatchEntity entity);

    /**
     * 按名称删除一个自选列表
     */
    void deleteWatchByName(String watchName );

}
