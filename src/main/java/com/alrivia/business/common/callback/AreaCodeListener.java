package com.alrivia.business.common.callback;

/**
 * Implemented by a host that receives area item clicks and supplies the current area code.
 */
public interface AreaCodeListener {

    /**
     * call when area item click
     *
     * @param areaCode area code
     * @param nation   nation name
     */
    void onAreaItemClick(String areaCode, String nation);

    /**
     * get area
     *
     * @return area code
     */
    String getAreaCode();
}
