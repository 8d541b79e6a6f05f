/*
 * Converts the app's data structs to and from a JSON envelope that holds an integer "data_type"
 * code and a nested "data" object. toJson picks a branch by the struct's runtime type, and
 * fromJson switches on the same codes: 1 label, 2 event, 3 resource, 4 table, 5 curve, 6 dialog.
 * Each branch renames fields to fixed JSON keys, and the two methods must agree on every key.
 * Integer-keyed tables become JSON objects with stringified keys, arrays become comma-joined
 * strings split back by the parse helpers, and most byte buffers travel as Base64 with flag 0
 * (Base64.DEFAULT). Every member sits in the companion object, so callers use them statically and
 * nothing is kept between calls.
 */
package com.evtanix.tcpmock

import com.evtanix.middleware.data.mobile.StuffCurveStruct
import com.evtanix.middleware.data.mobile.StuffTableStruct
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.Hashtable
import android.util.Base64
import unnamed.BaseStruct
import unnamed.DialogStruct
import unnamed.EventStruct
import unnamed.LabelStruct
import unnamed.ResourceStruct

/**
 * Carries no instance state; all behaviour is in the companion object below.
 */
class StuffJsonConverter {
    /**
     * <pre>
     * 数据处理模型处理类
     * </pre>
     */
    companion object Codec {
        /**
         * Joins the values with "," and no spaces, so [1.5, 2.0] becomes "1.5,2.0". Null and empty
         * input both give "", and parseDoubleArray turns "" back into an empty array, so null does
         * not survive a round trip.
         */
        fun doubleArrayToString(a: DoubleArray?): String {
            if (a == null) {
                return ""
            }
            // An index of -1 means the array is empty. The loop below returns when it reaches this
            // index, so no comma follows the last value.
            val iMax = a.size - 1
            if (iMax == -1) return ""
            val b = StringBuilder()
            var i = 0
            while (true) {
                b.append(a[i])
                if (i == iMax) return b.toString()
                b.append(",")
                i++
            }
        }

        /**
         * Same joining rule as doubleArrayToString, so [3, -1] becomes "3,-1". Null or empty input
         * gives "", which parseIntArray reads back as an empty array.
         */
        fun intArrayToString(a: IntArray?): String {
            if (a == null) {
                return ""
            }
            val iMax = a.size - 1
            if (iMax == -1) return ""
            val b = StringBuilder()
            var i = 0
            while (true) {
                b.append(a[i])
                if (i == iMax) return b.toString()
                b.append(",")
                i++
            }
        }

        /**
         * Same joining rule, but a null element is appended as the text "null". Nothing is
         * escaped, so a cell that contains a comma comes back as two cells through
         * parseStringArray.
         */
        fun stringArrayToString(a: Array<String?>?): String {
            if (a == null) {
                return ""
            }
            val iMax = a.size - 1
            if (iMax == -1) return ""
            val b = StringBuilder()
            var i = 0
            while (true) {
                b.append(a[i])
                if (i == iMax) return b.toString()
                b.append(",")
                i++
            }
        }

        /**
         * Returns null, with no "data" object, for any BaseStruct not matched below. JSONException
         * comes from put, which rejects non-finite doubles.
         */
        @Throws(JSONException::class)
        fun toJson(stuffBaseStruct: BaseStruct): JSONObject? {
            val jsonObject = JSONObject()
            val dataJsonObject = JSONObject()
            // 数据类型
            if (stuffBaseStruct is LabelStruct) {
                // Code 1 must match case 1 in fromJson. labelCount is written as "ctrlCount" and
                // mode as "focusIndex", and fromJson maps them back.
                jsonObject.put("data_type", Integer.valueOf(1))
                dataJsonObject.put("ctrlCount", Integer.valueOf(stuffBaseStruct.getLabelCount()))
                dataJsonObject.put("focusIndex", Integer.valueOf(stuffBaseStruct.getMode()))

                val contentTable = JSONObject()
                var contentMap = stuffBaseStruct.getLabelMap()
                if (contentMap != null) {
                    // JSON object names must be strings, so each integer key is written with
                    // toString. fromJson parses it back with toInt.
                    for (key in contentMap.keys) {
                        contentTable.put(key.toString(), contentMap[key]);
                    }
                }
                dataJsonObject.put("contentTable", contentTable)

                val colorTable = JSONObject()
                var colorMap = stuffBaseStruct.getAltMap()
                if (colorMap != null) {
                    for (key in colorMap.keys) {
                        colorTable.put(key.toString(), colorMap[key]!!)
                    }
                }
                dataJsonObject.put("colorTable", colorTable)

                val typeTable = JSONObject()
                var typeMap = stuffBaseStruct.getValueMap()
                if (typeMap != null) {
                    for (key in typeMap.keys) {
                        typeTable.put(key.toString(), typeMap[key]!!)
                    }
                }
                dataJsonObject.put("typeTable", typeTable)

            } else if (stuffBaseStruct is StuffCurveStruct) {
                // Code 5 must match case 5 in fromJson. Each flag key below is read back by the
                // setter of the same name, without the "is" prefix.
                jsonObject.put("data_type", Integer.valueOf(5))
                dataJsonObject.put(
                    "firstIndex",
                    Integer.valueOf(stuffBaseStruct.getFirstIndex())
                );
                dataJsonObject.put("totalPoint", stuffBaseStruct.getTotalPoint());
                dataJsonObject.put("cacheable", stuffBaseStruct.isCacheable());
                dataJsonObject.put("isChuQuanState", stuffBaseStruct.isChuQuanState());
                dataJsonObject.put("hasErrorData", stuffBaseStruct.hasErrorData());
                dataJsonObject.put("isLocalCache", stuffBaseStruct.isLocalCache());
                dataJsonObject.put("isAttachCurve", stuffBaseStruct.isAttachCurve());
                dataJsonObject.put("isLoadFromCache", stuffBaseStruct.isLoadFromCache());
                // Flag 0 is DEFAULT Base64, which can insert line breaks. fromJson decodes with
                // the same flag and accepts them.
                dataJsonObject.put(
                    "cacheBuffer",
                    Base64.encodeToString(stuffBaseStruct.getCacheBuffer(), 0)
                )

                val extDataTable = JSONObject()
                var extDataListMap = stuffBaseStruct.extDataTable;
                if (extDataListMap != null) {
                    for (key in extDataListMap.keys) {
                        val value = extDataListMap[key]!!
                        // Ints and finite Doubles stay numbers, because put would throw on NaN or
                        // Infinity. Everything else is sent as its text, so Double.NaN becomes
                        // "NaN" and a Long 5 becomes "5"; fromJson keeps both as Strings.
                        extDataTable.put(key.toString(), if (value is Int || (value is Double && value.isFinite())) value else value.toString())
                    }
                }
                dataJsonObject.put("extDataTable", extDataTable)

                val typeTable = JSONObject()
                var typeListMap = stuffBaseStruct.getTypeTable()
                if (typeListMap != null) {
                    for (key in typeListMap.keys) {
                        // Type values are sent as text. fromJson converts them back with toInt, so
                        // each value's toString must parse as an Int.
                        typeTable.put(key.toString(), typeListMap[key]!!.toString())
                    }
                }
                dataJsonObject.put("typeTable", typeTable)

                val dataTable = JSONObject()
                var dataListMap = stuffBaseStruct.dataTable;
                if (dataListMap != null) {
                    for (key in dataListMap.keys) {
                        dataTable.put(
                            key.toString(),
                            doubleArrayToString(dataListMap[key] as DoubleArray)
                        )
                    }
                }
                dataJsonObject.put("dataTable", dataTable)

                val dataTableCopy = JSONObject()
                // Encoded the same way as dataTable, under its own key.
                var dataListCopyMap = stuffBaseStruct.dataTableCopy;
                if (dataListCopyMap != null) {
                    for (key in dataListCopyMap.keys) {
                        dataTableCopy.put(
                            key.toString(),
                            doubleArrayToString(dataListCopyMap[key] as DoubleArray)
                        )
                    }
                }
                dataJsonObject.put("dataTableCopy", dataTableCopy)

            } else if (stuffBaseStruct is DialogStruct) {
                // Code 6. title, message, buttonStyle and selectedIndex go out as "caption",
                // "content", "type" and "id". The event branch reuses these key names for other
                // fields.
                jsonObject.put("data_type", Integer.valueOf(6))
                dataJsonObject.put("caption", stuffBaseStruct.getTitle())
                dataJsonObject.put("content", stuffBaseStruct.getMessage())
                dataJsonObject.put("type", stuffBaseStruct.getButtonStyle())
                dataJsonObject.put(
                    "id",
                    stuffBaseStruct.getSelectedIndex()
                )
                dataJsonObject.put("confirmText", stuffBaseStruct.getPositiveText())
                dataJsonObject.put("cancelText", stuffBaseStruct.getNegativeText())
            } else if (stuffBaseStruct is ResourceStruct) {
                // 资源
                jsonObject.put("data_type", Integer.valueOf(3))
                // The resource buffer is decoded as UTF-8 text rather than Base64. Its bytes
                // therefore come back identical only if they are valid UTF-8.
                dataJsonObject.put("type", stuffBaseStruct.getType())
                dataJsonObject.put(
                    "buffer",
                    String(
                        stuffBaseStruct.getBuffer(),
                        Charset.forName("utf-8")
                    )
                )
                dataJsonObject.put(
                    "cacheBuffer",
                    Base64.encodeToString(stuffBaseStruct.getCacheBuffer(), 0)
                )
            } else if (stuffBaseStruct is StuffTableStruct) {
                // 表格
                jsonObject.put("data_type", Integer.valueOf(4))
                // Code 4 table. row and col are sent as given; tableHead and tableId are
                // comma-joined below.
                dataJsonObject.put("caption", stuffBaseStruct.getCaption())
                dataJsonObject.put("row", stuffBaseStruct.getRow())
                dataJsonObject.put("col", stuffBaseStruct.getCol())
                dataJsonObject.put("cacheable", stuffBaseStruct.isCacheable())
                dataJsonObject.put(
                    "cacheBuffer",
                    Base64.encodeToString(stuffBaseStruct.getCacheBuffer(), 0)
                )
                dataJsonObject.put(
                    "tableHead", stringArrayToString(
                        stuffBaseStruct.getTableHead()
                    )
                )
                dataJsonObject.put(
                    "tableId",
                    intArrayToString(stuffBaseStruct.getTableId())
                )


                val typeTable = JSONObject()
                var typeMap = stuffBaseStruct.getTypeTable()
                if (typeMap != null) {
                    for (key in typeMap.keys) {
                        // Type values are put as they are. fromJson reads them back with optInt.
                        typeTable.put(key.toString(), typeMap[key]!!)
                    }
                }
                dataJsonObject.put("typeTable", typeTable)

                val extDataTable = JSONObject()
                var extDataListMap = stuffBaseStruct.getExtDataTable();
                if (extDataListMap != null) {
                    for (key in extDataListMap.keys) {
                        // Values are put with no finite check. fromJson reads each back with
                        // optInt, so 2.7 returns as 2 and non-numeric text returns as 0.
                        extDataTable.put(key.toString(), extDataListMap[key]!!)
                    }
                }
                dataJsonObject.put("extDataTable", extDataTable)


                val dataTable = JSONObject()
                var dataListMap = stuffBaseStruct.getDataTable();
                if (dataListMap != null) {
                    for (key in dataListMap.keys) {
                        dataTable.put(
                            key.toString(),
                            stringArrayToString(dataListMap[key] as Array<String?>?)
                        )
                    }
                }
                dataJsonObject.put("dataTable", dataTable)


                val colorTable = JSONObject()
                var colorListMap = stuffBaseStruct.getColorTable();
                if (colorListMap != null) {
                    for (key in colorListMap.keys) {
                        colorTable.put(
                            key.toString(),
                            intArrayToString(colorListMap[key] as IntArray)
                        )
                    }
                }
                dataJsonObject.put("colorTable", colorTable)
            } else if (stuffBaseStruct is EventStruct) {
                // 事件
                jsonObject.put("data_type", Integer.valueOf(2))
                // Code 2 event. name, description, level, count and kind go out as "caption",
                // "content", "id", "reCode" and "type"; fromJson passes "type" to the EventStruct
                // constructor.
                dataJsonObject.put("caption", stuffBaseStruct.name)
                dataJsonObject.put("content", stuffBaseStruct.description)
                dataJsonObject.put("id", stuffBaseStruct.level)
                dataJsonObject.put("reCode", stuffBaseStruct.count)
                dataJsonObject.put("type", stuffBaseStruct.kind)
            } else {
                return null
            }
            // The payload is attached only after a branch has matched, so an unknown type never
            // gets a "data" key.
            jsonObject.put("data", dataJsonObject)
            return jsonObject
        }

        /**
         * optInt returns 0 when "data_type" is missing, and 0 falls to the empty else branch. Case
         * 5 checks each nested table for null and leaves it empty. Cases 1 to 4 expect "data" and
         * every nested table to be present, and dereference them directly.
         */
        fun fromJson(jsonObject: JSONObject): BaseStruct? {
            var dataStruct: BaseStruct? = null;
            val dataType = jsonObject.optInt("data_type")
            val bodyJson = jsonObject.optJSONObject("data")
            when (dataType) {
                1 -> {
                    val labelStruct = LabelStruct()
                    // Reads back the counts that toJson wrote from labelCount and mode.
                    labelStruct.labelCount = bodyJson.optInt("ctrlCount")
                    labelStruct.mode = bodyJson.optInt("focusIndex")


                    var contentTable: Hashtable<Int, String> = Hashtable<Int, String>()
                    // The explicit non-null type makes Kotlin check the returned value, so a
                    // message without "contentTable" throws here.
                    val contentJsonObject: JSONObject = bodyJson.optJSONObject("contentTable");
                    val keysIter: Iterator<String> = contentJsonObject.keys();
                    if (keysIter != null) {
                        while (keysIter.hasNext()) {
                            val key = keysIter.next();
                            // toInt throws NumberFormatException on a key that is not a decimal
                            // integer. Keys written by toJson are always stringified Ints.
                            contentTable!!.put(key.toInt(), contentJsonObject.optString(key));
                        }
                    }
                    labelStruct.labelMap = contentTable

                    var colorTable: Hashtable<Int, Int> = Hashtable<Int, Int>()
                    val colorJsonObject: JSONObject = bodyJson.optJSONObject("colorTable");
                    val colorKeysIter: Iterator<String> = colorJsonObject.keys();
                    if (colorKeysIter != null) {
                        while (colorKeysIter.hasNext()) {
                            val key = colorKeysIter.next();
                            // optInt turns a missing or non-numeric colour into 0.
                            colorTable!!.put(key.toInt(), colorJsonObject.optInt(key));
                        }
                    }
                    labelStruct.altMap = colorTable


                    var typeTable: Hashtable<Int, Int> = Hashtable<Int, Int>()
                    val typeJsonObject: JSONObject = bodyJson.optJSONObject("typeTable");
                    val typeKeysIter: Iterator<String> = typeJsonObject.keys();
                    if (typeKeysIter != null) {
                        while (typeKeysIter.hasNext()) {
                            val key = typeKeysIter.next();
                            typeTable!!.put(key.toInt(), typeJsonObject.optInt(key));
                        }
                    }
                    labelStruct.valueMap = typeTable


                    dataStruct = labelStruct
                }
                2 -> {
                    // EventStruct takes its kind in the constructor, so "type" is read first.
                    val eventStruct = EventStruct(bodyJson.optInt("type"))
                    eventStruct.setName(bodyJson.optString("caption"))
                    eventStruct.description = bodyJson.optString("content")
                    eventStruct.level = bodyJson.optInt("id")
                    eventStruct.count = bodyJson.optInt("reCode")

                    dataStruct = eventStruct
                }
                3 -> {
                    val type = bodyJson.optInt("type")
                    // optString returns "" rather than null for a missing key. The let below
                    // therefore always runs, and a missing buffer becomes an empty byte array.
                    val body = bodyJson.optString("buffer")
                    var content: ByteArray? = null;
                    body?.let {
                        content = body.toByteArray(Charset.forName("utf-8"))
                        // Logs the decoded resource text under the "TCP_MOCK" tag through the
                        // TCPMockManager singleton.
                        TCPMockManager.getInstance().logMessages("TCP_MOCK"," DATA_TYPE_RESOURCE buffer = ",String(content!!))
                    }
                    // As with the buffer, a missing value gives "". Base64.decode then returns an
                    // empty array.
                    val cacheBuffer = bodyJson.optString("cacheBuffer")
                    var buffer: ByteArray? = null;
                    cacheBuffer?.let {
                        buffer = Base64.decode(cacheBuffer, 0)
                    }
                    // Argument order is type, text bytes, then the Base64-decoded cache.
                    dataStruct = ResourceStruct(type, content, buffer)
                }
                4 -> {
                    // cacheable is passed to the constructor, not set afterwards.
                    val tableStruct = StuffTableStruct(bodyJson.optBoolean("cacheable"))
                    tableStruct.setCaption(bodyJson.optString("caption"))
                    tableStruct.setRow(bodyJson.optInt("row"))
                    tableStruct.setCol(bodyJson.optInt("col"))
                    tableStruct.setCacheBuffer(
                        Base64.decode(
                            bodyJson.optString("cacheBuffer"),
                            0
                        )
                    )

                    // parseStringArray never returns an empty array: "" becomes [""]. An empty
                    // head from toJson therefore returns as one empty cell.
                    tableStruct.setTableHead(parseStringArray(bodyJson.optString("tableHead")))
                    // parseIntArray returns an empty IntArray for "", so an empty or null tableId
                    // comes back empty.
                    tableStruct.setTableId(parseIntArray(bodyJson.optString("tableId")))


                    val typeTableJson = bodyJson.optJSONObject("typeTable")
                    var typeTable: Hashtable<Int, Int> = Hashtable<Int, Int>()
                    val iter = typeTableJson.keys()
                    if (iter != null) {
                        while (iter.hasNext()) {
                            val key = iter.next()
                            typeTable!!.put(key.toInt(), typeTableJson.optInt(key))
                        }
                    }
                    tableStruct.setTypeTable(typeTable)

                    val extDataTableJson = bodyJson.optJSONObject("extDataTable")
                    var extDataTable: Hashtable<Int, Any> = Hashtable<Int, Any>()
                    val extDataIter = extDataTableJson.keys()
                    if (extDataIter != null) {
                        while (extDataIter.hasNext()) {
                            val key = extDataIter.next()
                            // optInt truncates decimals and gives 0 for text, so only integer
                            // extras come back unchanged.
                            extDataTable!!.put(key.toInt(), extDataTableJson.optInt(key))
                        }
                    }
                    tableStruct.setExtDataTable(extDataTable)


                    val dataTableJsonObj = bodyJson.optJSONObject("dataTable")
                    var dataTable: Hashtable<Int, Array<String?>?> = Hashtable<Int, Array<String?>?>()
                    val dataTableIter = dataTableJsonObj.keys()
                    if (dataTableIter != null) {
                        while (dataTableIter.hasNext()) {
                            val key = dataTableIter.next()
                            dataTable!!.put(
                                key.toInt(),
                                parseStringArray(dataTableJsonObj.optString(key))
                            )
                        }
                    }
                    tableStruct.setDataTable(dataTable)

                    val colorTableJsonObj = bodyJson.optJSONObject("colorTable")
                    var colorTable: Hashtable<Int, IntArray> = Hashtable<Int, IntArray>()
                    val colorTableIter = colorTableJsonObj.keys()
                    if (colorTableIter != null) {
                        while (colorTableIter.hasNext()) {
                            val key = colorTableIter.next()
                            colorTable!!.put(
                                key.toInt(),
                                parseIntArray(colorTableJsonObj.optString(key))
                            )
                        }
                    }
                    tableStruct.setColorTable(colorTable)


                    dataStruct = tableStruct
                }
                5 -> {
                    // Booleans default to false and firstIndex and totalPoint to 0 when their keys
                    // are absent.
                    val curveStruct = StuffCurveStruct()

                    curveStruct.setFirstIndex(bodyJson.optInt("firstIndex"))
                    curveStruct.setTotalPoint(bodyJson.optInt("totalPoint"))
                    curveStruct.setCacheable(bodyJson.optBoolean("cacheable"))
                    curveStruct.setHasErrorData(bodyJson.optBoolean("hasErrorData"))
                    curveStruct.setChuQuanState(bodyJson.optBoolean("isChuQuanState"))
                    curveStruct.setLocalCache(bodyJson.optBoolean("isLocalCache"))
                    curveStruct.setAttachCurve(bodyJson.optBoolean("isAttachCurve"))
                    curveStruct.setLoadFromCache(bodyJson.optBoolean("isLoadFromCache"))
                    curveStruct.setCacheBuffer(
                        Base64.decode(
                            bodyJson.optString("cacheBuffer"),
                            0
                        )
                    )

                    val extDataTableJson = bodyJson.optJSONObject("extDataTable")
                    var extDataTable: Hashtable<Int, Any> = Hashtable<Int, Any>()
                    if (extDataTableJson != null) {
                        val extDataIter = extDataTableJson.keys()
                        if (extDataIter != null) {
                            while (extDataIter.hasNext()) {
                                val key = extDataIter.next()
                                // A whole number stays an Int (the chart reads the K-line period,
                                // ext 32769, as one), a decimal a Double (the previous close, ext 6,
                                // as the trend clients read it); any other value is kept as its text.
                                val value = extDataTableJson.opt(key)
                                // A Long such as 3000000000 is neither Int nor Double, so it is
                                // kept as the text "3000000000".
                                extDataTable!!.put(key.toInt(), if (value is Int || value is Double) value else extDataTableJson.optString(key))
                            }
                        }
                    }
                    curveStruct.extDataTable = extDataTable;

                    val typeTableJson = bodyJson.optJSONObject("typeTable")
                    var typeTable: Hashtable<Int, Int> = Hashtable<Int, Int>()
                    if (typeTableJson != null) {
                        val iter = typeTableJson.keys()
                        if (iter != null) {
                            while (iter.hasNext()) {
                                val key = iter.next()
                                // Reading optString and then toInt accepts both the text toJson
                                // writes and a plain JSON number: 7 becomes "7" and then 7. A
                                // value such as 7.0 throws NumberFormatException.
                                typeTable!!.put(key.toInt(), typeTableJson.optString(key).toInt())
                            }
                        }
                    }
                    curveStruct.setTypeTable(typeTable)

                    val dataTableJson = bodyJson.optJSONObject("dataTable")
                    var dataTable: Hashtable<Int, DoubleArray> = Hashtable<Int, DoubleArray>()
                    if (dataTableJson != null) {
                        val iter = dataTableJson.keys()
                        if (iter != null) {
                            while (iter.hasNext()) {
                                val key = iter.next()
                                // The value is split back into doubles, so "1.0,2.5" gives [1.0,
                                // 2.5].
                                dataTable!!.put(
                                    key.toInt(),
                                    parseDoubleArray(dataTableJson.optString(key))
                                )
                            }
                        }
                    }
                    curveStruct.dataTable = dataTable

                    val dataTableCopyJson = bodyJson.optJSONObject("dataTableCopy")
                    var dataTableCopyTable: Hashtable<Int, DoubleArray> = Hashtable<Int, DoubleArray>()
                    if (dataTableCopyJson != null) {
                        val iter = dataTableCopyJson.keys()
                        if (iter != null) {
                            while (iter.hasNext()) {
                                val key = iter.next()
                                // Decoded exactly like dataTable and stored separately as
                                // dataTableCopy.
                                dataTableCopyTable!!.put(
                                    key.toInt(),
                                    parseDoubleArray(dataTableCopyJson.optString(key))
                                )
                            }
                        }
                    }
                    curveStruct.dataTableCopy = dataTableCopyTable

                    dataStruct = curveStruct
                }
                6 -> {
                    val dialogStruct = DialogStruct()

                    // Reverses the dialog key renaming done in toJson.
                    dialogStruct.title = bodyJson.optString("caption")
                    dialogStruct.message = bodyJson.optString("content")
                    dialogStruct.buttonStyle = bodyJson.optInt("type")
                    dialogStruct.selectedIndex = bodyJson.optInt("id")
                    dialogStruct.positiveText = bodyJson.optString("confirmText")
                    dialogStruct.negativeText = bodyJson.optString("cancelText")

                    dataStruct = dialogStruct
                }
                else -> {

                }
            }

            // Stays null for any code outside 1 to 6, including 0 when "data_type" is absent.
            return dataStruct;
        }

        /**
         * Null or "" gives an empty array. Otherwise each comma-separated piece is stripped and
         * parsed, so "1.5, 2\n" gives [1.5, 2.0]. "NaN" and "Infinity" written by
         * doubleArrayToString parse back. An empty piece, as in "1,,2", throws
         * NumberFormatException.
         */
        fun parseDoubleArray(body: String?): DoubleArray {
            if (body != null && body.isNotEmpty()) {
                var strs = body.split(",");
                var size = strs.size;
                var doubles: DoubleArray = DoubleArray(size);
                for (index in 0..size - 1) {
                    doubles.set(index, stripWhitespace(strs[index]).toDouble())
                }
                return doubles;
            }
            return DoubleArray(0)
        }

        /**
         * Null or "" gives an empty array. "3,-1" gives [3, -1]. A piece such as "3.0" or an empty
         * piece throws NumberFormatException.
         */
        fun parseIntArray(body: String?): IntArray {
            if (body != null && body.isNotEmpty()) {
                var strs = body.split(",");
                var size = strs.size;
                var ins: IntArray = IntArray(size);
                for (index in 0..size - 1) {
                    ins.set(index, stripWhitespace(strs[index]).toInt())
                }
                return ins;
            }
            return IntArray(0)
        }

        /**
         * Strips the whole body once, before splitting, so spaces beside inner commas stay: "a, b"
         * gives ["a", " b"]. An empty body gives [""], never an empty array.
         */
        fun parseStringArray(body: String): Array<String?> {
            var strs: Array<String?>;

            val allBody = stripWhitespace(body)

            strs = allBody.split(",").toTypedArray();
            return strs;
        }

        // Trims the string and removes every line break and tab
        fun stripWhitespace(str: String): String {
            // Spaces inside the string are kept, so "a \nb" becomes "a b".
            return str.trim().replace("\n", "").replace("\r", "").replace("\t", "")
        }
    }
}
