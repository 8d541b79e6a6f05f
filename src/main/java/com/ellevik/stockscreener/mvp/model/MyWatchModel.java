/*
 * Manages a user's watch lists by passing the stored DAO to CollectManager's static add, remove
 * and query calls. Query results reach the caller's listener through WatchNamesCallback, which
 * also receives this model.
 */
package com.ellevik.stockscreener.mvp.model;

import app.stock.data.db.BuyingPowerDao;
import app.stock.data.db.WatchEntity;
import common.app.core.manager.CollectManager;
import app.shared.core.mvp.listener.ResultListener;
import lib.app.core.mvp.task.WatchNamesCallback;

import com.ellevik.stockscreener.mvp.model.imodel.IMyWatchListModel;

import java.util.List;

public class MyWatchModel
        implements IMyWatchListModel {

    public CollectManager myWatchListManager;
    public BuyingPowerDao mDao;

    public MyWatchModel(BuyingPowerDao dao) {
        mDao = dao;
        myWatchListManager = CollectManager.getInstance();
    }

    @Override
    public void insertNewWatch(WatchEntity watchEntity) {
        // The third argument to addWatch is always passed as null here.
        CollectManager.addWatch(mDao, watchEntity, null);
    }

    @Override
    public void deleteWatch(WatchEntity watchEntity) {
        CollectManager.removeWatch(mDao, watchEntity);
    }

    @Override
    public void deleteWatchByName(String watchName) {
        CollectManager.removeWatchByName(mDao, watchName);
    }

    @Override
    public void getAllWatchName(ResultListener<List<WatchEntity>> callback) {
        // The listener is not called directly; it is wrapped so that results arrive through
        // WatchNamesCallback.
        CollectManager.queryAllWatchNames(mDao, new WatchNamesCallback(this, callback));
    }

}
