/*
 * String keys and two object ids held as constants. The class is final with a private constructor,
 * so it is never instantiated.
 */
package com.welvevik.serviceprovider;

public final class CbasIDProvider {

    private CbasIDProvider() {
    }

    public static final String PARAM_TAG = "tag";

    public static final String OID_QUICKTOOL_GSJL = "gsjl_razor_group_quickbar_quicktool";//个人版
    public static final String OID_QUICKTOOL_THS = "gsjl_mob_group_quickbar_quicktool";

    public static final String PARAM_STATUS = "status";

    public static final String PARAM_TYPE = "type";

    public static final String PARAM_ITEM_ID = "itemId";

}
