/*
 * Declares loading of the penny stock list as BasePennyItem entries through a typed callback.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.base.BasePennyItem;

import java.util.List;

public interface IPennyStocksModel extends ModelCallbacks {

    void loadPennyListItem(Callback<List<BasePennyItem>> callback);

}
