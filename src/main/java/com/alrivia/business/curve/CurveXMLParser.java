/*
 * Reads the app's curve.xml asset once and turns it into a map of CurveXmlConfig objects keyed by
 * curve id. The singleton parses in its constructor, so the first getInstance call does the whole
 * asset read on the calling thread, and later callers share the resulting map. startParser walks
 * pull-parser events and keeps "current" cursors, because child elements arrive as separate
 * events. A <tech> element defines a CurveTech and registers it by its id, and each following
 * <oneline> adds a TechLine to that tech. A <curve> element starts a config, <view> opens a new
 * unit in it, and <techmodel> copies an earlier tech into that unit by dataid. Element order in
 * the XML therefore matters: tech before its lines and before any reference to it, and curve
 * before view before techmodel.
 */
package com.alrivia.business.curve;

import android.util.SparseArray;
import android.util.Xml;

import com.evtanix.plat.android.HexinApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.LogUtil2;

public class CurveXMLParser {
    public static final String TAG = "CurveXMLParser";
    /**
     * Element and attribute names matched with exact, case-sensitive equals. Some values repeat
     * ("id", "name", "hide", "dataid"); they are told apart only by which element is being handled
     * when they are compared.
     */
    private String curve_tag = "curve", curve_id = "id",
            curve_name = "name", curve_frame_id = "frameid", curve_page_id = "pageid",
            curve_type = "curvetype", curve_view = "view", curve_tech_model = "techmodel",
            tech_data_id = "dataid", tech_hide = "hide", curve_tech = "tech",
            tech_relative_id = "id", tech_id = "techid", tech_name = "name",
            scale_count = "scalecount", hidden_index = "hiddenindex",
            tech_data_from = "tech_data_from",
            tech_dec = "dec", tech_div = "div", tech_scaletype = "scaletype",
            tech_oneline = "oneline",
            techline_hide = "hide", techline_colors = "color", techline_dataid = "dataid",
            techline_linetype = "linetype", techline_paramname = "paramname",
            techline_paramdiv = "paramdiv", techline_paramdec = "paramdec",
            techline_paramtype = "paramtype",
            techline_classid = "classid", techline_linewidth = "linewidth",
            techline_calculatedataids = "calculatedataids", techline_drawdataids = "drawdataids",
            techline_techtype = "techtype", techline_targettextcolor = "targettextcolor",
            techline_techparam = "techparam", techline_syncparamname = "syncparamname",
            techline_ismaxminequ = "ismaxminequ", techline_endname = "endname",
            techline_suffixname = "suffixname", techline_filter = "filter",
            techline_alpha = "alpha";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built parser to
     * other threads.
     */
    private static volatile CurveXMLParser instance = null;
    /**
     * Starts empty and is replaced only when parsing completes, so a missing or unreadable asset
     * leaves this empty map in place.
     */
    private HashMap<Integer, CurveXmlConfig> curveConfigMaps = new HashMap<Integer, CurveXmlConfig>();

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from parsing twice.
     */
    public static CurveXMLParser getInstance() {
        if (instance == null) {
            synchronized (CurveXMLParser.class) {
                if (instance == null) {
                    instance = new CurveXMLParser();
                }
            }
        }
        return instance;
    }

    private CurveXMLParser() {
        initCurveConfig();
    }

    /**
     * Only XML and IO errors are caught and logged. A runtime error thrown while parsing, such as
     * a NumberFormatException from a bad numeric attribute, leaves the constructor and reaches the
     * caller of getInstance.
     */
    private void initCurveConfig() {
        InputStream is = null;
        try {
            //加载并读取资产目录下的curve.xml文件
            is = HexinApplication.getApp().getAssets().open("curve.xml");
            //创建一个解析xml的对象
            XmlPullParser parser = Xml.newPullParser();
            //指定解析的输入流，编码自动检测
            parser.setInput(is, null);
            // Reached only if the asset opened and setInput succeeded.
            curveConfigMaps = startParser(parser);
        } catch (XmlPullParserException | IOException e) {
            LogUtil2.printStackTrace(e);
        } finally {
            // The stream is closed whether or not parsing succeeded, and any error while closing
            // is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Returns the field itself rather than a copy, so any change a caller makes is seen by every
     * other user of the singleton.
     */
    public HashMap<Integer, CurveXmlConfig> getCurveConfigMaps() {
        return curveConfigMaps;
    }

    /**
     * @param parser 解析xml的对象
     * @return 以curve id为键的配置表
     */
    public HashMap<Integer, CurveXmlConfig> startParser(XmlPullParser parser) {
        // These cursors carry state between events. config is the latest <curve>, curveTech the
        // latest <tech>, and unit the latest <view>.
        int eventType = 0;
        CurveXmlConfig config = null;
        CurveTech curveTech = null;
        CurveTech unitTech = null;
        TechLine techLine = null;
        HashMap<Integer, CurveTech> unit = null;
        HashMap<Integer, CurveXmlConfig> configs = new HashMap<Integer, CurveXmlConfig>();

        try {
            // If reading the first event fails, eventType stays 0, which equals
            // XmlPullParser.START_DOCUMENT, so the loop still moves on with next().
            eventType = parser.getEventType();
        } catch (XmlPullParserException e) {
            LogUtil2.printStackTrace(e);
        }

        // Keyed by the tech's relative id, not its techid. A later <tech> with the same id
        // replaces the earlier one for all references that follow.
        SparseArray<CurveTech> Techs = new SparseArray<CurveTech>();//用于<techmodel>中dataid关联
        CurveLineParser clp;
        //从START_DOCUMENT开始循环读取直到END_DOCUMENT结束
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                // One element can match several of the name checks below only if the names were
                // equal; they are distinct, so at most one branch runs per tag.
                int num = parser.getAttributeCount();
                if (parser.getName().equals(curve_tech)) {
                    curveTech = new CurveTech();
                    for (int i = 0; i < num; i++) {
                        String key = parser.getAttributeName(i);
                        String value = parser.getAttributeValue(i);
                        // The "id" attribute both sets the relative id and registers the tech for
                        // later <techmodel> lookups. A tech without it cannot be referenced.
                        if (key.equals(tech_relative_id)) {
                            curveTech.setRelativeId(Integer.parseInt(value));
                            Techs.put(Integer.parseInt(value), curveTech);
                        } else if (key.equals(tech_name)) {
                            curveTech.setTechName(value);
                        } else if (key.equals(tech_id)) {
                            curveTech.setTechid(Integer.parseInt(value));
                        } else if (key.equals(tech_data_from)) {
                            curveTech.setTechdatafrom(Integer.parseInt(value));
                        } else if (key.equals(tech_dec)) {
                            curveTech.setDec(Integer.parseInt(value));
                        } else if (key.equals(tech_div)) {
                            curveTech.setDiv(Integer.parseInt(value));
                        } else if (key.equals(tech_scaletype)) {
                            curveTech.setScaletype(Integer.parseInt(value));
                        } else if (key.equals(scale_count)) {
                            curveTech.setScalecount(Integer.parseInt(value));
                        } else if (key.equals(hidden_index)) {
                            curveTech.setHiddenindex(Integer.parseInt(value));
                        }
                    }
                }
                // A <oneline> must come after some <tech>, because the finished line is appended
                // to curveTech, the most recent one.
                if (parser.getName().equals(tech_oneline)) {
                    techLine = new TechLine();
                    // A fresh CurveLineParser per line collects the comma-separated attribute
                    // lists before they are turned into one description.
                    clp = new CurveLineParser();
                    for (int i = 0; i < num; i++) {
                        String key = parser.getAttributeName(i);
                        String value = parser.getAttributeValue(i);
                        if (key.equals(techline_hide)) {
                            techLine.setHide(Boolean.parseBoolean(value));
                        } else if (key.equals(techline_dataid)) {
                            clp.addDataIdsStruct(value, ",");
                        } else if (key.equals(techline_colors)) {
                            clp.addColorsStruct(value, ",");
                        } else if (key.equals(techline_linetype)) {
                            clp.addLineTypeStruct(value, ",");
                        } else if (key.equals(techline_paramname)) {
                            clp.addParamNameStruct(value, ",");
                        } else if (key.equals(techline_paramtype)) {
                            clp.addParamTypeStruct(value, ",");
                        } else if (key.equals(techline_paramdiv)) {
                            clp.addParamDivStruct(value, ",");
                        } else if (key.equals(techline_paramdec)) {
                            clp.addParamDecStruct(value, ",");
                        } else if (key.equals(techline_classid)) {
                            clp.addClassIdStruct(value, ",");
                        } else if (key.equals(techline_calculatedataids)) {
                            clp.addCalculateDataIdsStruct(value, ",");
                        } else if (key.equals(techline_drawdataids)) {
                            clp.addDrawDataIdsStruct(value, ",");
                        } else if (key.equals(techline_techtype)) {
                            clp.addTechTypeStruct(value, ",");
                        } else if (key.equals(techline_targettextcolor)) {
                            clp.addTargetTextColorStruct(value, ",");
                        } else if (key.equals(techline_techparam)) {
                            clp.addTechParamStruct(value, ",");
                        } else if (key.equals(techline_syncparamname)) {
                            clp.addSyncParamNameStruct(value, ",");
                        } else if (key.equals(techline_ismaxminequ)) {
                            clp.addMaxMinEquStruct(value, ",");
                        } else if (key.equals(techline_endname)) {
                            clp.addEndNameStruct(value, ",");
                        } else if (key.equals(techline_suffixname)) {
                            clp.addUnitStruct(value, ",");
                        } else if (key.equals(techline_linewidth)) {
                            clp.addTechLineWidthStruct(value, ",");
                        } else if (key.equals(techline_filter)) {
                            clp.addTechLineFilterType(Integer.parseInt(value));
                        } else if (key.equals(techline_alpha)) {
                            // Alpha is read as hexadecimal: "80" gives 128 and "FF" gives 255.
                            clp.addTechLineAlpha(Integer.parseInt(value, 16));
                        }
                    }
                    // The description is built only after every attribute has been passed to clp,
                    // so attribute order inside the tag does not matter here.
                    techLine.setLineDesc(clp.getEQCurveLineDesc());
                    curveTech.getLines().add(techLine);
                }
                if (parser.getName().equals(curve_tag)) {
                    config = new CurveXmlConfig();
                    for (int i = 0; i < num; i++) {
                        String key = parser.getAttributeName(i);
                        String value = parser.getAttributeValue(i);
                        if (key.equals(curve_id)) {
                            config.setId(Integer.parseInt(value));
                            // Registered under its id right away. A second <curve> with the same
                            // id replaces the first in the map.
                            configs.put(Integer.parseInt(value), config);
                        } else if (key.equals(curve_name)) {
                            config.setName(value);
                        } else if (key.equals(curve_frame_id)) {
                            config.setFrameid(Integer.parseInt(value));
                        } else if (key.equals(curve_page_id)) {
                            config.setPageid(Integer.parseInt(value));
                        } else if (key.equals(curve_type)) {
                            // Curve type is hexadecimal: "1A" gives 26, not 1.
                            config.setCurvetype(Integer.parseInt(value, 16));
                        }
                    }
                }
                if (parser.getName().equals(curve_view)) {
                    // A LinkedHashMap keeps techs in the order their <techmodel> tags appear, even
                    // though the declared type is HashMap.
                    unit = new LinkedHashMap<Integer, CurveTech>();
                    // Requires an earlier <curve>, since the unit is attached to the current
                    // config.
                    config.addUnit(unit);
                }
                if (parser.getName().equals(curve_tech_model)) {
                    for (int i = 0; i < num; i++) {
                        String key = parser.getAttributeName(i);
                        String value = parser.getAttributeValue(i);
                        if (key.equals(tech_data_id)) {
                            // Looks up the tech declared earlier under this relative id and keys
                            // it in the unit by its techid. The same CurveTech object can sit in
                            // several units and curves.
                            unitTech = Techs.get(Integer.parseInt(value));
                            unit.put(unitTech.getTechid(), unitTech);
                        } else if (key.equals(tech_hide)) {
                            // hide is set on the tech found by dataid, so dataid must come before
                            // hide among the tag's attributes. Because the object is shared, the
                            // flag also shows in every other unit holding that tech.
                            unitTech.setHide(Boolean.parseBoolean(value));
                        }
                    }
                }
            }
            // Advances to the next event. A failure here is only logged and eventType keeps its
            // previous value.
            try {
                //获取下一次事件类型
                eventType = parser.next();
            } catch (IOException | XmlPullParserException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return configs;
    }
}
