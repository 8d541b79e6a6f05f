/*
 * Declares page-by-page news loading by news type, page number and page size, answered as
 * NewsData.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.NewsData;

public interface INewsModel extends ModelCallbacks {

    /*按页加载新闻*/
    void loadNewsByPage(String newsType,String pageNo ,int pageSize,Callback<NewsData> callback);

}
