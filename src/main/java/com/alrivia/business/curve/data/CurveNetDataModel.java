/*
 * Holds one downloaded page of curve data: `cihd` maps integer keys to `double[]` series, and key
 * 1 serves as the reference series for the length and for aligning pages. `addValues`,
 * `appendFirstPageValues` and `appendValues` merge another model's series into this one. The last
 * two look for this model's first and last key-1 values inside the other model's key-1 array. They
 * then call `appendDataInHead`, `appendDataInTail` or `appendDataAfterTail` once per key. Whenever
 * a merge completes, `cdum` is taken from the other model if it has one. `requestNext` builds the
 * next-page URL by substituting the placeholder constants.
 */
package com.alrivia.business.curve.data;

import com.ellevik.stockscreener.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

import unnamed.ConfigManager2;
import unnamed.LogUtil2;

/*
 *    此类作用于下载的行情数据
 */
public class CurveNetDataModel implements Serializable {

    // 占位符变量：所查询的股票的代码
    public static final String CODE = "$code";

    // 占位符变量：所查询的K线类型
    public static final String TYPE = "$type";

    //  占位符变量：所查询的K线个数
    public static final String COUNT = "$count";

    //  占位符变量：所查询K线索引
    public static final String INDEX = "$index";

    private static final long serialVersionUID = 1L;

    //  表示每页大小
    public int pageSize = 0;

    // 用于存放从网络服务器获取的数据
    public CurveItemHttpData cihd = new CurveItemHttpData();

    // 数据单元结构
    public CurveDataUnitModel cdum = null;


    /**
     *  将"https"和"http"字符串从网络url中移除
     */
    private String urlWipeScheme(String detailUrl) {
        if (detailUrl != null) {
            if (detailUrl.contains("https")) {
                detailUrl = detailUrl.replace("https", "");
            } else if (detailUrl.contains("http")) {
                detailUrl = detailUrl.replace("http", "");
            }
        }
        return detailUrl;
    }


    /**
     * 合并数据，传入模型的数据在前，当前数据在后
     */
    public void addValues(CurveNetDataModel value){
        // The passed model's arrays end up first and this model's arrays follow them. The passed
        // model is read but never modified.
        HashMap<Integer, double[]> old = value.getDataValues().getValue();
        HashMap<Integer, double[]> newMap = cihd.getValue();

        HashMap<Integer, double[]> resultMap =  new HashMap<Integer, double[]>();
        // When this model has no data, it simply adopts the passed map object itself rather than a
        // copy.
        if(newMap==null||newMap.isEmpty()){
            cihd.setValue(old);
            if(value.cdum!=null){
                cdum = value.cdum;
            }
            return;
        }
        // If the passed model has no key-1 series, this model's data stays as it is.
        if (old == null || old.get(Integer.valueOf(1)) == null) {
            return;
        }
        Set<Integer> keys = newMap.keySet();

        for(Integer key:keys){

            // Both lengths come from key 1, and every key of the passed model must match the key-1
            // length. Otherwise the method returns before `setValue`, so the half-built
            // `resultMap` is discarded and nothing changes. Example: old key-1 length 3 and this
            // key-1 length 2 give size 5, with old values at 0..2 and this model's values at 3..4.
            int oldLength = (old.get(Integer.valueOf(1)).length);
            int newLength =  (newMap.get(Integer.valueOf(1)).length);
            int size= oldLength+newLength;

            double[] oldValue = old.get(key);
            double[] newValue = newMap.get(key);

            if (oldValue == null || oldValue.length != oldLength) {
                return;
            }
            double[] resultDou=new double[size];
            System.arraycopy(oldValue, 0,resultDou , 0, oldLength);
            System.arraycopy(newValue, 0, resultDou, oldLength, newValue.length);
            resultMap.put(key,resultDou);
        }
        // Only keys present in this model survive; a key found only in the passed model is
        // dropped.
        cihd.setValue(resultMap);
        if(value.cdum!=null){
            cdum = value.cdum;
        }
    }


    /**
     * 添加第一页
     */
    public void appendFirstPageValues(CurveNetDataModel persistenModel) {
        if (persistenModel == null) {
            return;
        }
        // 数据太少就没必要做合并操作了
        if (getTotalCount() <= 5) {
            cihd = persistenModel.cihd;
            if (persistenModel.cdum != null) {
                cdum = persistenModel.cdum;
            }
            return;
        }

        // `oldDoubles` is the passed model's key-1 series. Despite their names, `oldPre1` and
        // `oldLast1` are the first and last values of this model's key-1 series.
        Object oldT = persistenModel.getDataValues().getValue().get(1);
        Object newT = getDataValues().getValue().get(1);
        if (oldT instanceof double[] && newT instanceof double[]) {
            double[] oldDoubles = (double[]) oldT;
            double[] newDoubles = (double[]) newT;
            double oldPre1 = newDoubles[0];
            double oldLast1 = newDoubles[newDoubles.length - 1];


            // 查找当前数据首尾值在传入数据中的位置（相等或落在相邻两值之间）
            int preIndex = -1;
            int lastIndex = -1;
            // `preIndex` is the index where this model's first value equals an element, or the
            // index of the upper neighbour when the value lies strictly between two ascending
            // neighbours. `lastIndex` is the equal or lower-neighbour index for the last value.
            // Later matches overwrite earlier ones. Example: passed {10,20,30,40}, this {5,15,25}
            // gives preIndex -1 and lastIndex 1.
            for (int i = 0; i < oldDoubles.length; i++) {
                double curD = oldDoubles[i];
                boolean hasNext = i + 1 < oldDoubles.length;

                if (curD == oldPre1 || (hasNext && curD < oldPre1 && oldPre1 < oldDoubles[i + 1])) {
                    // 前移
                    preIndex = curD == oldPre1 ? i : i + 1;
                } else if (curD == oldLast1 || (hasNext && curD < oldLast1 && oldLast1 < oldDoubles[i + 1])) {
                    // 后移
                    lastIndex = i;
                }
            }

            // When neither end is found, the passed data replaces this model's data only if this
            // model's last value is below the passed first value; otherwise this model keeps its
            // own data.
            if (preIndex == -1 && lastIndex == -1) {
                // 首尾位置都没有找到
                if (oldDoubles.length > 0 && oldLast1 < oldDoubles[0]) {
                    cihd = persistenModel.cihd;
                }
                return;
            }

            if (preIndex >= 0 && lastIndex >= 0) {
                // 表示 老数据被全部包括，直接使用太新数据就行了。
                cihd = persistenModel.cihd;
                return;
            }
            int headCount = preIndex >= 0 ? preIndex : 0;
            int tailCount = lastIndex >= 0 ? oldDoubles.length - lastIndex - 1 : headCount;

            int newSize = tailCount + newDoubles.length;

            for (Integer key : getDataValues().getValue().keySet()) {
                LogUtil2.debug("Curve_Data", "Curve_Data_mergeFile:" + "key=" + key);
                Object sobj = persistenModel.getDataValues().getValue().get(key);
                LogUtil2.debug("Curve_Data", "Curve_Data_mergeFile:" + "key=" + key + "," + "newSize=" + newSize + "," + "sobj=" + sobj);
                // A tail match takes priority. An exact match overlaps the shared last value
                // through `appendDataInTail`, while a between-values match keeps every current
                // value and appends from `lastIndex`+1. For the example above, 25 is not equal to
                // 20, so passed values from index 2 are appended, giving {5,15,25,30,40}.
                if (lastIndex >= 0 && sobj instanceof double[]) {
                    if (oldDoubles[lastIndex] == oldLast1) {
                        appendDataInTail(key, (double[]) sobj, lastIndex);
                    } else {
                        appendDataAfterTail(key, (double[]) sobj, lastIndex + 1);
                    }
                } else if (preIndex >= 0 && sobj instanceof double[]) {
                    appendDataInHead(key, (double[]) sobj, preIndex);
                } else {
                    LogUtil2.error("Curve_Data", "Curve_Data_mergeFile:" + "key=" + key + "," + "newSize=" + newSize + "," + "sobj=" + sobj);
                }
            }
        }

        if (persistenModel.cdum != null) {
            cdum = persistenModel.cdum;
        }
    }

    /**
     * 数据合并，根据当前数据首尾值在传入数据中的位置，在头部或尾部追加
     */
    public void appendValues(CurveNetDataModel persistenModel) {
        if (persistenModel == null) {
            return;
        }
        // 当前没有数据时直接使用传入的数据
        if (getTotalCount() == 0) {
            cihd = persistenModel.cihd;
            if (persistenModel.cdum != null) {
                cdum = persistenModel.cdum;
            }
            return;
        }

        Object oldT = persistenModel.getDataValues().getValue().get(1);
        Object newT = getDataValues().getValue().get(1);
        if (oldT instanceof double[] && newT instanceof double[]) {
            double[] oldDoubles = (double[]) oldT;
            double[] newDoubles = (double[]) newT;
            double oldPre1 = newDoubles[0];
            double oldLast1 = newDoubles[newDoubles.length - 1];


            int preIndex = -1;
            int lastIndex = -1;
            for (int i = 0; i < oldDoubles.length; i++) {
                double curD = oldDoubles[i];

                // Only exact equality counts here, so a value that falls between two passed values
                // leaves its index at -1.
                if (curD == oldPre1) {
                    preIndex = i;
                } else if (curD == oldLast1) {
                    lastIndex = i;
                }
            }

            if (preIndex == -1 && lastIndex == -1) {
                // 首尾值都没有找到
                if (oldDoubles.length > 0 && oldLast1 < oldDoubles[0]) {
                    cihd = persistenModel.cihd;
                }
                return;
            }

            if (preIndex >= 0 && lastIndex >= 0) {
                // 表示 老数据被全部包括，直接使用太新数据就行了。
                cihd = persistenModel.cihd;
                return;
            }
            int headCount = preIndex >= 0 ? preIndex : 0;
            int tailCount = lastIndex >= 0 ? oldDoubles.length - lastIndex - 1 : headCount;

            int newSize = tailCount + newDoubles.length;

            for (Integer key : getDataValues().getValue().keySet()) {
                LogUtil2.debug("Curve_Data", "Curve_Data_mergeFile:" + "key=" + key);
                Object sobj = persistenModel.getDataValues().getValue().get(key);
                LogUtil2.debug("Curve_Data", "Curve_Data_mergeFile:" + "key=" + key + "," + "newSize=" + newSize + "," + "sobj=" + sobj);
                if (lastIndex >= 0 && sobj instanceof double[]) {
                    // Every tail match goes through `appendDataInTail`, which assumes
                    // `sobj[lastIndex]` equals this model's last value.
                    appendDataInTail(key, (double[]) sobj, lastIndex);
                } else if (preIndex >= 0 && sobj instanceof double[]) {
                    appendDataInHead(key, (double[]) sobj, preIndex);
                } else {
                    LogUtil2.error("Curve_Data", "Curve_Data_mergeFile:" + "key=" + key + "," + "newSize=" + newSize + "," + "sobj=" + sobj);
                }
            }
        }

        if (persistenModel.cdum != null) {
            cdum = persistenModel.cdum;
        }
    }

    /**
     * 进行追加，在数据头部进行追加, 老数据要后移
     *
     * @return 数据追加数据异常返回false，否则返回true
     */
    public synchronized boolean appendDataInHead(int key, double[] src, int startIndex) {
        // `startIndex` is the number of leading values taken from `src`, so it must lie within
        // 0..`src.length`.
        if (startIndex < 0 || src == null) {
            return false;
        }
        if (startIndex > src.length) {
            return false;
        }

        Object obj = getDataValues().getValue().get(key);
        if (obj instanceof double[]) {
            double[] old = (double[]) obj;
            int newSize = startIndex + old.length;
            if (newSize < old.length) {
                return true;
            }
            // Example: old {30,40}, src {10,20,30,40}, startIndex 2 gives a new array of size 4,
            // with old values at 2..3 and src[0..1] at 0..1, producing {10,20,30,40}.
            double[] newDta = new double[newSize];
            // 老数据后移
            System.arraycopy(old, 0, newDta, startIndex, old.length);
            // 新数据放在头部
            System.arraycopy(src, 0, newDta, 0, startIndex);
            getDataValues().getValue().put(key, newDta);
            return true;
        }
        return false;
    }

    // 在数据尾部追加，新数据从startIndex开始覆盖老数据的最后一个值
    public synchronized boolean appendDataInTail(int key, double[] odta, int startIndex) {
        if (startIndex < 0 || odta == null) {
            return false;
        }

        Object obj = getDataValues().getValue().get(key);
        if (obj instanceof double[]) {
            double[] old = (double[]) obj;

            // The value at `odta[startIndex]` overwrites old's last element, so the length grows
            // by `odta.length - startIndex - 1`. Example: old {5,15,30}, odta {10,20,30,40},
            // startIndex 2 gives size 4 and the result {5,15,30,40}.
            int newSize = old.length + odta.length - startIndex - 1;
            double[] newDta = new double[newSize];
            // 老数据在头部
            System.arraycopy(old, 0, newDta, 0, old.length);
            // 新旧数据共同包含老数据尾部数据，去除老数据
            System.arraycopy(odta, startIndex, newDta, old.length - 1, odta.length - startIndex);
            getDataValues().getValue().put(key, newDta);
            return true;
        }
        return false;
    }

    // 在数据尾部追加，保留老数据全部值，从startIndex开始追加新数据
    private synchronized boolean appendDataAfterTail(int key, double[] odta, int startIndex) {
        Object obj = getDataValues().getValue().get(key);
        if (obj instanceof double[]) {
            double[] old = (double[]) obj;
            // All old values are kept and `odta` is appended from `startIndex` onward. This method
            // does no argument checks of its own and relies on its caller passing a valid index.
            double[] newDta = new double[old.length + odta.length - startIndex];
            System.arraycopy(old, 0, newDta, 0, old.length);
            System.arraycopy(odta, startIndex, newDta, old.length, odta.length - startIndex);
            getDataValues().getValue().put(key, newDta);
            return true;
        }
        return false;
    }

    /**
     * 返回拷贝实例
     *
     * @return 拷贝实例
     */
    public CurveNetDataModel copyInstance() {
        CurveNetDataModel copyMode = new CurveNetDataModel();
        // `cihd` is duplicated through its own `copyInstance`, while `cdum` stays a shared
        // reference between the two models.
        copyMode.cihd = cihd==null?null:cihd.copyInstance();
        copyMode.cdum = cdum;
        copyMode.pageSize = pageSize;
        return copyMode;
    }

    /**
     * 获取数据单元结构
     *
     * @return the cdum
     */
    public CurveDataUnitModel getCdum() {
        return cdum;
    }

    /**
     * 获取数据的hash表
     *
     * @return the values
     */
    public CurveItemHttpData getDataValues() {
        return cihd;
    }

    /**
     * 获取每页大小
     */
    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount(){
        // The key-1 array length is taken as the number of data points for the whole model, and 0
        // is returned when that array is missing.
        if(cihd.getValue()==null||cihd.getValue().get(1)==null){
            return 0;
        }
        return (cihd.getValue().get(Integer.valueOf(1)).length);
    }

    /**
     * 根据index拼接请求下一页数据的url
     *
     * @return 请求url
     */
    public String requestNext(String requestUrl, int type, String stock_code, int index) {
        // The configured new zlld and jcmm URLs are compared with `requestUrl` after scheme
        // stripping, and zlld is checked first. Type 5 switches to the matching old URL with type
        // "1". Type 6 keeps a zlld URL with "week", but switches jcmm to the old URL with "2".
        // Types 3, 4 and 10 map to "30", "60" and "120", and every other type uses "1".
        String url = requestUrl;

        ConfigManager2 manager2 = ConfigManager2.getInstance();
        String zlldUrl = manager2.getString(R.string.new_zlld);
        String jcmmUrl = manager2.getString(R.string.new_jcmm);

        // 新版zlld地址需要特殊处理
        zlldUrl = urlWipeScheme(zlldUrl);
        boolean zlld = zlldUrl.equals(urlWipeScheme(requestUrl));

        // 新版jcmm地址需要特殊处理
        jcmmUrl = urlWipeScheme(jcmmUrl);
        boolean jcmm = jcmmUrl.equals(urlWipeScheme(requestUrl));

        String str_type = "1";
        if (type == 5) {
            if (zlld) {
                url = manager2.getString(R.string.old_zlld);
            } else if (jcmm) {
                url = manager2.getString(R.string.old_jcmm);
            }
        } else if (type == 6) {
            if (zlld) {
                str_type = "week";
            } else if (jcmm) {
                url = manager2.getString(R.string.old_jcmm);
                str_type = "2";
            }
        } else if (type == 3) {
            str_type = "30";
        } else if (type == 4) {
            str_type = "60";
        } else if (type == 10) {
            str_type = "120";
        }
        // The count comes from the provider default, not from `pageSize`.
        int count= CurveDataProvider.getDefaultKlineCount();

        url = url.replace(CODE, stock_code).replace(TYPE, str_type).replace(COUNT,
                String.valueOf(count)).replace(INDEX, String.valueOf(index));

        return url;
    }

    /**
     * @param cdum the cdum to set
     */
    public void setCdum(CurveDataUnitModel cdum) {
        this.cdum = cdum;
    }

    /**
     * @param values the values to set
     */
    public void setDataValues(CurveItemHttpData values) {
        this.cihd = values;
    }

    /**
     * 设置每页大小
     */
    public void setOnePageSize(int onePageSize) {
        this.pageSize = onePageSize;
    }
}
