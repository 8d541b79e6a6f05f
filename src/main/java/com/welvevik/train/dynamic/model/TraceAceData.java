/*
 * Turns a JSON array of order records into a list of TraceAceInfo items, and counts how many
 * records come before the one whose entrust number was given to the constructor. parseResult
 * builds the list in array order and keeps only items for which parse produced stock info. It
 * stops at the matching record, so later records are never read. The getters guard against a list
 * that is still null, either before parseResult runs or when the array is empty. Each TraceAceInfo
 * turns its raw type and status codes into strings and resource ids through the application
 * context, and carries expand state that callers set after parsing.
 */
package com.welvevik.train.dynamic.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.welvevik.app.event.struct.EQBasicStockInfo;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.train.TrainBaseData;
import com.welvevik.util.STHexinUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColorResources;
import unnamed.DrawableIds;
import unnamed.StringResourceIds;

/**
 * 追高数据结构
 */

public class TraceAceData extends TrainBaseData {

    private static final String TAG            = "TraceAceData";
    private static final String RTIME          = "rtime";
    private static final String ENTRUST_NO     = "entrustNo";

    private int        unReadNum;
    private List<TraceAceInfo> mAceInfoList;
    /**
     * Entrust number of the record that marks where the unread records end. It is null from the
     * no-argument constructor, so every record is parsed and counted.
     */
    private String traceEntrustNo    = null;

    public TraceAceData() {
    }

    public TraceAceData(String entrustNo) {
        traceEntrustNo = entrustNo;
        unReadNum = 0;
    }

    @Override
    public void parseResult(String result) {

        // Only the JSONArray constructor can throw here, because the loop reads with opt methods.
        // On failure the list is left as it was.
        try {
            JSONArray array = new JSONArray(result);
            int infoCount = array.length();

            if (infoCount > 0) {
                mAceInfoList = new ArrayList<TraceAceInfo>();
                for (int i = 0; i < infoCount; i++) {

                    JSONObject infoJson = array.optJSONObject(i);
                    if (infoJson == null) {
                        Log.e(TAG, "jsonObject is null while index=" + i);
                        continue;
                    }

                    TraceAceInfo aceInfo = new TraceAceInfo();
                    aceInfo.parse(infoJson);
                    if (aceInfo.isDataValid()) {
                        mAceInfoList.add(aceInfo);
                    } else {
                        Log.e(TAG, "aceInfo is error" + infoJson.toString());
                    }

                    //mark read position
                    if (!TextUtils.isEmpty(traceEntrustNo) && TextUtils.equals(traceEntrustNo, aceInfo.getmEntrustNo())) {
                        // The matching record has already been added above if it is valid, but it
                        // is not counted. Example: entrust number E3 and records E1, E2, E3, E4
                        // give a list of E1, E2, E3 and an unReadNum of 2.
                        break;
                    }
                    // Counts every non-null record before the match, including those rejected as
                    // invalid, so unReadNum can exceed the list size.
                    unReadNum++;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null instead of throwing when the index is outside the list or nothing has been
     * parsed.
     */
    public TraceAceInfo getAceInfo(int index) {
        if (mAceInfoList == null || index < 0 || index >= mAceInfoList.size()) {
            return null;
        }
        return mAceInfoList.get(index);
    }

    public int getDataCount() {
        if (mAceInfoList == null) {
            return 0;
        } else {
            return mAceInfoList.size();
        }
    }

    public List<TraceAceInfo> getTraceAceDataList() {
        return mAceInfoList;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    /**
     * One parsed order record. When code or name is missing, parse returns before any field is
     * set, which leaves the item invalid.
     */
    public static class TraceAceInfo {

        private boolean isExpand;
        private String mAvatar;
        private String mCount;
        private String mNickName;
        private String mPrice;
        private String mUid;
        private String mType;
        private String mStrategyId;
        private String mEntrustNo;
        private String mTime;
        private String mStatus;
        private long   mRtime;
        private EQBasicStockInfo mStockInfo;

        /**
         * Number of messages for the record. It stays 0 when msgnum is absent or not digits, and
         * needExpand tests it.
         */
        private int msgNum;

        private TraceAceExpandData mExpandData;

        public String getAvatar() {
            return mAvatar;
        }

        public String getCount() {
            return mCount;
        }

        public TraceAceExpandData getExpandData() {
            return mExpandData;
        }

        public int getMsgNum(){
            return msgNum;
        }

        public String getNickName() {
            return mNickName;
        }

        public String getPrice() {
            return mPrice;
        }

        public int getStatuTextColor() {
            return ColorResources.tg_dark_gray;
        }

        /**
         * Maps status 2 to the deal string and -1 to the cancel string. Any other value, including
         * null before parse, gives an empty string.
         */
        public String getStatus() {
            Context mContext = ApplicationProvider.provide();
            if ("2".equals(mStatus)) {
                return mContext.getString(StringResourceIds.tg_str_deal);
            } else if ("-1".equals(mStatus)) {
                return mContext.getString(StringResourceIds.tg_str_cancel_deal);
            } else {
                return "";
            }
        }

        /**
         * @return 返回drawable对象。
         */
        public int getStatusDrawableRes() {
            // Uses the same status mapping as getStatus. A return of 0 means no drawable, since 0
            // is never a valid Android resource id.
            if ("2".equals(mStatus)) {
                return DrawableIds.tgbase_wt_deal;
            } else if ("-1".equals(mStatus)) {
                return DrawableIds.tgbase_wt_cancel;
            } else {
                return 0;
            }
        }

        public EQBasicStockInfo getStockInfo() {
            return mStockInfo;
        }

        public String getStrategyId() {
            return mStrategyId;
        }

        public String getTime() {
            return mTime;
        }

        public String getType() {
            Context mContext = ApplicationProvider.provide();
            // Matches B and S with exact case, while isBuy ignores case, so a lowercase b counts
            // as a buy there but gets an empty label here.
            if ("B".equals(mType)) {
                return mContext.getString(StringResourceIds.tg_str_weituo_buy);
            } else if ("S".equals(mType)) {
                return mContext.getString(StringResourceIds.tg_str_weituo_sale);
            } else {
                return "";
            }
        }

        /**
         * @return 类型背景
         */
        public int getTypeBgRes() {
            // Returns 0 for any type other than exactly B or S, so callers get no background
            // resource.
            if ("B".equals(mType)) {
                return DrawableIds.tgbase_shape_trace_ace_bg_red;
            } else if ("S".equals(mType)) {
                return DrawableIds.tgbase_shape_trace_ace_bg_blue;
            } else {
                return 0;
            }
        }

        public String getUid() {
            return mUid;
        }

        public String getValid() {
            return mStatus;
        }

        public String getmEntrustNo() {
            return mEntrustNo;
        }

        public long getmRtime() {
            return mRtime;
        }

        public boolean isBuy() {
            return "B".equalsIgnoreCase(mType);
        }

        public boolean isDataValid() {
            // Stock info is set only when parse found both code and name, so this is the check
            // parseResult uses to decide whether to keep an item.
            if (mStockInfo != null) {
                return true;
            } else {
                return false;
            }
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * 是否追高展开数据变化
         * @param uid
         * @param stockCode
         */
        public boolean isExpandDataChange(String uid, String stockCode) {

            // An empty uid or stock code reports no change. Otherwise a different uid reports a
            // change, and so does a different stock code under the same uid. With no stock info,
            // the same uid reports no change.
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(stockCode) ) {
                return false;
            }

            if (!TextUtils.equals(uid, mUid)) {
                return true;
            } else if (mStockInfo != null && !TextUtils.equals(stockCode, mStockInfo.mStockCode)) {
                return true;
            }

            return false;
        }

        public boolean needExpand() {
            return msgNum > 0;
        }

        public void parse(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }

            // optString returns an empty string for a missing key, so the emptiness check below
            // also covers absent fields.
            String stockcode = jsonObject.optString("code");
            String stockName = jsonObject.optString("name");
            String marketId = jsonObject.optString("marketid");

            if (TextUtils.isEmpty(stockName) || TextUtils.isEmpty(stockcode)) {
                return;
            } else {
                mStockInfo = new EQBasicStockInfo(stockName, stockcode, marketId);
            }

            mEntrustNo = jsonObject.optString(ENTRUST_NO);
            mTime = jsonObject.optString("time");
            mRtime = jsonObject.optLong(RTIME);

            mNickName = jsonObject.optString("nickname");
            mStrategyId = jsonObject.optString("strategyid");

            mUid = jsonObject.optString("uid");
            mAvatar = jsonObject.optString("avatar");
            // The share unit 股 is appended even when count is missing, which leaves just the unit.
            mCount = jsonObject.optString("count").concat("股");
            mPrice = jsonObject.optString("price");
            mType = jsonObject.optString("type");
            mStatus = jsonObject.optString("valid");

            String msg_num = jsonObject.optString("msgnum");
            // Integer.valueOf runs only on strings that STHexinUtils.isDigital accepts. Otherwise
            // msgNum keeps its earlier value.
            if (STHexinUtils.isDigital(msg_num)) {
                msgNum = Integer.valueOf(msg_num);
            } else {
                Log.e(TAG, "parse():msg num error, msgnum=" + msg_num);
            }
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setExpandData(TraceAceExpandData expandData) {
            mExpandData = expandData;
        }
    }
}
