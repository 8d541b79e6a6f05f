/*
 * Keeps per-indicator parameter definitions, keyed by numeric indicator id, and uses them to move
 * values between a settings screen and stored indicator configuration. The static paramTable is
 * filled once when the class loads. buildParams, readPeriodParams, isValidParam and getTechStruct
 * read it to name parameters and to clamp or check values. In the other direction, getSettingInfo
 * and getType3SettingInfo fetch indicator lists from TechConfigManager by type and pass them to
 * buildSettingInfo. That method turns an indicator's stored child map into a ParsedOptions with
 * one IndexParamModel per editable value. isParamSupported gates buildParams, and every member is
 * static.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.model.Tech;
import com.evtanix.android.component.IndexSettingParamItem;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;

/**
 * All members are static, so callers use this as a lookup table and converter without creating
 * instances. Its only state of its own is paramTable, which is built in the static block below and
 * then only read by the methods of this class.
 */
public class TechParamRegistry {

    /**
     * 技术指标Id -> 参数列表（参数名、默认值及取值范围）
     */
    public static final HashMap<Integer, ArrayList<IndexParam>> paramTable = new HashMap<>();

    static {
        {// K线
            // Entry 7101 holds a single PERIOD0 parameter. readPeriodParams checks every period
            // box against this entry, also when buildParams calls it for ids 7102, 7108 and 7149.
            // Changing the numbers here therefore changes the accepted range for all four ids at
            // once.
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("PERIOD0", 0, 1, 1000));
            paramTable.put(7101, paramList);
        }
        {// MACD
            // The order inside each list matters. buildParams pairs the i-th edit box with the
            // i-th parameter, isValidParam looks a parameter up by item index, and getTechStruct
            // copies the names in this order. Reordering entries silently swaps which box feeds
            // which value.
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // The range text shown for each MACD row in buildSettingInfo, such as 5~40日 for the
            // short-term row, repeats the last two numbers given here. Nothing links the two, so
            // editing a bound here without editing that display text leaves the screen showing the
            // old range.
            paramList.add(new IndexParam("DIF_S", 12, 5, 40));
            paramList.add(new IndexParam("DIF_L", 26, 10, 100));
            paramList.add(new IndexParam("DEA", 9, 2, 40));
            paramTable.put(7103, paramList);
        }
        {// KDJ
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // K, D and J are both the keys buildParams writes for this id and the keys
            // buildSettingInfo reads from the stored child map. A name here must match the key
            // used in the stored configuration.
            paramList.add(new IndexParam("K", 9, 1, 100));
            paramList.add(new IndexParam("D", 3, 2, 40));
            paramList.add(new IndexParam("J", 3, 2, 40));
            paramTable.put(7104, paramList);
        }

        {// ENE
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // Names such as N, M1 and M2 become the keys of the map buildParams returns, and
            // buildSettingInfo reads the same strings from the stored child map. Renaming one here
            // without renaming it there leaves that row's value null.
            paramList.add(new IndexParam("N", 10, 2, 120));
            paramList.add(new IndexParam("M1", 11, 2, 120));
            paramList.add(new IndexParam("M2", 9, 2, 120));
            paramTable.put(7109, paramList);
        }

        {// RSI
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // The three RSI periods use the PERIOD0 to PERIOD2 key form, the same form
            // readPeriodParams produces. RSI still goes through the general loop in buildParams,
            // though, where an empty box takes the default value instead of being skipped and
            // renumbered.
            paramList.add(new IndexParam("PERIOD0", 6, 2, 100));
            paramList.add(new IndexParam("PERIOD1", 12, 2, 100));
            paramList.add(new IndexParam("PERIOD2", 24, 2, 100));
            paramTable.put(7105, paramList);
        }
        {// WR
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // WR, DC, VR, CCI and SAR each have exactly one parameter, so buildParams expects at
            // most one edit box for them.
            paramList.add(new IndexParam("PERIOD0", 10, 2, 100));
            paramTable.put(7106, paramList);
        }

        {// DC
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("PERIOD0", 20, 1, 100));
            paramTable.put(7148, paramList);
        }

        {// EMA
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // The EMA entry has one parameter even though buildSettingInfo can show up to five EMA
            // rows. buildParams uses only its maxValue, as an extra upper cap applied after
            // readPeriodParams has clamped against entry 7101.
            paramList.add(new IndexParam("PERIOD0", 5, 1, 250));
            paramTable.put(7149, paramList);
        }

        {// VR
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("PERIOD0", 26, 5, 300));
            paramTable.put(7107, paramList);
        }

        {// BOLL
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // BOLL keys are MD and WIDTH rather than PERIODn. The width row in buildSettingInfo
            // shows the range text 1~10日 for the second of these.
            paramList.add(new IndexParam("MD", 20, 5, 300));
            paramList.add(new IndexParam("WIDTH", 2, 1, 10));
            paramTable.put(7114, paramList);
        }
        {// BIAS
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("PERIOD0", 6, 1, 300));
            paramList.add(new IndexParam("PERIOD1", 12, 1, 300));
            paramList.add(new IndexParam("PERIOD2", 24, 1, 300));
            paramTable.put(7116, paramList);
        }

        {// DMA
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // DMA's three parameters are read back in buildSettingInfo by these exact names,
            // DDD_S, DDD_L and AMA, in this order as rows 0 to 2.
            paramList.add(new IndexParam("DDD_S", 10, 2, 500));
            paramList.add(new IndexParam("DDD_L", 50, 10, 500));
            paramList.add(new IndexParam("AMA", 10, 1, 500));
            paramTable.put(7113, paramList);
        }

        {// CCI
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("PERIOD0", 14, 2, 100));
            paramTable.put(7112, paramList);
        }

        {// SAR
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // SAR has a parameter here, but isParamSupported returns false for 7115. buildParams
            // therefore returns an empty map for it before this entry is ever read, while
            // isValidParam and getTechStruct can still use it.
            paramList.add(new IndexParam("PERIOD0", 10, 1, 100));
            paramTable.put(7115, paramList);
        }

        {// DMI
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("M1", 14, 1, 300));
            paramList.add(new IndexParam("M2", 6, 1, 300));
            paramTable.put(7117, paramList);
        }

        {// EXPMA
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // EXPMA is one of two ids with four parameters; BBI is the other. A settings screen
            // for either must therefore supply four boxes in this order.
            paramList.add(new IndexParam("P1", 5, 1, 300));
            paramList.add(new IndexParam("P2", 10, 1, 300));
            paramList.add(new IndexParam("P3", 20, 1, 300));
            paramList.add(new IndexParam("P4", 60, 1, 300));
            paramTable.put(7118, paramList);
        }

        {// ASI
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("M1", 26, 5, 300));
            paramList.add(new IndexParam("M2", 10, 1, 300));
            paramTable.put(7119, paramList);
        }

        {// ARBR
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("M1", 26, 1, 300));
            paramList.add(new IndexParam("M2", 70, 1, 100));
            // ARBR's M3 is the one parameter whose display range in buildSettingInfo starts at 100
            // (100~200日). A value typed below that start is raised by buildParams to the entry's
            // lower bound rather than rejected.
            paramList.add(new IndexParam("M3", 150, 100, 200));
            paramTable.put(7120, paramList);
        }

        {// BBI
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("M1", 3, 1, 300));
            paramList.add(new IndexParam("M2", 6, 1, 300));
            paramList.add(new IndexParam("M3", 12, 1, 300));
            paramList.add(new IndexParam("M4", 24, 1, 300));
            paramTable.put(7123, paramList);
        }

        {// TRIX
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("M1", 12, 1, 300));
            paramList.add(new IndexParam("M2", 20, 1, 300));
            paramTable.put(7122, paramList);
        }

        {// DPO
            ArrayList<IndexParam> paramList = new ArrayList<>();
            // DPO lists M1, M2, M3 in that order, and buildSettingInfo builds rows 0 to 2 from the
            // same keys in the same order.
            paramList.add(new IndexParam("M1", 20, 1, 300));
            paramList.add(new IndexParam("M2", 10, 1, 300));
            paramList.add(new IndexParam("M3", 6, 1, 300));
            paramTable.put(7121, paramList);
        }

        {// MACD
            // Id 7051 gets a second MACD list with the same values as 7103. It is a separate
            // ArrayList, so changing one list leaves the other as it was. buildSettingInfo has a
            // matching 7051 branch that differs only in not assigning tags.
            ArrayList<IndexParam> paramList = new ArrayList<>();
            paramList.add(new IndexParam("DIF_S", 12, 5, 40));
            paramList.add(new IndexParam("DIF_L", 26, 10, 100));
            paramList.add(new IndexParam("DEA", 9, 2, 40));
            paramTable.put(7051, paramList);
        }

    }

    /**
     * 读取周期参数，无有效输入时记为 NONE
     */
    public static HashMap<String, String> readPeriodParams(
            ArrayList<IndexSettingParamItem> items) {
        // The result maps PERIOD0, PERIOD1 and so on to clamped values as decimal strings. It
        // holds the single key NONE with value "1" when no box has usable text. A null list gives
        // an empty map, not NONE.
        HashMap<String, String> value = new HashMap<>();
        if (items == null) {
            return value;
        }

        // An empty list is handled like a list of blank boxes and also produces NONE=1.
        int size = items.size();
        if (size > 0) {
            // Bounds always come from the K-line entry 7101, whatever id the caller is building
            // for. Only the first parameter of that list is used, for every box.
            ArrayList<IndexParam> paramList = paramTable.get(7101);
            // index counts accepted boxes only, so skipped boxes leave no gap in the key numbers.
            // Boxes "5", "", "10" give PERIOD0=5 and PERIOD1=10, not PERIOD2.
            int index = 0;
            for (int i = 0; i < size; i++) {
                // Each item must contain an EditText with the id index_param_edit. The cast and
                // getText assume it is present.
                EditText editText = (EditText) items.get(i)
                        .findViewById(R.id.index_param_edit);

                String s = editText.getText().toString();
                // Only blank text and the exact text "0" skip a box. Text such as "00" or "-3" is
                // not skipped and parses to a number that the clamp below raises to minValue.
                if (s != null && !"".equals(s) && !"0".equals(s)) {
                    IndexParam par = paramList.get(0);
                    // MAX_VALUE is the fallback when parsing fails. Text like "abc", "5.5" or " 5"
                    // with a leading space therefore ends up as maxValue rather than being
                    // dropped, and it still takes a PERIOD slot.
                    int v = Integer.MAX_VALUE;
                    try {
                        v = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        LogUtil2.printStackTrace(e);
                    } catch (Exception e) {
                        LogUtil2.printStackTrace(e);
                    }
                    // Clamping example with bounds of 1 and 1000: "0005" gives "5", "-2" gives
                    // "1", and "5000" or an unparsable "x" gives "1000". Values inside the range
                    // are written back without leading zeros, because they are formatted from the
                    // parsed int.
                    if (v < par.minValue) {
                        value.put("PERIOD" + index, String.valueOf(par.minValue));
                    } else if (v > par.maxValue) {
                        value.put("PERIOD" + index,
                                String.valueOf(par.maxValue));
                    } else {
                        value.put("PERIOD" + index, String.valueOf(v));
                    }
                    // Only boxes that reached the clamp advance index, which keeps the keys dense
                    // from PERIOD0 upward.
                    index++;
                }
            }
            // If no box was accepted the map gets NONE=1. For ids 7101, 7102, 7108 and 7149,
            // buildSettingInfo checks NONE before anything else.
            if (index == 0) {
                value.put("NONE", "1");
            }
        } else {
            value.put("NONE", "1");
        }
        return value;
    }

    /**
     * 读取各输入框中的参数，空值取默认值，超出范围时取边界值
     */
    public static HashMap<String, String> buildParams(int techId, ArrayList<IndexSettingParamItem> items) {
        // Ids that isParamSupported rejects and a null list both give an empty map, so the caller
        // gets no keys at all rather than defaults.
        if (!isParamSupported(techId) || items == null) {
            return new HashMap<String, String>();
        }

        // Ids 7101, 7102 and 7108 share the period reader. Their keys are therefore PERIOD0 and
        // up, or NONE, with bounds taken from entry 7101 for all three.
        if (7101 == techId) {
            return readPeriodParams(items);
        } else if (7102 == techId) {
            return readPeriodParams(items);
        } else if (7108 == techId) {
            return readPeriodParams(items);
        } else if (7149 == techId) {
            // EMA reuses the period reader, then lowers any value above entry 7149's maxValue to
            // that maximum. The result never exceeds the smaller of the two maxima, and the lower
            // bound stays 7101's. A NONE entry's "1" is parsed and compared too, and is left alone
            // unless emaMax is below 1.
            HashMap<String, String> emaParams = readPeriodParams(items);
            int emaMax = paramTable.get(7149).get(0).maxValue;
            for (Map.Entry<String, String> entry : emaParams.entrySet()) {
                if (Integer.parseInt(entry.getValue()) > emaMax) {
                    // Replacing a value through the entry does not change the map's structure, so
                    // it is allowed during this iteration.
                    entry.setValue(String.valueOf(emaMax));
                }
            }
            return emaParams;
        }

        // From here on paramTable must hold an entry for techId with at least as many parameters
        // as there are items. Otherwise get(techId) returns null, or get(i) runs past the list and
        // throws.
        HashMap<String, String> paramsMap = new HashMap<String, String>();

        ArrayList<IndexParam> paramList = paramTable.get(techId);

        for (int i = 0; i < items.size(); i++) {
            // Item i is matched to parameter i by position, and the result is keyed by the
            // parameter's name. For 7103, three boxes yield the keys DIF_S, DIF_L and DEA.
            IndexParam par = paramList.get(i);
            EditText editText = (EditText) items.get(i)
                    .findViewById(R.id.index_param_edit);
            String s = editText.getText().toString();
            // Unlike the period reader, a blank box is kept and filled with the default value. "0"
            // is not special here: it parses to 0 and is raised to minValue.
            if ("".equals(s)) {
                paramsMap.put(par.name, String.valueOf(par.defaultValue));
            } else {
                // Unparsable text falls back to MAX_VALUE and so becomes the parameter's maxValue.
                // For DEA in 7103, "x" turns into that entry's upper bound.
                int v = Integer.MAX_VALUE;
                try {
                    v = Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    LogUtil2.printStackTrace(e);
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                }
                // Example for KDJ's D, whose bounds are shown as 2~40 in buildSettingInfo: "1"
                // gives "2", "55" gives "40", and "7" stays "7". Both bounds are reachable values.
                if (v < par.minValue) {
                    paramsMap.put(par.name, String.valueOf(par.minValue));
                } else if (v > par.maxValue) {
                    paramsMap.put(par.name, String.valueOf(par.maxValue));
                } else {
                    paramsMap.put(par.name, String.valueOf(v));
                }
            }
        }

        return paramsMap;
    }

    /**
     * Finds techId in the given list and builds the settings-screen description from that
     * indicator's child map. It returns null when no UI manager is available, when no child map is
     * found, or when a parameter branch sees an empty map.
     */
    @Nullable
    public static ParsedOptions buildSettingInfo(LinkedList<Tech> techs, int techId) {

        // The UI manager's activity supplies every resource string and string array below, so
        // nothing is built without it.
        BaseMenuPresenter baseUIManager = MiddlewareProxy.getUiManager();
        if (null == baseUIManager) return null;

        Context context = baseUIManager.getActivity();

        // The caller's list is searched first, and its child map is the source of the values shown
        // in the rows.
        Tech tech = TechConfigManager.Companion.getInstance().getTechFromList(techs, techId);

        HashMap<String, String> techParams = null;
        if (null != tech && null != tech.getSystemTech()) {
            techParams = tech.getSystemTech().getChildMap();
        }
        // If the tech is absent, has no system tech, or its map is null or empty, the type-6 list
        // is searched for the same id. A hit there replaces tech, and its map may in turn be null
        // or empty.
        if (techParams == null || techParams.size() == 0) {
            LinkedList<Tech> type6 = TechConfigManager.Companion.getInstance().getTechListByType(6);
            tech = TechConfigManager.Companion.getInstance().getTechFromList(type6, techId);
            if (null != tech && null != tech.getSystemTech()) {
                techParams = tech.getSystemTech().getChildMap();
            }
        }
        // A non-null but empty map still enters these branches with size 0. Parameter branches
        // then return null, while the description-only branches further down still return an
        // options object.
        if (techParams != null) {
            // size counts every key in the map, not only PERIODn keys. For the period ids it
            // decides how many rows are built, and a missing PERIODi key leaves that row's value
            // null.
            int size = techParams.size();
            if (7101 == techId) {// K线
                // NONE means no period is set. The options then carry the tags and explanation
                // text, but items is explicitly null, so there are no rows.
                if (techParams.get("NONE") != null) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.k_line_question);
                    options.items = null;
                    options.enabled = true;
                    options.required = true;
                    options.name = context.getResources().getString(R.string.index_setting_kline_declear);
                    return options;
                }
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.k_line_question);

                    options.enabled = true;
                    options.required = true;
                    options.name = context.getResources().getString(R.string.index_setting_kline_declear);
                    ArrayList<IndexParamModel> list = null;
                    // K-line rows are capped at 7. Three keys give three rows with enabled left
                    // true. Seven or twelve keys give seven rows and set enabled to false, so
                    // reaching the cap exactly also turns enabled off.
                    int maxLen = 7;
                    if (size >= maxLen) {
                        size = maxLen;
                        options.enabled = false;
                    }
                    list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        IndexParamModel model = new IndexParamModel();
                        model.index = i;
                        model.unit = context.getResources().getString(R.string.ma_text);
                        // Rows read PERIOD0 upward in order, matching the keys readPeriodParams
                        // writes. The row's index i is also the i in its key.
                        model.value = techParams.get("PERIOD" + i);
                        model.editable = true;
                        model.title = context.getResources().getString(R.string.setting_kline_name);
                        list.add(model);
                    }
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7102 == techId) {// 成交量
                // Volume follows the same NONE-first pattern as the K-line branch, with its own
                // tag array and explanation text.
                if (techParams.get("NONE") != null) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.chengjiaoliang_question);
                    options.items = null;
                    options.enabled = true;
                    options.required = true;
                    options.name = context.getResources().getString(R.string.index_setting_vol_declear);
                    return options;
                }
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.chengjiaoliang_question);
                    options.enabled = true;
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_vol_declear);
                    ArrayList<IndexParamModel> list = null;

                    // Volume caps at 5 rows instead of 7. Five or more keys give five rows and
                    // enabled false, and the rows use the MA unit and the volume title.
                    int maxLen = 5;
                    if (size >= maxLen) {
                        size = maxLen;
                        options.enabled = false;
                    }
                    list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        IndexParamModel model = new IndexParamModel();
                        model.index = i;
                        model.unit = context.getResources().getString(R.string.ma_text);
                        model.value = techParams.get("PERIOD" + i);
                        model.editable = true;
                        model.title = context.getResources().getString(R.string.kline_VOL);
                        list.add(model);
                    }
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7108 == techId) {// 成交额
                // Id 7108 repeats the volume branch with its own tags, explanation and row title.
                if (techParams.get("NONE") != null) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.chengjiaoe_question);
                    options.items = null;
                    options.enabled = true;
                    options.required = true;
                    options.name = context.getResources().getString(R.string.index_setting_cje_declear);
                    return options;
                }
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.chengjiaoe_question);
                    options.enabled = true;
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_cje_declear);
                    ArrayList<IndexParamModel> list = null;

                    // Same cap of 5 as volume; six keys give five rows, and the sixth key is not
                    // shown.
                    int maxLen = 5;
                    if (size >= maxLen) {
                        size = maxLen;
                        options.enabled = false;
                    }
                    list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        IndexParamModel model = new IndexParamModel();
                        model.index = i;
                        model.unit = context.getResources().getString(R.string.ma_text);
                        model.value = techParams.get("PERIOD" + i);
                        model.editable = true;
                        model.title = context.getResources().getString(R.string.kline_set_cje);
                        list.add(model);
                    }
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7149 == techId) {// EMA
                // Like 7101, 7102 and 7108, this branch checks for "NONE" before the size
                // test.
                if (techParams.get("NONE") != null) {
                    ParsedOptions options = new ParsedOptions();
                    // EMA has no tag array, so tags is null in both the NONE case and the row
                    // case.
                    options.tags = null;
                    options.items = null;
                    options.enabled = true;
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(com.alrivia.business.R.string.global_pro_quote_setting_indicatorsetting_ema);
                    return options;
                }
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = null;
                    options.enabled = true;
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(com.alrivia.business.R.string.global_pro_quote_setting_indicatorsetting_ema);
                    ArrayList<IndexParamModel> list = null;

                    // EMA also caps at 5 and turns enabled off at the cap. Its rows use the day
                    // unit instead of the MA unit used by ids 7101, 7102 and 7108.
                    int maxLen = 5;
                    if (size >= maxLen) {
                        size = maxLen;
                        options.enabled = false;
                    }
                    list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        IndexParamModel model = new IndexParamModel();
                        model.index = i;
                        model.unit = context.getResources().getString(R.string.day_text);
                        model.value = techParams.get("PERIOD" + i);
                        model.editable = true;
                        model.title = context.getResources().getString(com.alrivia.business.R.string.global_pro_quote_addindicator_ema);
                        list.add(model);
                    }
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7103 == techId) {// MACD
                // Fixed-parameter branches test only size > 0. The three rows are built whatever
                // the size, so a map holding only DIF_S still yields three rows, two with null
                // values.
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.MACD_question);
                    options.required = true;
                    ArrayList<IndexParamModel> list = null;
                    // The capacity passed here is only an initial size hint; it does not limit how
                    // many rows are added.
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_macd_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    // Values are read by the names paramTable uses for this id, which are also the
                    // keys buildParams writes, so a round trip keeps each value in its row.
                    model0.value = techParams.get("DIF_S");
                    model0.subLabel = context.getResources().getString(R.string.short_term);
                    model0.unit = context.getResources().getString(R.string.day_text);
                    model0.label = context.getResources().getString(R.string.macd_diff);
                    model0.title = "MACD: 短期日";
                    // Range strings are display text only. Nothing in this method checks a value
                    // against them; that is done by buildParams and isValidParam.
                    model0.range = "5~40日";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("DIF_L");
                    model1.subLabel = context.getResources().getString(R.string.long_term);
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "MACD: 长期日";
                    model1.range = "10~100日";

                    // Row 2 uses a literal padded subLabel rather than a resource string, unlike
                    // rows 0 and 1.
                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("DEA");
                    model2.subLabel = "    M";
                    model2.title = "MACD: M日";
                    model2.label = context.getResources().getString(R.string.macd_dea);
                    model2.range = "2~40日";
                    model2.unit = context.getResources().getString(R.string.day_text);

                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7104 == techId) {// KDJ
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // KDJ rows carry no label or subLabel, only value, range, unit and title.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.KDJ_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_kdj_declear);

                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("K");
                    model0.range = "1~100日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "KDJ: K";
                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("D");
                    model1.range = "2~40日";
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "KDJ: D";
                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("J");
                    model2.range = "2~40日";
                    model2.unit = context.getResources().getString(R.string.day_text);

                    model2.title = "KDJ: J";
                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7105 == techId) {// RSI
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // All three RSI rows share the same title string and range. Only the index and
                    // the PERIODn key differ between them.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.RSI_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_rsi_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("PERIOD0");
                    model0.range = "2~100日";
                    model0.unit = context.getResources().getString(R.string.day_text);
                    model0.title = context.getResources().getString(R.string.kline_RSI);

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("PERIOD1");
                    model1.range = "2~100日";
                    model1.unit = context.getResources().getString(R.string.day_text);
                    model1.title = context.getResources().getString(R.string.kline_RSI);

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("PERIOD2");
                    model2.range = "2~100日";
                    model2.unit = context.getResources().getString(R.string.day_text);
                    model2.title = context.getResources().getString(R.string.kline_RSI);

                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7106 == techId) {// WR
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // WR builds a single row from PERIOD0 even if the map holds more keys.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.WR_question);
                    options.required = true;
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_wr_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("PERIOD0");
                    model0.range = "2~100日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = context.getResources().getString(R.string.kline_WR);

                    list.add(model0);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7148 == techId) {// DC
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // DC uses no tag array and a literal title. Its explanation text comes from
                    // the business module's resources instead of the app's.
                    options.tags = null;
                    options.required = true;
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(com.alrivia.business.R.string.global_pro_quote_setting_indicatorsetting_dc);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("PERIOD0");
                    model0.range = "1~100日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "DC";

                    list.add(model0);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7107 == techId) {// VR
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.VR_question);
                    options.required = true;
                    // VR is the only fixed-parameter branch that assigns enabled, setting it to
                    // false. The other fixed branches leave enabled unassigned.
                    options.enabled = false;
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_vr_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("PERIOD0");
                    model0.range = "5~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = context.getString(R.string.kline_VR);

                    list.add(model0);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7114 == techId) {// BOLL
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.BOLL_question);
                    options.required = true;
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_boll_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    // The standard-deviation row reads MD and reuses the macd_diff string as its
                    // label.
                    model0.value = techParams.get("MD");
                    model0.subLabel = context.getResources().getString(R.string.stander_deviation);
                    model0.label = context.getResources().getString(R.string.macd_diff);
                    model0.range = "5~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "B O L L: 标准差";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("WIDTH");
                    // The width row sets no unit, unlike the standard-deviation row above, and
                    // reads the WIDTH key.
                    model1.subLabel = context.getResources().getString(R.string.boll_width);
                    model1.range = "1~10日";
                    model1.title = "B O L L: 宽度";

                    list.add(model0);
                    list.add(model1);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7116 == techId) {// BIAS
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // BIAS follows the RSI layout: three PERIODn rows with a shared range and
                    // title.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.BIAS_question);
                    options.required = true;
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_bias_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("PERIOD0");
                    model0.range = "1~300日";

                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "B I A S";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("PERIOD1");
                    model1.range = "1~300日";
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "B I A S";

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("PERIOD2");
                    model2.range = "1~300日";

                    model2.unit = context.getResources().getString(R.string.day_text);
                    model2.title = "B I A S";

                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7113 == techId) {// DMA
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.DMA_question);
                    options.required = true;
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_dma_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    // DMA rows mirror the MACD layout with the DDD_S, DDD_L and AMA keys, each
                    // with its own range text.
                    model0.value = techParams.get("DDD_S");
                    model0.subLabel = context.getResources().getString(R.string.short_term);
                    model0.label = context.getResources().getString(R.string.dma_ddd);
                    model0.unit = context.getResources().getString(R.string.day_text);
                    model0.range = "2~500日";

                    model0.title = "DMA: 短期日";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("DDD_L");
                    model1.subLabel = context.getResources().getString(R.string.long_term);
                    model1.range = "10~500日";
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "DMA: 长期日";

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("AMA");
                    model2.subLabel = "    M";
                    model2.label = context.getResources().getString(R.string.dma_ama);
                    model2.range = "1~500日";
                    model2.unit = context.getResources().getString(R.string.day_text);

                    model2.title = "DMA: M日";

                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7112 == techId) {// CCI
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.CCI_question);
                    options.required = true;
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_cci_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;

                    // CCI builds one row from PERIOD0 with a literal subLabel.
                    model0.value = techParams.get("PERIOD0");
                    model0.range = "2~100日";
                    model0.subLabel = "N：";
                    model0.unit = context.getResources().getString(R.string.day_text);
                    model0.title = context.getString(R.string.kline_CCI);
                    list.add(model0);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7115 == techId) {// SAR 不显示参数
                // Description-only branches start here. They ignore size, build no rows, and set
                // required to false plus the explanation text. SAR (7115) and OBV (7124) also set
                // tags. Reaching them still needs a non-null child map from one of the two
                // lookups.
                ParsedOptions options = new ParsedOptions();
                options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.SAR_question);
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_sar_declear);
                return options;
            } else if (7134 == techId) {// SQDB 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_sqdb_declear);
                return options;
            } else if (7146 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                // Ids 7146 and 7147 take their text from the business module's resources rather
                // than the app's.
                options.name = context.getResources().getString(com.alrivia.business.R.string.alrivia_peakseeker_intro) ;
                return options;
            } else if (7147 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(com.alrivia.business.R.string.alrivia_trendsight_intro);
                return options;
            } else if (7135 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_dpqyb_declear);
                return options;
            } else if (7131 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_ddjl_declear);
                return options;
            } else if (7132 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_ddje_declear);
                return options;
            } else if (7133 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_zlmm_declear);
                return options;
            } else if (7130 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_dpbbd_declear);
                return options;
            } else if (7141 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_zlcc);
                return options;
            } else if (7136 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_macd_cloud_declear);
                return options;
            } else if (7137 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_kdj_cloud_declear);
                return options;
            } else if (7138 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_wr_cloud_declear);
                return options;
            } else if (7139 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_rsi_cloud_declear);
                return options;
            } else if (7140 == techId) {// 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_dxb_hptp);
                return options;
            } else if (7117 == techId) {// DMI
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // DMI builds two rows from M1 and M2 with the same range text.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.DMI_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_dmi_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("M1");
                    model0.range = "1~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "DMI: M1";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("M2");
                    model1.range = "1~300日";
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "DMI: M2";

                    list.add(model0);
                    list.add(model1);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7119 == techId) {// ASI
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.ASI_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_asi_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("M1");
                    model0.range = "5~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "ASI:  M1";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("M2");
                    model1.range = "1~300日";
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "ASI:  M2";

                    list.add(model0);
                    list.add(model1);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7118 == techId) {// EXPMA
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // EXPMA builds four rows, P1 to P4, in the same order as its paramTable list.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.EXPMA_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_expma_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("P1");
                    model0.range = "1~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "EXPMA:  P1";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("P2");
                    model1.range = "1~300日";
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "EXPMA:  P2";

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("P3");
                    model2.range = "1~300日";
                    model2.unit = context.getResources().getString(R.string.day_text);

                    model2.title = "EXPMA:  P3";

                    IndexParamModel model3 = new IndexParamModel();
                    model3.index = 3;
                    model3.value = techParams.get("P4");
                    model3.range = "1~300日";
                    model3.unit = context.getResources().getString(R.string.day_text);

                    model3.title = "EXPMA:  P4";

                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    list.add(model3);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7120 == techId) {// ARBR
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // ARBR's third row shows the range 100~200日, the only fixed range here that
                    // does not start at 1, 2, 5 or 10.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.ARBR_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_arbr_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("M1");
                    model0.range = "1~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "ARBR: M1";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("M2");
                    model1.range = "1~100日";
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "ARBR: M2";

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("M3");
                    model2.range = "100~200日";
                    model2.unit = context.getResources().getString(R.string.day_text);

                    model2.title = "ARBR:  M3";

                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7123 == techId) {// BBI
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // BBI builds four rows from M1 to M4, like EXPMA.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.BBI_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_bbi_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("M1");
                    model0.range = "1~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);

                    model0.title = "BBI:  M1";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("M2");
                    model1.range = "1~300日";
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "BBI:  M2";

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("M3");
                    model2.range = "1~300日";
                    model2.unit = context.getResources().getString(R.string.day_text);

                    model2.title = "BBI:  M3";

                    IndexParamModel model3 = new IndexParamModel();
                    model3.index = 3;
                    model3.value = techParams.get("M4");
                    model3.range = "1~300日";
                    model3.unit = context.getResources().getString(R.string.day_text);
                    model3.title = "BBI:  M4";

                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    list.add(model3);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7124 == techId) {// OBV 不显示参数
                ParsedOptions options = new ParsedOptions();
                options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.OBV_question);
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_obv_declear);
                return options;
            } else if (7150 == techId) {// VWAP不显示参数
                ParsedOptions options = new ParsedOptions();
                // VWAP is description-only and sets tags to null explicitly.
                options.tags = null;
                options.required = false;
                options.name = context.getResources().getString(com.alrivia.business.R.string.global_pro_quote_setting_indicatorsetting_vwap);
                return options;
            }else if (7122 == techId) {// TRIX
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // TRIX gives the second row an empty label instead of leaving it unassigned,
                    // and uses literal M1 and M2 subLabels.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.TRIX_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_trix_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("M1");
                    model0.range = "1~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);


                    model0.subLabel = "M1";
                    model0.label = context.getResources().getString(R.string.trix_m1);
                    model0.title = "T R I X :  M1";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("M2");
                    model1.range = "1~300日";
                    model1.unit = context.getResources().getString(R.string.day_text);


                    model1.subLabel = "M2";
                    model1.label = "";
                    model1.title = "T R I X :  M2";


                    list.add(model0);
                    list.add(model1);

                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7121 == techId) {// DPO
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // DPO's first row reuses the ene_m1 string as its label, and the other two
                    // rows use DPO-specific strings.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.DPO_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_dpo_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("M1");
                    model0.range = "1~300日";
                    model0.unit = context.getResources().getString(R.string.day_text);


                    model0.subLabel = "M1";
                    model0.label = context.getResources().getString(R.string.ene_m1);
                    model0.title = "DPO:  M1";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("M2");
                    model1.range = "1~300日";
                    model1.unit = context.getResources().getString(R.string.day_text);


                    model1.subLabel = "M2";
                    model1.label = context.getResources().getString(R.string.dpo_m2);
                    model1.title = "DPO:  M2";

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("M3");
                    model2.range = "1~300日";
                    model2.unit = context.getResources().getString(R.string.day_text);


                    model2.subLabel = "M3";
                    model2.label = context.getResources().getString(R.string.dpo_m3);
                    model2.title = "DPO:  M3";


                    list.add(model0);
                    list.add(model1);
                    list.add(model2);

                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7109 == techId) {// ENE
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    // ENE rows have an empty unit and set numeric to true with digits 2; no other
                    // branch sets these two fields.
                    options.tags = baseUIManager.getActivity().getResources().getStringArray(R.array.ENE_question);
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);
                    options.required = true;
                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_ene_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("N");
                    model0.range = "2~120日";
                    model0.unit = "";


                    model0.subLabel = "N";
                    model0.label = context.getResources().getString(R.string.ene_n);
                    model0.numeric = true;
                    model0.digits = 2;
                    model0.title = "E N E :  N";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("M1");
                    model1.range = "2~120日";
                    model1.unit = "";


                    model1.subLabel = "M1";
                    model1.label = context.getResources().getString(R.string.ene_m1);
                    model1.numeric = true;
                    model1.digits = 2;
                    model1.title = "E N E :  M1";

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("M2");
                    model2.range = "2~120日";
                    model2.unit = "";


                    model2.subLabel = "M2";
                    model2.label = context.getResources().getString(R.string.ene_m2);
                    model2.numeric = true;
                    model2.digits = 2;
                    model2.title = "E N E :  M2";


                    list.add(model0);
                    list.add(model1);
                    list.add(model2);

                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7051 == techId) {// MACD
                // Same rows as the 7103 branch, but tags is never assigned here.
                if (size > 0) {
                    ParsedOptions options = new ParsedOptions();
                    options.required = true;
                    ArrayList<IndexParamModel> list = null;
                    list = new ArrayList<>(size);

                    options.name = baseUIManager.getActivity().getResources().getString(R.string.index_setting_macd_declear);
                    IndexParamModel model0 = new IndexParamModel();
                    model0.index = 0;
                    model0.value = techParams.get("DIF_S");
                    model0.subLabel = context.getResources().getString(R.string.short_term);
                    model0.unit = context.getResources().getString(R.string.day_text);
                    model0.label = context.getResources().getString(R.string.macd_diff);
                    model0.title = "MACD: 短期日";
                    model0.range = "5~40日";

                    IndexParamModel model1 = new IndexParamModel();
                    model1.index = 1;
                    model1.value = techParams.get("DIF_L");
                    model1.subLabel = context.getResources().getString(R.string.long_term);
                    model1.unit = context.getResources().getString(R.string.day_text);

                    model1.title = "MACD: 长期日";
                    model1.range = "10~100日";

                    IndexParamModel model2 = new IndexParamModel();
                    model2.index = 2;
                    model2.value = techParams.get("DEA");
                    model2.subLabel = "    M";
                    model2.title = "MACD: M日";
                    model2.label = context.getResources().getString(R.string.macd_dea);
                    model2.range = "2~40日";
                    model2.unit = context.getResources().getString(R.string.day_text);

                    list.add(model0);
                    list.add(model1);
                    list.add(model2);
                    options.items = list;
                    return options;
                } else {
                    return null;
                }
            } else if (7142 == techId) {
                // Ids 7142 to 7145 are description-only like the ones above, each with its own
                // explanation string.
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_aijghyd_declear);
                return options;
            } else if (7143 == techId) {
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.index_setting_aijgyjd_declear);
                return options;
            } else if (7144 == techId) {
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.zlmima_des);
                return options;
            } else if (7145 == techId) {
                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = context.getResources().getString(R.string.bdld_des);
                return options;
            } else { // 其他的生成一个默认的提示
                // Any id without its own branch gets a generic text. That text is replaced by the
                // application's param table entry for the id when one exists.
                String defaultTips = context.getResources().getString(R.string.index_setting_other_declear);
                String indexTips = defaultTips;
                // The application table is keyed by the id's decimal string, so techId 7125 looks
                // up "7125"; a null table or a missing key keeps the generic text.
                Hashtable<String, String> map = HexinApplication.getInstance().getParamTable();
                if (map != null && map.get(String.valueOf(techId)) != null) {
                    indexTips = map.get(String.valueOf(techId));
                }

                ParsedOptions options = new ParsedOptions();
                options.required = false;
                options.name = indexTips;
                return options;
            }

        } else {
            // Reached when neither the given list nor the type-6 list produced a child map, so the
            // caller gets null.
            return null;
        }
    }

    /**
     * Tries type 4 first and type 5 only when that returns null. Each call also falls back to type
     * 6 on its own, so the lists searched in turn can be 4, then 6, then 5, then 6 again.
     */
    public static ParsedOptions getSettingInfo(int techId) {

        LinkedList<Tech> techList4 = TechConfigManager.Companion.getInstance().getTechListByType(4);

        ParsedOptions parsedOptionsNullable1 = buildSettingInfo(techList4, techId);

        // A non-null result from the first call wins even when it is only a description with no
        // rows.
        if (null != parsedOptionsNullable1) return parsedOptionsNullable1;

        LinkedList<Tech> techList5 = TechConfigManager.Companion.getInstance().getTechListByType(5);

        return buildSettingInfo(techList5, techId);
    }

    /**
     * Same conversion for type 3 only. It keeps the type-6 fallback inside buildSettingInfo but
     * never tries types 4 or 5.
     */
    public static ParsedOptions getType3SettingInfo(int techId) {
        LinkedList<Tech> techList3 = TechConfigManager.Companion.getInstance().getTechListByType(3);
        return buildSettingInfo(techList3, techId);
    }

    /**
     * 对应的技术指标Id 里面装的是技术指标参数的名字
     */
    public static class TechStruct {
        /**
         * 技术指标的结构体
         */
        public Tech.SystemTech systemTech;

        /**
         * 技术指标参数的名字
         */
        public ArrayList<String> paramNames;
    }

    /**
     * Pairs the indicator's system tech with its parameter names in paramTable order. It returns a
     * value only when the tech is found, its child map is non-empty, and paramTable has an entry
     * for the id; every other case returns null.
     */
    @Nullable
    public static TechStruct getTechStruct(int techId) {
        // This lookup goes through getTechById with a second argument of 0, not through the type
        // lists that getSettingInfo uses.
        Tech techById = TechConfigManager.Companion.getInstance().getTechById(techId, 0);
        if (null != techById && null != techById.getSystemTech()) {
            Tech.SystemTech systemTech = techById.getSystemTech();
            if (systemTech != null && systemTech.getChildMap() != null && systemTech.getChildMap().size() > 0) {
                TechStruct techStructParam = new TechStruct();
                techStructParam.systemTech = systemTech;

                ArrayList<String> paramNames = new ArrayList<>();
                // Names come from paramTable, not from the child map's keys, so they follow the
                // fixed parameter order. For example, 7114 gives [MD, WIDTH] even if the map was
                // filled in another order.
                ArrayList<IndexParam> indexParams = paramTable.get(techId);
                if (null != indexParams) {
                    for (int i = 0; i < indexParams.size(); i++) {
                        paramNames.add(indexParams.get(i).name);
                    }

                    techStructParam.paramNames = paramNames;
                    return techStructParam;
                }
            }

            // From here on the method only logs and returns null. The loop over rsiIds adds
            // details to the log for those ids but does not change the result.
            if (systemTech != null) {
                ArrayList<Integer> rsiIds = IndicatorConfig.rsiIds;
                for (int i = 0; i < rsiIds.size(); i++) {
                    // rsiIds holds Integer objects, and comparing one with the int techId unboxes
                    // it, so this is a value comparison rather than an identity check.
                    if (rsiIds.get(i) == techId) {
                        LogUtil2.info("getTechStructParam", " techName= " + (systemTech.getTechName()) + "  techId =" + techId);
                        if (systemTech.getChildMap() != null) {
                            LogUtil2.info("getTechStructParam", " techStruct.getChildMap().size() = " + systemTech.getChildMap().size());
                        } else {
                            LogUtil2.info("getTechStructParam", "techStruct.getChildMap() = null ");
                        }
                        return null;
                    }
                }
                return null;
            }

            // Logged when the tech was found but getSystemTech returned null on the second read.
            LogUtil2.info("getTechStructParam", "**techStruct = null "
                    + " techId =" + techId);
        }


        return null;
    }

    /**
     * 子参数是否有效
     */
    public static boolean isValidParam(int nParam, String valuePara, int nItemIndex) {
        // nParam is an indicator id used as the paramTable key, and nItemIndex is a position in
        // its list. valuePara must be non-null and nParam must have an entry. Any text containing
        // a dot is rejected before parsing, so "12.0" is false even though its value is in range.
        if (valuePara.indexOf(".") != -1) {
            return false;
        }
        int paraValue = 0;
        // Parse failures such as "" or "1e3" return false, rather than falling back to a bound as
        // buildParams does.
        try {
            paraValue = Integer.parseInt(valuePara);
        } catch (Exception e) {
            return false;
        }

        ArrayList<IndexParam> paramList = paramTable.get(nParam);
        // An index past the end of the list is invalid; for example, index 3 for 7103, whose list
        // has three entries. A negative index is not checked and would make get throw.
        if (nItemIndex >= paramList.size()) {
            return false;
        }
        IndexParam par = paramList.get(nItemIndex);
        // Both bounds are inclusive. For WR's PERIOD0, shown as 2~100, "2" and "100" pass while
        // "1" and "101" fail.
        return paraValue >= par.minValue && paraValue <= par.maxValue;
    }

    /**
     * 是否需要展示参数
     */
    public static boolean isParamSupported(int techId) {

        // Returns false for exactly 13 ids and true for every other value, including ids that
        // paramTable does not contain. buildParams relies on this to return an empty map early.
        if (7115 == techId) {
            return false;
        }
        if (7134 == techId) {
            return false;
        }
        if (7135 == techId) {
            return false;
        }
        if (7131 == techId) {
            return false;
        }
        if (7133 == techId) {
            return false;
        }
        if (7130 == techId) {
            return false;
        }
        if (7136 == techId) {
            return false;
        }
        if (7137 == techId) {
            return false;
        }
        if (7138 == techId) {
            return false;
        }
        if (7139 == techId) {
            return false;
        }

        if (7132 == techId) {
            return false;
        }
        if (7147 == techId) {
            return false;
        }
        if (7146 == techId) {
            return false;
        }

        // Because the default is true, a new id reaches buildParams' parameter loop without any
        // change here. It then needs a paramTable entry with enough parameters for its boxes.
        return true;
    }
}
