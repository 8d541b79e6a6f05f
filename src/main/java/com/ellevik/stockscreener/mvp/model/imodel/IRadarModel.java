/*
 * Declares radar requests: the full radar list, a URL per radar id, product permission checks, and
 * subscription checks and cancellation. checkProduct and cancelSub use untyped callbacks, and the
 * others are typed.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.entity.RadarEntity;
import com.ellevik.stockscreener.entity.RadarUrlEntity;

public interface IRadarModel extends ModelCallbacks {
    /**
     * 加载所有的radar列表
     */
    void loadRadarList(Callback<RadarEntity> callback);

    void getRadarUrl(Integer radarId,Callback<RadarUrlEntity> callback);


    //检查权限
    void checkProduct(String productKey,String checkTime,String profileId,String source,String screenerId,Callback callback);

    //关闭订阅
    void cancelSub(Callback callback);

    void checkSub(Callback<CheckSubEntity> callback);

}
