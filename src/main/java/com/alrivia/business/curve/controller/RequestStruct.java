/*
 * Describes one curve data request: the view (vid) and request id (rid) it belongs to, the
 * indicator id it currently asks for, and an initial id to fall back to. Its string parameter map
 * is rewritten in place by CurveCtrlPage when the period, quan or history settings change.
 * Optional listeners and a Tech object are carried along with the request. initTechId restores the
 * initial indicator, and getRealTechId strips a 100000 offset from platform indicator ids.
 */
package com.alrivia.business.curve.controller;

import androidx.annotation.NonNull;

import com.alrivia.business.curve.platformtech.OnPlatFormTechDataReceivedListener;
import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;

import unnamed.LogUtil2;

/*
 * 请求结构体，维护技术指标的id、请求的id、视图的id与请求参数
 * */
public class RequestStruct {
    //必须参数
    private int techid;//技术指标的id

    /**
     * 0 means no initial id, and initTechId then keeps the current techid.
     */
    private int initTechid;//初始的技术指标id

    private int rid;//请求的id

    private int vid;//属于那一个视图

    private boolean isupUnit;//是否为上面的曲线

    private boolean isTechchange;//是否发生了切换


    /**
     * Null until setParams runs; CurveCtrlPage skips any request whose map is still null.
     */
    private HashMap<String, String> params;/*参数列表{"period","stockcode"}*/

    //非必须参数
    private OnPlatFormTechDataReceivedListener OnPlatFormTechDataReceivedListener;//平台指标的回调监听

    private OnReceiveDataListener onReceiveDataListener;

    private Tech tech;

    private boolean isDefualtTech = false; // 是否是默认的指标

    public RequestStruct() {

    }

    /**
     * The parameter map stays null here, so setParams must be called before any parameter can be
     * written.
     */
    public RequestStruct(int vid, int rid, int techid, int initTechID, boolean isupUnit) {
        super();
        this.vid = vid;
        this.rid = rid;
        this.techid = techid;
        this.isupUnit = isupUnit;
        this.initTechid = initTechID;
    }

    public void dump() {
        if (params != null) {
            // Logs only when params is set; keys that are missing print as null.
            String from = "PERIOD = " + params.get("period") + "STOCKCODE = " + params.get("stockcode") + " KLINECOUNT = " + params.get("klinecount") + "techid =" + techid;
            LogUtil2.info("CURVE_DATA", "request_dump:" + from);
        }
    }

    public OnPlatFormTechDataReceivedListener getOnPlatFormTechDataReceivedListener() {
        return OnPlatFormTechDataReceivedListener;
    }

    public OnReceiveDataListener getOnReceiveDataListener() {
        return onReceiveDataListener;
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }
  public int getRealTechId() {
      // Platform ids sit 100000 above the real id: 100012 gives 12 when TechConfig reports a
      // platform tech, and any other id passes through unchanged.
      if(TechConfig.INSTANCE.isPlatFormTech(this.techid)){
          return this.techid-100000;
      }else {
          return this.techid;
      }
  }
    public int getRid() {
        return rid;
    }

    public Tech getTech() {
        return tech;
    }

    @NonNull
    public String getTechName() {
        // Never returns null: with no Tech set, the result is "".
        if (tech != null) {
            return tech.getTechName();
        }
        return "";
    }

    public int getTechid() {
        return techid;
    }

    public HashMap<String, String> getValueMap() {
        // This is the same map object that getParams returns.
        return params;
    }

    public int getVid() {
        return vid;
    }

    public void initTechId() {
        // The guard keeps a request built with initTechID 0 on its current indicator.
        if (initTechid != 0) {
            techid = initTechid;
        }
    }

    public boolean isDefualtTech() {
        return isDefualtTech;
    }

    public boolean isTechchange() {
        return isTechchange;
    }

    public boolean isUpUnit() {
        return isupUnit;
    }

    public void setDefualtTech(boolean defualtTech) {
        isDefualtTech = defualtTech;
    }

    public void setInitTechid(int initTechid) {
        this.initTechid = initTechid;
    }

    public void setOnPlatFormTechDataReceivedListener(OnPlatFormTechDataReceivedListener onPlatFormTechDataReceivedListener) {
        OnPlatFormTechDataReceivedListener = onPlatFormTechDataReceivedListener;
    }

    public void setOnReceiveDataListener(OnReceiveDataListener onReceiveDataListener) {
        this.onReceiveDataListener = onReceiveDataListener;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void setParams(EQBasicStockInfo stockInfo) {
        // Replaces any earlier map with a new one holding only stockcode, marketid and stockname,
        // so period, quan and history keys set before are dropped; stockInfo must not be null.
        HashMap<String, String> par = new HashMap<>();
        par.put("stockcode", stockInfo.mStockCode);
        par.put("marketid", stockInfo.mMarket);
        par.put("stockname", stockInfo.mStockName);
        setParams(par);
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setTech(Tech tech) {
        this.tech = tech;
    }

    public void setTechchange(boolean techchange) {
        isTechchange = techchange;
    }

    public void setTechid(int techid) {
        this.techid = techid;
    }

    public void setUpUnit(boolean upUnit) {
        isupUnit = upUnit;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }
}
