/*
 * Connects a WebView page to the TCP request layer and sends each reply back to the page as JSON.
 * setRequestParam reads a JSON object from the page. It fills the request string, the frame and
 * page ids, the data type ids to extract, the request id and the task type, and request() reads
 * those fields, so it must run first. request() sends either through a single deduplicating
 * buffer, which removeBuff later clears, or through a normal asynchronous builder. receive() picks
 * a parser by reply type, and each parser builds JSON and sends it with the stored requestId.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.common.managers.LhEventToWebManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseStruct;
import unnamed.LabelStruct;
import unnamed.ResourceStruct;
import unnamed.EventStruct;
import unnamed.EventBus2;
import unnamed.LogUtil2;
import unnamed.DecimalFormatUtils;
import unnamed.RequestBuilder4;

public class CommonTcpClient extends AbstractH5TcpClientI {
    private static final String KEY_REQUEST_ID = "requestId";
    private static final String KEY_ADD_TASK_TYPE = "addTaskType";
    private static final String DEDUPLICATION = "deduplication";
    private static final String KEY_MAIN_SITE_PARAM = "mainSiteParams";
    private static final String KEY_DATA_TYPE = "dataType";
    private static final String STR_SEPARATOR = "\r\n";
    /**
     * Starts empty, and setRequestParam only appends to it, so calling setRequestParam again adds
     * more key=value pairs instead of replacing the old ones.
     */
    private String requestStr ="";
    /**
     * Defaults to no ids, in which case parseCurveStruct sends an empty JSON object.
     */
    private int[] dataType = new int[0];
    private String requestId;
    private int mFrameId;
    private int mPageId;
    private String addTaskType;
    private static final String KEY_MAIN_SITE_HEADER_PARAM = "mainSiteHeaderParams";
    private static final String KEY_FRAME_ID = "frameId";
    private static final String KEY_PROTOCOL_ID = "protocolId";

    public CommonTcpClient(WebView wv) {
        super(wv);
    }

    /**
     * Returns a zero-filled array of the same length as the JSON array; setRequestParam then fills
     * each slot.
     */
    private int[] createInts(JSONArray jsonArray) {
        return new int[jsonArray.length()];
    }

    private JSONObject createJSONObject() {
        return new JSONObject();
    }

    private JSONArray createJSONArray() {
        return new JSONArray();
    }

    /**
     * double 类型的值保留3位小数后转为字符串，其他类型原样返回
     *
     * @param realObj 实际的值
     * @return 转换后的值
     */
    private Object getRealNum(Object realObj) {
        // Only a boxed Double is formatted; Float, Integer and other values pass through
        // unchanged. The formatted value is returned as a String, so the page receives it quoted
        // rather than as a JSON number.
        if (realObj instanceof Double) {
            return new BigDecimal(DecimalFormatUtils.formatFixed((double) realObj, 3)).toString();
        }
        return realObj;
    }

    /**
     * Builds one JSON object keyed by each requested type id. Double data becomes a JSON array of
     * numbers, array ext data becomes a comma-joined string, and scalar ext data goes through
     * getRealNum. Ids with neither kind of data are left out. Example: dataType [10, 11], doubles
     * {1.0, 2.0} for 10 and an Integer 5 as ext data for 11 give {"10":[1.0,2.0],"11":5}.
     */
    private void parseCurveStruct(StuffCurveStruct curveStruct) {
        try {
            JSONObject j = new JSONObject();
            int[] types = this.dataType;
            // Even when no ids are requested, the object is still sent, so the page always gets a
            // reply for a curve struct.
            if (types.length > 0) {
                int typeCount = types.length;

                for (int typeIndex = 0; typeIndex < typeCount; ++typeIndex) {
                    int i = types[typeIndex];
                    double[] single = curveStruct.getDoubleData(i);

                    JSONArray valueArray = this.createJSONArray();
                    if (single != null) {
                        int valueCount = single.length;

                        for (int valueIndex = 0; valueIndex < valueCount; ++valueIndex) {
                            double v = single[valueIndex];
                            valueArray.put(v);
                        }

                        // A non-null but empty double array still adds its key with an empty JSON
                        // array.
                        j.put(String.valueOf(i), valueArray);
                    } else if (curveStruct.getExtData(i) != null) {
                        if (curveStruct.getExtData(i).getClass().isArray()) {
                            j.put(String.valueOf(i), this.setCurveArrayData(curveStruct, i));
                        } else {
                            j.put(String.valueOf(i), this.getRealNum(curveStruct.getExtData(i)));
                        }
                    }
                }
            }

            LhEventToWebManager.getInstance().sendTcpTransferResult(this.mWebview, j, this.requestId);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

    }

    private void parseResourceStruct(ResourceStruct resourceStruct) {
        try {
            // The buffer is decoded with the platform default charset and must hold a JSON object.
            // A JSON array or invalid text throws JSONException, which is only logged, so the page
            // gets no reply.
            JSONObject object = new JSONObject(new String(resourceStruct.getBuffer()));
            LhEventToWebManager.getInstance().sendTcpTransferResult(this.mWebview, object, this.requestId);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

    }

    /**
     * Turns a column-keyed table (column id mapped to one value per row) into a JSON array with
     * one object per row. Example: {2102:["A","B"], 2103:["x","y"]} gives
     * [{"2102":"A","2103":"x"},{"2102":"B","2103":"y"}]. A null or empty table sends nothing.
     */
    private void parseTableStruct(StuffTableStruct tableStruct) {
        if (tableStruct.getDataTable() != null) {
            JSONArray array = new JSONArray();

            try {
                Hashtable hashtable = tableStruct.getDataTable();
                if (hashtable.size() <= 0) {
                    return;
                }

                // The row count comes from whichever non-null column the Hashtable iteration
                // visits last, so all columns are expected to have the same length.
                int arrayLength = 0;
                Iterator entryIterator = hashtable.entrySet().iterator();

                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    String[] value = (String[]) hashtable.get(entry.getKey());
                    if (value != null) {
                        arrayLength = value.length;
                    }
                }

                for (int row = 0; row < arrayLength; ++row) {
                    JSONObject entryObject1 = this.createJSONObject();

                    for (entryIterator = hashtable.entrySet().iterator(); entryIterator.hasNext(); ) {
                        Map.Entry entry1 = (Map.Entry) entryIterator.next();
                        // Keys are cast to Integer here, so the table's keys must be Integer ids.
                        String[] value1 = tableStruct.getData((Integer) entry1.getKey());
                        if (value1 != null) {
                            entryObject1.put(String.valueOf(entry1.getKey()), value1[row]);
                        }
                    }
                    array.put(entryObject1);
                }

                LhEventToWebManager.getInstance().sendTcpTransferResult(this.mWebview, array, this.requestId);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }

        }
    }

    /**
     * Wraps the event text as {"content": description}, so the page receives server messages in
     * the same JSON channel as data.
     */
    private void parseTextStruct(EventStruct textStruct) {
        try {
            JSONObject datObj = new JSONObject();
            datObj.put("content", textStruct.getDescription());
            LhEventToWebManager.getInstance().sendTcpTransferResult(this.mWebview, datObj, this.requestId);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

    }

    @Override
    public void receive(BaseStruct struct) {
        // The parent handling runs before the dispatch. A LabelStruct, or any type not listed,
        // produces no reply to the page.
        super.receive(struct);
        if (struct instanceof EventStruct) {
            this.parseTextStruct((EventStruct) struct);
        } else if (struct instanceof LabelStruct) {
            // 不处理
        } else if (struct instanceof StuffCurveStruct) {
            this.parseCurveStruct((StuffCurveStruct) struct);
        } else if (struct instanceof ResourceStruct) {
            this.parseResourceStruct((ResourceStruct) struct);
        } else if (struct instanceof StuffTableStruct) {
            this.parseTableStruct((StuffTableStruct) struct);
        }

    }

    /**
     * Each array type is checked in turn. A value matches at most one check, because the array
     * types are distinct. Each element is appended followed by a comma, and the last comma is then
     * removed. Example: int[]{1, 2, 3} gives "1,2,3". An empty array, or a type not listed here
     * such as Integer[], gives "".
     */
    private String setCurveArrayData(StuffCurveStruct curveStruct, int keyID) {
        StringBuilder data = new StringBuilder();
        int[] intArray;
        int length;
        int index;
        int intData;
        if (curveStruct.getExtData(keyID) instanceof int[]) {
            intArray = (int[]) curveStruct.getExtData(keyID);
            length = intArray.length;

            for (index = 0; index < length; ++index) {
                intData = intArray[index];
                data.append(intData).append(",");
            }
        }

        double[] doubleArray;
        if (curveStruct.getExtData(keyID) instanceof double[]) {
            doubleArray = (double[]) curveStruct.getExtData(keyID);
            length = doubleArray.length;

            for (index = 0; index < length; ++index) {
                double doubleData = doubleArray[index];
                data.append(doubleData).append(",");
            }
        }

        String[] stringArray;
        if (curveStruct.getExtData(keyID) instanceof String[]) {
            stringArray = (String[]) curveStruct.getExtData(keyID);
            length = stringArray.length;

            for (index = 0; index < length; ++index) {
                String stringData = stringArray[index];
                data.append(stringData).append(",");
            }
        }

        float[] floatArray;
        if (curveStruct.getExtData(keyID) instanceof float[]) {
            floatArray = (float[]) curveStruct.getExtData(keyID);
            length = floatArray.length;

            for (index = 0; index < length; ++index) {
                float value = floatArray[index];
                data.append(value).append(",");
            }
        }

        long[] longArray;
        if (curveStruct.getExtData(keyID) instanceof long[]) {
            longArray = (long[]) curveStruct.getExtData(keyID);
            length = longArray.length;

            for (index = 0; index < length; ++index) {
                long longData = longArray[index];
                data.append(longData).append(",");
            }
        }

        Boolean[] booleanArray;
        if (curveStruct.getExtData(keyID) instanceof Boolean[]) {
            booleanArray = (Boolean[]) curveStruct.getExtData(keyID);
            length = booleanArray.length;

            for (index = 0; index < length; ++index) {
                Boolean booleanData = booleanArray[index];
                data.append(booleanData).append(",");
            }
        }

        char[] charArray;
        if (curveStruct.getExtData(keyID) instanceof char[]) {
            charArray = (char[]) curveStruct.getExtData(keyID);
            length = charArray.length;

            for (index = 0; index < length; ++index) {
                char charData = charArray[index];
                data.append(charData).append(",");
            }
        }

        byte[] byteArray;
        if (curveStruct.getExtData(keyID) instanceof byte[]) {
            byteArray = (byte[]) curveStruct.getExtData(keyID);
            length = byteArray.length;

            for (index = 0; index < length; ++index) {
                byte byteData = byteArray[index];
                data.append(byteData).append(",");
            }
        }

        if (curveStruct.getExtData(keyID) instanceof short[]) {
            short[] shortArray = (short[]) curveStruct.getExtData(keyID);
            length = shortArray.length;

            for (index = 0; index < length; ++index) {
                short shortData = shortArray[index];
                data.append(shortData).append(",");
            }
        }

        // Strips the single trailing comma left by the loops above.
        return data.length() > 0 ? data.substring(0, data.length() - 1) : "";
    }

    @Override
    public void removeBuff() {
        // Acts only in deduplication mode. It uses the instanceId set by the latest request(),
        // which is still 0 if request() has not run.
        if (TextUtils.equals(DEDUPLICATION, this.addTaskType)) {
            RequestBuilder4.getInstance().removeBuff(mFrameId, mPageId, instanceId);
        }
    }

    private int instanceId;

    @Override
    public void request() {
        // The new sequence id is kept in instanceId so that removeBuff can later clear the same
        // buffer entry. The flush pushes the buffered request out at once. Any other task type,
        // including null, takes the builder path with a fresh sequence id that is not stored.
        if (TextUtils.equals(DEDUPLICATION, this.addTaskType)) {
            instanceId = EventBus2.nextSeq(this);
            MiddlewareProxy.justAddRequestToSingleBufferRealdata(mFrameId, mPageId, instanceId, this.requestStr);
            MiddlewareProxy.requestFlush(true);
        } else {
            RequestBuilder4.builder()
                    .setFrameId(this.mFrameId)
                    .setPageId(this.mPageId)
                    .setSeqId(EventBus2.nextSeq(this))
                    .setAsync(true)
                    .setParams(this.requestStr)
                    .send();
        }
    }

    public void setRequestParam(JSONObject obj) {
        try {
            Iterator keys = obj.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = obj.optString(key);
                // Both ids are parsed with Integer.parseInt. A missing or non-numeric value throws
                // NumberFormatException, which the JSONException catch below does not handle, so
                // it propagates to the caller.
                if (TextUtils.equals(KEY_MAIN_SITE_HEADER_PARAM, key)) {
                    JSONObject mainSiteHeadObj = obj.optJSONObject(KEY_MAIN_SITE_HEADER_PARAM);
                    this.mFrameId = Integer.parseInt(mainSiteHeadObj.optString(KEY_FRAME_ID));
                    this.mPageId = Integer.parseInt(mainSiteHeadObj.optString(KEY_PROTOCOL_ID));
                }

                Iterator subKeys;
                String subKey;
                String value1;
                if (TextUtils.equals(KEY_MAIN_SITE_PARAM, key)) {
                    JSONObject mainSiteObj = obj.optJSONObject(KEY_MAIN_SITE_PARAM);

                    // Appends each sub key as key=value, with CRLF before every pair except the
                    // very first one in requestStr. Example: {"a":"1","b":"2"} on an empty
                    // requestStr gives "a=1\r\nb=2". Pair order follows the JSON key iteration.
                    for (subKeys = mainSiteObj.keys(); subKeys.hasNext(); this.requestStr = String.format("%s%s%s=%s", this.requestStr, TextUtils.isEmpty(this.requestStr) ? "" : STR_SEPARATOR, subKey, value1)) {
                        subKey = (String) subKeys.next();
                        value1 = mainSiteObj.optString(subKey);
                    }
                }

                if (TextUtils.equals(KEY_DATA_TYPE, key)) {
                    JSONArray jsonArray = obj.optJSONArray(KEY_DATA_TYPE);
                    if (jsonArray != null) {
                        this.dataType = this.createInts(jsonArray);

                        // Each element is converted to text and then parsed, so both 5 and "5"
                        // give 5. A value that is not an integer, such as 5.0, throws
                        // NumberFormatException.
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            String dataType = jsonArray.get(i).toString();
                            this.dataType[i] = Integer.parseInt(dataType);
                        }
                    }
                } else if (TextUtils.equals(KEY_REQUEST_ID, key)) {
                    // Stored so that every parser can tag its reply to the page with this id.
                    this.requestId = obj.optString(key);
                } else if (TextUtils.equals(KEY_ADD_TASK_TYPE, key)) {
                    // Chooses between the deduplicating buffer path and the normal builder path in
                    // request() and removeBuff().
                    this.addTaskType = value;
                }
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

    }
}
