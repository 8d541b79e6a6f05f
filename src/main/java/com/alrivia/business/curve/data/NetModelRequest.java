/*
 * Loads the curve indicator configuration and turns it into GroupUnitModel objects.
 * createModelFromLocal reads netmodel.xml from the first source that opens, joins its lines into
 * one string and passes it to updateModelAndTechLine, which parses it as JSON: a techGroups array
 * of groups, each with a tech object whose DRAWLINE array lists indicators, each with a params
 * array of lines. Besides building the models, parsing writes the trade mode and per-index
 * parameters to the application object and leaves the last line parser in a static field. Any
 * exception ends with a logged stack trace and a null result, not a partial list.
 */
package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.TechLine;
import com.evtanix.plat.android.HexinApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CacheFileUtils;
import unnamed.FileUtils4;
import unnamed.LogUtil2;

public class NetModelRequest {

    /**
     * JSON key names, matched case-sensitively: the DES_ keys and paramdiv are read from each
     * params element, the rest from the root, group and DRAWLINE entry objects.
     */
    public static final String MENUNAME = "menu_name";
    public static final String GROUP = "group";
    public static final String URL = "url";
    public static final String ID = "ID";
    public static final String TECH = "tech";
    public static final String DRAWLINE = "DRAWLINE";
    public static final String DES_DATAID = "dataid";
    public static final String DES_Color = "color";
    public static final String DES_LineDesc = "lineDesc";

    public static final String DES_Linewidth = "linewidth";
    public static final String DES_Dec = "dec";
    public static final String DES_Level = "level";
    public static final String DES_Classid = "classid";
    public static final String DES_Paramtype = "paramtype";
    public static final String DES_Type = "type";
    public static final String DES_ExOption = "exOPTION";

    public static final String SID = "sid";
    public static final String VALIDID = "validId";
    public static final String INVALIDID = "InvalidID";
    public static final String INDEXNAME = "index_name";
    public static final String DataFrom = "datafrom";
    public static final String TECHGROUPS = "techGroups";
    public static final String TECHDES = "techdes";
    public static final String POSITION = "position";
    public static final String VER = "ver";
    public static final String params = "params";
    public static final String paramdiv = "paramdiv";

    /**
     * Reassigned for every params element, so after parsing it holds the parser of the last line
     * processed.
     */
    private static CurveLineParser lineparser;


    /**
     * Returns null when no source can be opened: a null stream makes the InputStreamReader
     * constructor throw NullPointerException, which the broad catch below logs.
     */
    public static List<GroupUnitModel> createModelFromLocal() {
        try {
            String jsonstring = "";
            InputStream inputStream = getInputStreamFromMobile();
            StringBuilder result = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                // readLine drops line breaks and lines are appended directly, which is harmless
                // for whitespace between JSON tokens but joins any string value split across
                // lines.
                while ((line = br.readLine()) != null) {
                    result.append(line);
                }
            }
            jsonstring = result.toString();
            return updateModelAndTechLine(jsonstring);
        } catch (Exception e) {
            try {
                LogUtil2.printStackTrace(e);
            } catch (Exception e2) {
                LogUtil2.printStackTrace(e2);
            }
        }
        return null;
    }

    /**
     * Tries three sources in order and returns the first that opens: the copy from
     * CacheFileUtils.openNetFileInput, then the app file via FileUtils4, then the bundled asset.
     * An IOException at any step is logged and ends the search, returning null since no earlier
     * source produced a stream.
     */
    private static InputStream getInputStreamFromMobile() {
        InputStream inputStream = null;
        try {
            inputStream = CacheFileUtils.openNetFileInput("netmodel.xml");

            if (inputStream != null) {
                return inputStream;
            }

            inputStream = FileUtils4.openFile(HexinApplication.getApp(), "netmodel.xml");

            if (inputStream != null) {
                return inputStream;
            }

            if (inputStream == null) {
                inputStream = HexinApplication.getApp().getAssets().open("netmodel.xml");
            }
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        }

        return inputStream;
    }


    /**
     * Returns either the full list or null: a JSONException anywhere, such as a missing required
     * key (tech, DRAWLINE, datafrom, ver, ID, url, menu_name, index_name, params), discards the
     * groups already built. NumberFormatException or ClassCastException are not caught here and
     * propagate to createModelFromLocal, which also turns them into null.
     */
    private static List<GroupUnitModel> updateModelAndTechLine(
            String result) {
        List<GroupUnitModel> list = new ArrayList<GroupUnitModel>();
        JSONObject techtotalObject;
        try {
            techtotalObject = new JSONObject(result);
            JSONArray techGroups = techtotalObject.getJSONArray(TECHGROUPS);
            for (int i = 0; i < techGroups.length(); i++) {
                GroupUnitModel model = new GroupUnitModel();
                JSONObject jobject = techGroups.getJSONObject(i);
                String sid = null;
                // group, sid, validId and InvalidID are optional; the three id strings are passed
                // with a comma delimiter, with sid reused as a scratch variable.
                if (!jobject.isNull(GROUP)) {
                    model.setGroupId(Integer.parseInt(jobject.getString(GROUP)));
                }
                if (!jobject.isNull(SID)) {
                    sid = jobject.getString(SID);
                    model.setsId(sid, ",");
                }
                if (!jobject.isNull(VALIDID)) {
                    sid = jobject.getString(VALIDID);
                    model.setValidId(sid, ",");
                }
                if (!jobject.isNull(INVALIDID)) {
                    sid = jobject.getString(INVALIDID);
                    model.setInValidId(sid, ",");
                }
                JSONObject techobject = jobject.getJSONObject(TECH);
                // Keyed by indicator ID, so a later DRAWLINE entry with the same ID replaces the
                // earlier one within this group.
                Hashtable<Integer, CurveDataUnitModel> arraylist = new Hashtable<Integer, CurveDataUnitModel>();
                JSONArray alpatechobject = techobject.getJSONArray(DRAWLINE);
                for (int j = 0; j < alpatechobject.length(); j++) {
                    List<TechLine> linears = new ArrayList<TechLine>();
                    JSONObject object = alpatechobject.getJSONObject(j);
                    // These casts require datafrom, ver and ID to be JSON strings; a numeric value
                    // throws ClassCastException instead of being converted.
                    int dataFrom = Integer.valueOf((String) object.get(DataFrom));
                    String versionString = (String) object.get(VER);
                    String url = object.getString(URL);
                    String id = (String) object.get(ID);
                    String techname = object.getString(MENUNAME);
                    String techdesString = null;
                    if (!object.isNull(TECHDES)) {
                        techdesString = object.getString(TECHDES);
                    }
                    // position defaults to 1 when absent; only the value 0 has an effect, further
                    // down.
                    int position = 1;
                    if (!object.isNull(POSITION)) {
                        position = Integer.valueOf(object.getString(POSITION));
                    }
                    String indexNameString = object.getString(INDEXNAME);
                    int idint = Integer.parseInt(id);
                    JSONArray array = object.getJSONArray(params);
                    for (int k = 0; k < array.length(); k++) {
                        TechLine techline = new TechLine();
                        // A fresh parser per line keeps one line's attributes from carrying into
                        // the next.
                        lineparser = new CurveLineParser();
                        JSONObject object2 = array.getJSONObject(k);
                        if (!object2.isNull(DES_Color)) {
                            String str = object2.getString(DES_Color);
                            lineparser.addColorsStruct(str, ",");
                        }
                        if (!object2.isNull(DES_DATAID)) {
                            String str = object2.getString(DES_DATAID);
                            // The same comma-separated dataid list fills both the draw and the
                            // calculate data ids.
                            lineparser.addDrawDataIdsStruct(str, ",");
                            lineparser.addCalculateDataIdsStruct(str, ",");
                        }
                        if (!object2.isNull(DES_Linewidth)) {
                            String str = object2.getString(DES_Linewidth);
                            // Fields other than color and dataid are passed with an empty
                            // delimiter string, unlike the comma lists above.
                            lineparser.addTechLineWidthStruct(str, "");
                        }
                        if (!object2.isNull(DES_Dec)) {
                            String str = object2.getString(DES_Dec);
                            lineparser.addParamDecStruct(str, "");
                        }
                        if (!object2.isNull(DES_LineDesc)) {
                            String str = object2.getString(DES_LineDesc);
                            lineparser.addParamNameStruct(str, "");
                        }
                        if (!object2.isNull(DES_Level)) {
                            String str = object2.getString(DES_Level);
                            lineparser.addTechLevelStruct(str, "");
                        }
                        if (!object2.isNull(DES_Classid)) {
                            String str = object2.getString(DES_Classid);
                            lineparser.addClassIdStruct(str, "");
                        }
                        if (!object2.isNull(paramdiv)) {
                            String str = object2.getString(paramdiv);
                            lineparser.addParamDivStruct(str, "");
                        }
                        if (!object2.isNull(DES_Paramtype)) {
                            String str = object2.getString(DES_Paramtype);
                            lineparser.addParamTypeStruct(str, "");
                        }
                        if (!object2.isNull(DES_Type)) {
                            String str = object2.getString(DES_Type);
                            lineparser.addDrawActionTypeStruct(str, "");
                            // The type string is always stored as the draw action; three known
                            // types, compared ignoring case, also add a fixed line-type code, and
                            // any other type adds none.
                            if ("DOTLINE".equalsIgnoreCase(str)) {
                                lineparser.addLineTypeStruct(
                                        String.valueOf(100), "");
                            } else if ("DRAWTEXT".equalsIgnoreCase(str)) {
                                lineparser.addLineTypeStruct(
                                        String.valueOf(113), "");
                            } else if ("KLINE".equalsIgnoreCase(str)) {
                                lineparser.addLineTypeStruct(
                                        String.valueOf(105), "");
                            }
                        }
                        if (!object2.isNull(DES_ExOption)) {
                            String str = object2.getString(DES_ExOption);
                            // exOPTION is passed to addLineTypeStruct after any type-derived code,
                            // so an element with both gives the parser both values in that order.
                            lineparser.addLineTypeStruct(str, "");
                        }
                        CurveLineParser.EQCurveLineDesc desc = lineparser.getEQCurveLineDesc();
                        techline.setLineDesc(desc);
                        linears.add(techline);
                    }
                    // The collected lines keep the order of the params array.
                    CurveDataUnitModel model2 = new CurveDataUnitModel(idint, linears, false);
                    model2.setDataFrom(dataFrom);
                    model2.setUrl(url);
                    model2.setTechname(techname);
                    // Every entry with position 0 sets the application's trade mode, so when
                    // several do, the last one in file order wins.
                    if (position == 0) {
                        HexinApplication.getInstance().setTradeMode(idint);
                    }
                    // Runs for every entry, with a null value when techdes is absent.
                    HexinApplication.getInstance()
                            .putParam(indexNameString, techdesString);
                    model2.setIndexName(indexNameString);
                    model2.setVersion(versionString);
                    arraylist.put(idint, model2);
                }
                model.setModelList(arraylist);
                list.add(model);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            return null;
        }
        return list;
    }


}
