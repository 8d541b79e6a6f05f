/*
 * Declares loading and saving of column settings, each given an Android Context and answered
 * through its own listener interface. Loading yields Header items, while saving takes
 * DraggableData items.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import android.content.Context;

import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Header;

import java.util.List;

public interface IColumnsModel extends ModelCallbacks {

    /**
     * 获取列筛选数据
     */
    void loadColumnList(Context context, OnLoadColumnListListener listener);

    /**
     * 保存修改的数据
     */
    void saveColumnModification(Context context, List<DraggableData> list, OnSaveColumnModificationListener listener);

    /**
     * Separate success and failure methods replace the generic callback, and a failure carries the
     * exception.
     */
    interface OnLoadColumnListListener {
        void onSuccess(List<Header> list);
        void onFailed(Exception ex);
    }

    interface OnSaveColumnModificationListener {
        void onSuccess();
        void onFailed(Exception ex);
    }
}
