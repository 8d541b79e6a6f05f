package com.zenvivo.android.b2c.xcswebsecuritylib.bean;

import org.json.JSONObject;

/**
 * What a web page hands the security module to make its token: the protocol type, the user and ticket, and the
 * device and broker information sent along.
 */
public class THSWebSecurityProtocol {

    public String kFAQTypeKey;
    public String kFAQUserKey;
    public String kFAQTicketKey;
    public JSONObject kFAQDeviceInfoKey;
    public JSONObject kFAQBrokerInfoListKey;
}
