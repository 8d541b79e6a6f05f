package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landevex.entities.EQBasicStockInfo;
import com.landevex.moduleapi.ApiManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 板块信息
 */
public class BanKuaiModel implements Cloneable, Comparable<BanKuaiModel> {
    /** 板块名 */
    public String bkName = "";
    /** 展示的板块名 可对板块名做适当截取展示等 */
    public String displayName = "";
    public String query = "";
    public boolean queryChanged = false;
    /** 板块更新日期 */
    public String updateDateString = "";
    /** 板块id */
    public int sn = 0;
    /** 板块是否可见 */
    public boolean visible = true;
    /** 分组的唯一标识 */
    @Nullable
    public String groupKey;

    /** 该板块包含的个股 */
    public List<EQBasicStockInfo> stockList = Collections.<EQBasicStockInfo>synchronizedList(new ArrayList<EQBasicStockInfo>());

    /**
     * 手机个股缓存
     */
    public ArrayList<EQBasicStockInfo> mobileStockList = new ArrayList<EQBasicStockInfo>();

    private static final int sBase = 32;
    private static final String sBaseDigits = "0123456789ABCDEFGHIJKLMNOPQRSTUV";

    /**
     * 编码一条bankuaiModel中的全部股票代码
     * @param bkModel 传入的bkModel
     */
    public static void encodeAllStockCodes(BanKuaiModel bkModel) {
        if (bkModel == null) {
            return;
        }
        List<EQBasicStockInfo> stockList = bkModel.getStockList();
        if (stockList != null) {
            for (EQBasicStockInfo basicStockInfo : stockList) {
                encodeStockCode(basicStockInfo);
            }
        }
    }

    /**
     * 加密模拟持仓股票代码
     */
    public static void encodeStockCode(EQBasicStockInfo basicStockInfo) {
        if (basicStockInfo == null) {
            return;
        }
        if (String.valueOf(233).equals(basicStockInfo.mMarket)
                && !TextUtils.isEmpty(basicStockInfo.mStockCode)) {
            basicStockInfo.mStockCode = toBase32Code(basicStockInfo.mStockCode);
        }
    }

    /**
     * 解码一条bankuaiModel中的全部股票代码
     * @param bkModel 传入的bkModel
     */
    public static void decodeAllStockCodes(BanKuaiModel bkModel) {
        if (bkModel == null) {
            return;
        }
        List<EQBasicStockInfo> stockList = bkModel.getStockList();
        if (stockList != null) {
            for (EQBasicStockInfo basicStockInfo : stockList) {
                decodeStockCode(basicStockInfo);
            }
        }
    }

    /**
     * 解密模拟持仓股票代码
     */
    public static void decodeStockCode(EQBasicStockInfo basicStockInfo) {
        if (basicStockInfo == null) {
            return;
        }
        if (String.valueOf(233).equals(basicStockInfo.mMarket)
                && !TextUtils.isEmpty(basicStockInfo.mStockCode)) {
            basicStockInfo.mStockCode = fromBase32Code(basicStockInfo.mStockCode);
        }
    }

    /**
     * 获取编码之后的股票代码
     */
    public static String toBase32Code(@NonNull String stockCode) {
        if (!TextUtils.isDigitsOnly(stockCode)) {
            return stockCode;
        }
        long num = Long.valueOf(stockCode);
        // 位置
        int t = 0;
        // 定长6位
        char[] cf = new char[20];
        cf[t] = sBaseDigits.charAt((int) (num % sBase));
        num /= sBase;
        while (num > 0) {
            System.arraycopy(cf, 0, cf, 1, t - 0 + 1);
            t++;
            cf[0] = sBaseDigits.charAt((int) (num % sBase));
            num /= sBase;
        }
        int mlt = 6;
        while (t + 1 < mlt) {
            System.arraycopy(cf, 0, cf, 1, t - 0 + 1);
            t++;
            cf[0] = '0';
        }
        int len = -1;
        for (int i = 0; i < 20; i++) {
            if (cf[i] == '\u0000') {
                len = i;
                break;
            }
        }
        if (len == 0) {
            return stockCode;
        } else if (len > 0) {
            stockCode = String.valueOf(cf).substring(0, len);
        } else {
            stockCode = String.valueOf(cf);
        }
        return stockCode;
    }

    /**
     * 获取解码之后的股票代码
     */
    public static String fromBase32Code(@NonNull String stockCode) {
        int result = 0;
        int length = stockCode.length();
        for (int i = 0; i < length; i++) {
            int tmp = (int) stockCode.charAt(i);
            if (tmp >= 48 && tmp <= 57) {//0-9
                tmp -= 48;
            } else if (tmp >= 65 && tmp <= 86) {//A-V
                tmp -= 65 - 10;
            } else {
                return stockCode;
            }
            result += (int) (tmp * Math.pow(sBase, (length - 1 - i)));
        }
        return String.valueOf(result);
    }

    public static BanKuaiModel fromJson(JSONObject jo) {
        BanKuaiModel bkModel = new BanKuaiModel();
        if (jo == null) {
            return bkModel;
        }
        int sn = jo.optInt(JsonKey.SN_DATA);
        String name = jo.optString(JsonKey.NAME_DATA);
        JSONArray codeData = jo.optJSONArray(JsonKey.CODE_DATA);
        JSONArray marketData = jo.optJSONArray(JsonKey.MARKET_DATA);
        boolean visible = jo.optBoolean(JsonKey.IS_VISIBLE_BOOLEAN);

        bkModel.setSn(sn);
        bkModel.setVisible(visible);
        bkModel.setName(name);
        bkModel.setGroupKey(jo.optString(JsonKey.GROUP_KEY, null));
        bkModel.addStocksFromJson(codeData, marketData);
        return bkModel;
    }

    /**
     * 是否是板块类型
     */
    public boolean isSectorType() {
        return sn == 33;
    }

    /**
     * 板块是否包含给定的股票
     * @param basicStockInfo 给定的股票。
     * @return 如果包含返回true，否则false
     */
    public final boolean containsStock(EQBasicStockInfo basicStockInfo) {
        if (basicStockInfo == null) {
            return false;
        }
        synchronized (stockList) {
            for (EQBasicStockInfo basicStockInfo1 : stockList) {
                if (isSameStock(basicStockInfo, basicStockInfo1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 截取过长的板块名称
     *
     * @param name
     * @return 按宽度截取后不超过6的名称
     */
    public static String truncateDisplayName(String name) {
        double l = StringUtils4.getDisplayLength(name);
        StringBuilder sb = new StringBuilder();
        if (l > 6) {
            double i = 0;
            for (int j = 0; j < name.length(); j++) {
                String letter = name.substring(j, j + 1);
                i = i + (StringUtils4.isFullWidth(letter) ? 1 : 0.5);
                if (i <= 6) {
                    sb.append(letter);
                }
            }

        } else {
            sb.append(name);
        }
        return sb.toString();
    }

    /**
     * 该板块是否有自己的查询语句，动态板块除外
     */
    public boolean hasQuery() {
        return !"".equals(query) && !isDynamic();
    }

    /**
     * 两支股票是否相同
     * 初步定义，股票代码和市场id相同即为同一支股票
     * @param s1 待比较的第一支股票信息。
     * @param s2 待比较的第二支股票信息。
     * @return 相同则返回true，否则返回false
     */
    public boolean isSameStock(EQBasicStockInfo s1, EQBasicStockInfo s2) {
        if(s1 == null || s2 == null){
            return false;
        }
        if(TextUtils.equals(s1.mStockCode, s2.mStockCode)
                && TextUtils.equals(s1.mMarket, s2.mMarket)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 板块是否有group key
     */
    public boolean hasGroupKey() {
        return !TextUtils.isEmpty(groupKey);
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * 是否是自选板块
     *
     * @return 自选股板块返回true
     */
    public boolean isSelfStock() {
        return sn == 34;
    }

    /**
     * 传入一个股票列表和股票列表sn，将其添加的板块中
     * @param stockCode 股票代码列表,格式为代码列表|市场id列表。
     * @param sn 板块id，非自选板块时对代码解码
     */
    public void addStocksFromText(String stockCode, int sn) {
        if (!TextUtils.isEmpty(stockCode)) {
            StringBuffer sb = new StringBuffer(stockCode);
            normalizeSeparators(sb);
            // 截取字符串。
            String[] parts = sb.toString().split("\\|");
            if (parts == null || parts.length == 0) {
                return;
            }
            int partsNum = parts.length;
            for (int i = 0, half = partsNum / 2; i < half; i++) {
                if (i < partsNum) {
                    String code = parts[i];
                    if (i + half < partsNum) {
                        String market = parts[i + half];
                        EQBasicStockInfo info = new EQBasicStockInfo();
                        info.mStockCode = code;
                        info.mMarket = market;
                        if (sn != 34) {
                            decodeStockCode(info);
                        }
                        addStock(info);
                    }
                }
            }
        }
    }

    /**
     * 设置板块中的股票信息。
     * @param codeJsn jsonarray对象，板块中的股票码。
     * @param marketJsn jsonarray对象，板块中的股票对应的市场号。
     */
    public void addStocksFromJson(JSONArray codeJsn,
                                  JSONArray marketJsn) {
        if (codeJsn == null || marketJsn == null
                || codeJsn.length() != marketJsn.length()) {
            return;
        }

        int codeSize = codeJsn.length();
        for (int i = 0; i < codeSize; i++) {
            EQBasicStockInfo info = new EQBasicStockInfo();
            info.mStockCode = codeJsn.optString(i);
            info.mMarket = marketJsn.optString(i);
            addStock(info);
        }
    }

    /**
     * 移除指定的股票信息。
     * @param stockInfo
     * @return 如果已经成功移除返回true，如果没有移除返回false
     */
    public boolean removeStock(EQBasicStockInfo stockInfo) {
        if (stockInfo == null) {
            return false;
        }
        synchronized (stockList) {
            Iterator<EQBasicStockInfo> iterator = stockList.iterator();
            while (iterator.hasNext()) {
                EQBasicStockInfo v = iterator.next();
                if (isSameStock(stockInfo, v)) {
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置板块名称。
     * @param name 板块名称
     */
    public void setBkName(String name) {
        if (name == null) {
            return;
        }

        bkName = name;
        //同时更新displayedName
        displayName = truncateDisplayName(name);
    }

    public void setStockList(List<EQBasicStockInfo> stocks) {
        stockList = stocks;
    }

    public void setName(String name) {
        setBkName(name);
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setQuery(String mQuery) {
        this.query = mQuery;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(JsonKey.SN_DATA, sn);
            jsonData.put(JsonKey.NAME_DATA, bkName);
            jsonData.put(JsonKey.GROUP_KEY, groupKey);
            JSONArray codeJsn = new JSONArray();
            JSONArray marketJsn = new JSONArray();
            //同步将stockList写入json
            synchronized (stockList) {
                for (EQBasicStockInfo v : stockList) {
                    if (v == null) {
                        continue;
                    }
                    String market = v.mMarket;
                    codeJsn.put(v.mStockCode);
                    marketJsn.put(market);
                }
            }
            jsonData.put(JsonKey.CODE_DATA, codeJsn);
            jsonData.put(JsonKey.MARKET_DATA, marketJsn);
            jsonData.put(JsonKey.IS_VISIBLE_BOOLEAN, visible);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * 专供json数据使用
     */
    private interface JsonKey {
        String SN_DATA = "sn_data";
        String NAME_DATA = "name_data";
        String CODE_DATA = "code_data";
        String MARKET_DATA = "market_data";
        String IS_VISIBLE_BOOLEAN = "visible_data";
        String GROUP_KEY = "group_key";
    }

    public final void addStock(EQBasicStockInfo basicStockInfo) {
        boolean hasCapacity = hasCapacity();
        if (!hasCapacity) {
            return;
        }
        EQBasicStockInfo info = new EQBasicStockInfo(basicStockInfo.mStockName, basicStockInfo.mStockCode, basicStockInfo.mMarket);
        stockList.add(info);
    }

    public void addStockFirst(EQBasicStockInfo basicStockInfo) {
        if (basicStockInfo == null) {
            return;
        }
        //板块内已经有该股票了
        if (containsStock(basicStockInfo)) {
            return;
        }
        boolean hasCapacity = hasCapacity();
        if (!hasCapacity) {
            return;
        }
        EQBasicStockInfo info = new EQBasicStockInfo(basicStockInfo.mStockName, basicStockInfo.mStockCode, basicStockInfo.mMarket);
        stockList.add(0, info);
    }

    /**
     * 转换为 stockcodes[], marketids[] 形式的二维数组
     * @return 二维数组
     */
    public String[][] toStockArray() {
        // 同步，防止多线程并发其他read，write异常
        synchronized (stockList) {
            int n = stockList.size();
            String[][] stockArray = null;
            if (n > 0) {
                stockArray = new String[2][n];
                for (int i = 0; i < n; i++) {
                    EQBasicStockInfo info = stockList.get(i);
                    if (info != null) {
                        stockArray[0][i] = info.mStockCode == null ? "" : info.mStockCode;
                        stockArray[1][i] = info.mMarket == null ? "" : info.mMarket;
                    }
                }
            }
            return stockArray;
        }
    }

    public boolean hasCapacity() {
        return stockList != null
                && stockList.size() < 600;
    }

    /**
     * 更新股票列表
     * @param list
     */
    public void replaceStocks(List<EQBasicStockInfo> list) {
        if (list == null) return;
        //清空股票列表
        clearStocks();
        if (list.size() > 0) {
            stockList.addAll(list);
        }
    }

    /**
     * 用给定的自选股信息来更新自选股板块的信息。
     */
    public void replaceWithSelfStocks(Vector<SelfStockInfo> selfStocks) {
        if (selfStocks == null) {
            return;
        }
        clearStocks();
        int selfStopsLen = selfStocks.size();
        if (selfStopsLen > 0) {
            for (SelfStockInfo info : selfStocks) {
                EQBasicStockInfo sinfo = new EQBasicStockInfo(info.getStockName(), info.getStockCode(), info.getMarket());
                stockList.add(sinfo);
            }
        }
    }

    public void clearStocks() {
        stockList.clear();
    }

    public String getBkName() {
        return bkName;
    }

    /**
     * 获取板块名称。
     * @return 一个字符串对象，表示板块名称
     */
    public String getDisplayName() {
        if (getSn() == 34) {
            return AppContext.getContext().getString(R.string.zxg_my_stock_title);
        }
        if (this.isDynamic()) {
            // 动态板块在本类中不支持
            throw new NullPointerException();
        }
        return displayName;
    }

    @Override
    public BanKuaiModel clone() {
        BanKuaiModel result = null;
        try {
            result = (BanKuaiModel) super.clone();
            List<EQBasicStockInfo> list = Collections.<EQBasicStockInfo>synchronizedList(new ArrayList<EQBasicStockInfo>());
            list.addAll(stockList);
            result.stockList = list;
            result.mobileStockList = (ArrayList<EQBasicStockInfo>) mobileStockList.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int compareTo(@NonNull BanKuaiModel o) {
        // sn相同且都有查询语句时，先比较查询语句，再比较hashCode
        if (sn - o.getSn() == 0 && this.hasQuery() && o.hasQuery()) {
          return getQuery().compareTo(o.getQuery()) != 0 ? getQuery().compareTo(o.getQuery()) : hashCode() - o.hashCode();
        }

        return sn - o.getSn();
    }

    /**
     * 判断板块stockList是否包含参数指定的basicstockInfo
     * 比较内容：code和market有一个不同就算不同股票
     * @param basicStockInfo
     */
    public boolean hasStock(EQBasicStockInfo basicStockInfo) {
        if (basicStockInfo == null) {
            return false;
        }
        boolean result = false;
        synchronized (stockList) {
            for (EQBasicStockInfo info : stockList) {
                if (isSameStock(info, basicStockInfo)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 股票代码列表|市场id列表,中间是','替换为'|'
     * @param buffer
     */
    public final void normalizeSeparators(StringBuffer buffer) {
        int index = buffer.indexOf(",");
        boolean isReplaced = false;
        if (index > 0 && (index - 1) > 0) {
            String last = buffer.substring(index - 1, index);
            if (last != null && !last.equals("|")) {
                isReplaced = true;
            }
        }
        if (index > 0 && index < buffer.length()) {
            if (!isReplaced) {
                buffer.deleteCharAt(index);
            } else {
                buffer.replace(index, index + 1, "|");
            }
        }
    }

    /**
     * 判断两个板块是不是同一个板块，策略为参数板块.sn 是否等于本板块的sn
     * @param block
     */
    public boolean isSameBlock(BanKuaiModel block) {
        if (block == null) {
            return false;
        }
        if (isDynamic() && block.isDynamic()) {
            // 动态板块在本类中不支持
            throw new NullPointerException();
        }
        return !isDynamic() && !block.isDynamic()
                && this.getSn() == block.getSn();
    }

    /**
     * 是否为动态板块
     */
    public boolean isDynamic() {
        return false;
    }

    @Override
    public String toString() {
        return "BanKuaiModel{" +
                "mBKName='" + bkName + '\'' +
                ", mDisplayedName='" + displayName + '\'' +
                ", mQuery='" + query + '\'' +
                ", mQueryChanged=" + queryChanged +
                ", mUpdateDateString='" + updateDateString + '\'' +
                ", mSn=" + sn +
                ", mVisible=" + visible +
                ", mBKStockList=" + stockList +
                ", mMobileDgStockList=" + mobileStockList +
                ", groupKey=" + groupKey +
                '}';
    }

    @Nullable
    public String getGroupKey() {
        return groupKey;
    }

    public String getSectorTitle() {
        int index = getSn() - 34;
        return "板块" + index;
    }

    public String getQuery() {
        return query;
    }

    public int getSn() {
        return sn;
    }

    /**
     * 供外部获取Model的股票列表使用
     * 自选板块取自选股列表
     */
    public List<EQBasicStockInfo> getStockList(){
        if (isSelfStock()) {
            ArrayList<EQBasicStockInfo> testlist = new ArrayList<>();
            Vector<SelfStockInfo> str = ApiManager
                    .getAppApi()
                    .getSelfStockInfoList();
            synchronized (str) {
                for (SelfStockInfo selfStockInfo : str) {
                    EQBasicStockInfo selfinfo = new EQBasicStockInfo();
                    selfinfo.mMarket = selfStockInfo.getMarket();
                    selfinfo.mStockCode = selfStockInfo.getStockCode();
                    selfinfo.mStockName = selfStockInfo.getStockName();
                    testlist.add(selfinfo);
                }
            }
            return testlist;
        } else {
            return stockList;
        }
    }

    /**
     * The badge number of a dynamic group (RenameGroupDialog skips dynamic groups with badge 1);
     * dynamic groups are not held by this class, so it has none.
     */
    @Nullable
    public Integer getBadge() {
        return null;
    }

    /** The name prefix a new group is made with, and whether the group is stored on the server. */
    public String prefix;
    public boolean synced;

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    /**
     * Readies a model just taken for a new group: visible, no stocks or query yet, not synced,
     * named by its prefix until it is given its name.
     */
    public void initNewModel() {
        clearStocks();
        mobileStockList.clear();
        query = "";
        queryChanged = false;
        groupKey = null;
        visible = true;
        synced = false;
        setBkName(prefix == null ? "" : prefix);
    }

    /** The user's own groups (sn 35..42 and 233..333) can be put in another order. */
    public boolean isSortable() {
        return !isDynamic() && ((sn >= 35 && sn <= 42) || (sn >= 233 && sn <= 333));
    }

    /** The self-stock group is kept apart from the group upload. */
    public boolean isExcludedFromUpload() {
        return isSelfStock();
    }

    /** Sector and dynamic groups keep the name they are given. */
    public boolean isRenameLocked() {
        return isSectorType() || isDynamic();
    }
}
