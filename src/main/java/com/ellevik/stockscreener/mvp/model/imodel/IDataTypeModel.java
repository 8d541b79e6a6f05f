package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Data types are returned as strings and header ids as int arrays. The alterable header ids are
 * the exception and come back as a string.
 */
public interface IDataTypeModel extends ModelCallbacks {

    /**
     * 获取 dataType 字符串
     *
     * @return dataType 字符串
     */
    String getDataTypeArrayStr();

    /**
     * 获取所有的 dataType 字符串
     *
     * @return dataType 字符串
     */
    String getAllDataTypeArrayStr();


    /**
     * 根据dataType 获取对应的headerIds
     *
     * @return headerIds
     */
    int[] getHeaderIds();

    /**
     * 获取所有的 headerIds
     */
    int[] getAllHeaderIds();


    /**
     * 获取可以修改的 headerIds
     *
     * @return headerIds 字符串
     */
    String getAlterableHeaderIdsStr();

}
