/*
 * Parses a notification list reply into counts, a server time and entries. Each element of the
 * list array becomes a NotificationEntity through its JSON constructor, which also decodes that
 * element's protocol.
 */
package com.ellevik.stockscreener.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationResponse {

    public int count;
    public int sum;//特指服务器总的数量
    /**
     * Starts empty and non-null. The parsing constructor only appends to it, and setList swaps in
     * the caller's list.
     */
    public List<NotificationEntity> list = new ArrayList<>();
    public long servicetime;

    public int getCount() {
        return count;
    }

    public List<NotificationEntity> getList() {
        return list;
    }

    public long getServicetime() {
        return servicetime;
    }

    public int getSum() {
        return sum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<NotificationEntity> list) {
        this.list = list;
    }

    public void setServicetime(int servicetime) {
        this.servicetime = servicetime;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public NotificationResponse(){}

    /**
     * Null or empty data leaves every field at its default: zero counts, zero servicetime and an
     * empty list. A list element that is not a JSON object makes getJSONObject throw a
     * JSONException, which this constructor passes to the caller.
     */
    public NotificationResponse(String data) throws JSONException {
        if(!TextUtils.isEmpty(data)){
            JSONObject jsonObject = new JSONObject(data);

            servicetime = jsonObject.optLong("servicetime",0);
            count = jsonObject.optInt("count");
            sum = jsonObject.optInt("sum");
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            if(jsonArray != null && jsonArray.length()>0){
                for(int i= 0;i<jsonArray.length();i++){
                    JSONObject temp = jsonArray.getJSONObject(i);
                    NotificationEntity notificationEntity = new NotificationEntity(temp);
                    list.add(notificationEntity);
                }
            }
        }
    }
}
