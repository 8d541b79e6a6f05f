/*
 * Sets the contract every row view of the list follows. init binds the child views, initTheme
 * applies themed colors, updateData fills the row from an entity, and setItemDataListener supplies
 * the callback the row reports to.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;

/**
 * 盈盈待清仓的基础类。实现的方法是setItemDataListener  updateData
 */
public interface IQingCangBaseView {
    void init(boolean hasBadData);

    void initTheme();

    void updateData(MultiTypeBaseEntity entity);

    void setItemDataListener(IQingCangItemDataListener listener);

}
