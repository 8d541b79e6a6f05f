/*
 * Turns one notification JSON object into fields and decodes its protocol string, which itself
 * holds JSON, into the nested Protocol object. The JSON constructor assigns protocol and calls
 * transformProtocol at once. An instance built with the no-argument constructor needs protocol set
 * before transformProtocol is called.
 */
package com.ellevik.stockscreener.entity;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public class NotificationEntity {

    public static final String PROTOCOL_OPEN_STOCK = "openStockDetail";
    public static final String PROTOCOL_OPEN_NEWS = "openNews";
    public static final String PROTOCOL_ALERT = "alert";
    public static final String PROTOCOL_MSG = "msg";

    public String title;
    public String id;
    public String protocol;
    /**
     * Created with the entity so transformProtocol fills it in place and it is never null, even
     * when decoding fails.
     */
    public Protocol protocolEntity = new Protocol();
    public String comefrom;
    public String time;

    @Keep
    public static class Protocol {
        public String stockCode;//股票代码
        public String bimianchongfu;//去重id
        public String protocolName;//协议类型
        @Override
        public String toString() {
            return "Protocol{" +
                    "stockCode='" + stockCode + '\'' +
                    ", bimianchongfu='" + bimianchongfu + '\'' +
                    ", protocolName='" + protocolName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "NotificationEntity{" +
                "title='" + title + '\'' +
                ", id='" + id + '\'' +
                ", protocol=" + protocol +
                ", comefrom='" + comefrom + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    /**
     * Parses protocol as a JSON object. A protocolName key wins, and its three fields are copied.
     * Otherwise a C key marks an alert, and that key's value becomes the stock code. With neither
     * key, or when protocol is empty or not valid JSON, protocolEntity keeps what it already held,
     * because every exception is caught and printed here.
     */
    public void transformProtocol(){
        //基本协议 openStockDetail,openNews
        //其他类型协议 预案：alert； 自定义消息：msg
        try {
            JSONObject jsonObject = new JSONObject(protocol);
            if (jsonObject.has("protocolName")){
                //基本协议
                protocolEntity.protocolName = jsonObject.optString("protocolName");
                protocolEntity.bimianchongfu = jsonObject.optString("bimianchongfu");
                protocolEntity.stockCode = jsonObject.optString("stockCode");
            }else if(jsonObject.has("C")){
                //预案
                protocolEntity.protocolName = PROTOCOL_ALERT;
                protocolEntity.stockCode = jsonObject.optString("C");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NotificationEntity(JSONObject jsonObject){
        if(jsonObject != null){
            title = jsonObject.optString("title");
            id = jsonObject.optString("id");
            // optString gives an empty string for a missing key, so a reply without protocol hands
            // transformProtocol text that fails to parse.
            protocol = jsonObject.optString("protocol");
            transformProtocol();
            comefrom = jsonObject.optString("comefrom");
            time = jsonObject.optString("time");

        }
    }

    public NotificationEntity() {

    }
}
