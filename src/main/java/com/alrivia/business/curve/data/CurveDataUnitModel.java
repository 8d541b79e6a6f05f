/*
 * Builds and holds the display models for one technical indicator on a chart. A constructor masks
 * the indicator id, records whether it is a charged indicator, and passes the indicator's lines
 * through initLocalData. initLocalData sorts each visible line into up to five sub-models: the
 * graph model, the plain text model, the table header model and the left and bottom floater
 * models. Fetched data is set from outside afterwards and cleared again by reset. That data is the
 * base file, curve object, data bean, per-id HTTP line data and error code. The sub-models built
 * at construction stay in place.
 */
package com.alrivia.business.curve.data;

import android.text.TextUtils;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.CurveTech;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Sub-models are created lazily, so each getter for them returns null when no line asked for that
 * kind of display.
 */
public class CurveDataUnitModel extends CurveDataBaseModel {
    private String indexName;
    private CurveObj curveobj;
    private CurveDataBean mCurveDataBean;
    /* 错误码 */
    private CurveDataBean.ResponseMessage msgCode;
    /* q32 数据 */
    private StuffCurveStruct baseFile;
    private int techId;
    private int mainDataFrom;
    private int fenshiDataId = -1; /* 分时数据id */
    private CurveDataGraphModel graphmodel = null; /* k线数据 */
    private CurveColorTextModel showTextViewModel = null; /* 指标 不带表格的头*/
    private CurveHeadTextModel tableHeadTextViewModel = null; /* 带表格的指标 包括头 */
    private CurveColorTextModel leftFloatButtonModel = null; /*左浮标*/
    private CurveColorTextModel downFloatButtonModel = null; /*下浮标*/
    private boolean isPremiumTech;// 是否是高级技术指标
    private String techname;
    private String url;
    private String techDes; /*技术指标描述*/
    private int rId;
    private int vId;
    private String version; /* 技术指标版本号 */
    private int subDataFrom = -1; /* 附加数据来源 */
    /**
     * Only the constructor taking a data source fills this table, with one entry from that source
     * to its local model value; otherwise it stays null.
     */
    private Hashtable<Integer, Integer> sTechtable = null; /* 附加技术图表 */
    /**
     * Keyed by the id given to setItemHttpData; as a Hashtable it rejects null keys and values, so
     * passing a null item there throws NullPointerException.
     */
    private Hashtable<Integer, CurveItemHttpData> itemHttpDataMap = new Hashtable<Integer, CurveItemHttpData>(); /* 分时 技术线数据 */
    private boolean isRequestTwice = false; /* 技术指标是否已经请求了两次 */
    private boolean hasCQ; /* 刷新技术指标数据的时候判断当前的数据是否要复权 */

    private int mDec = 2; /* 小数点*/
    private int mDiv = 1; /* 弹性*/
    private int mScaleCount = 1; /* 坐标方式 2（一）或者 3（普通刻度）*/
    private int mHiddenIndex = -1; /* 是否是关联指标*/
    private int mScaleType = 0; /* 坐标类型 0（左边）或者 1（右边）*/

    //指标周期
    public String[] mPeriodContents = {HexinApplication.getApp().getString(R.string.min),
            HexinApplication.getApp().getString(R.string.five_min),
            HexinApplication.getApp().getString(R.string.fifteen_min),
            HexinApplication.getApp().getString(R.string.thirty_min),
            HexinApplication.getApp().getString(R.string.sixty_min),
            HexinApplication.getApp().getString(R.string.day_line),
            HexinApplication.getApp().getString(R.string.week_line),
            HexinApplication.getApp().getString(R.string.month_line),
            HexinApplication.getApp().getString(R.string.season_line),
            HexinApplication.getApp().getString(R.string.year_line),
            HexinApplication.getApp().getString(R.string.two_hour),
            HexinApplication.getApp().getString(R.string.four_hour),};

    public CurveDataUnitModel(int techid, List<TechLine> techLines, int index, boolean addTarget) {
        // Keeps only the low 16 bits, e.g. 0x12345 becomes 0x2345, while the charge check on the
        // next line still sees the full id.
        this.techId = techid & 0xFFFF;
        this.isPremiumTech = CurveUtil.isChargeTech(techid);
        this.lineDescList = techLines;
        // Passes -1 as the index, so a line of tech type 8231 keeps its "--" placeholder instead
        // of a period label.
        initLocalData(techLines, -1, addTarget);
    }

    /**
     * 构造分时技术线
     *
     * @param techid      技术id
     * @param fmodeltable 本地技术数据
     * @param datafrom    数据来源
     */
    public CurveDataUnitModel(int techid, boolean islocal, int datafrom, int fmodeltable) {
        this.techId = techid & 0xFFFF;
        this.isPremiumTech = CurveUtil.isChargeTech(techid);
        // Builds no line models: lineDescList and every sub-model stay null, and only the
        // source-to-model table is filled.
        this.subDataFrom = datafrom;
        this.sTechtable = new Hashtable<Integer, Integer>();
        this.sTechtable.put(subDataFrom, fmodeltable);
    }

    public CurveDataUnitModel(int techid, List<TechLine> techLines, boolean addTarget) {
        this.techId = techid & 0xFFFF;
        this.isPremiumTech = CurveUtil.isChargeTech(techid);
        this.lineDescList = techLines;
        initLocalData(techLines, -1, addTarget);
    }

    public CurveDataUnitModel(int techid, CurveTech tech, int index, boolean addTarget) {
        this.techId = techid & 0xFFFF;
        this.isPremiumTech = CurveUtil.isChargeTech(techid);
        this.lineDescList = tech.getLines();
        this.mDec = tech.getDec();
        this.mDiv = tech.getDiv();
        this.mScaleCount = tech.getScalecount();
        this.mHiddenIndex = tech.getHiddenindex();
        this.mScaleType = tech.getScaletype();
        // Dec, div and scale settings are copied from tech first; only this constructor forwards
        // its index, which initLocalData uses for the period label.
        initLocalData(lineDescList, index, addTarget);
    }

    /**
     * True when input names a filled slot of mPeriodContents, whose twelve entries are indexes 0
     * to 11; e.g. 5 gives true and selects the day-line label, while -1 and 12 give false.
     */
    private boolean changePeriodValue(int input) {
        boolean b = false;
        if (-1 != input && input < mPeriodContents.length && !TextUtils.isEmpty(mPeriodContents[input])) {
            b = true;
        }

        return b;
    }

    /**
     * Makes one pass over techLines and registers each line with every sub-model its description
     * asks for, so one line can land in several. Calling it again on the same object appends to
     * the existing sub-models rather than replacing them. A null list leaves everything untouched.
     */
    public void initLocalData(List<TechLine> techLines, int index, boolean addTarget) {
        if (techLines == null) {
            return;
        }

        final int len = techLines.size();
        for (int i = 0; i < len; i++) {
            TechLine techLine = techLines.get(i);
            CurveLineParser.EQCurveLineDesc lineDesc = techLines.get(i).getLineDesc();
            // This check runs before the hidden test, so a hidden indicator line still makes
            // showTextViewModel exist, only without items.
            if (lineDesc.isShowHoriIndicator() || lineDesc.showIndicator() || lineDesc.isShowInVerticalTable()) {
                if (showTextViewModel == null) {
                    showTextViewModel = new CurveColorTextModel();
                }
            }

            // Hidden lines get no floater, text, table or graph entries.
            if (techLine.isHide()) {
                continue;
            }

            // 初始化浮标
            if (lineDesc.isFloaterDependX()) {
                // Lines that follow the X axis go to the bottom floater and those following Y,
                // below, to the left one; each item starts with the placeholder text "--" and the
                // line's first color.
                if (downFloatButtonModel == null) {
                    downFloatButtonModel = new CurveColorTextModel();
                }

                String defaultColor = lineDesc.getColor(0);
                String texColor = defaultColor;
                final String text = "--";
                // A null name hides the label when the description asks for it; a fixed color
                // replaces only the text color, and the line color stays the first color.
                String targetName = lineDesc.hiddenTargetName() ? null : lineDesc.getParamName();
                if (lineDesc.useFixedColor()) {
                    texColor = lineDesc.getTargetTextColor();
                }
                downFloatButtonModel.addItem(targetName, texColor, text, defaultColor);
                downFloatButtonModel.addLine(techLine);
            }

            if (lineDesc.isFloaterDependY()) {
                if (leftFloatButtonModel == null) {
                    leftFloatButtonModel = new CurveColorTextModel();
                }

                String defaultColor = lineDesc.getColor(0);
                String texColor = defaultColor;
                final String text = "--";
                String targetName = lineDesc.hiddenTargetName() ? null : lineDesc.getParamName();
                if (lineDesc.useFixedColor()) {
                    texColor = lineDesc.getTargetTextColor();
                }

                leftFloatButtonModel.addItem(targetName, texColor, text, defaultColor);
                leftFloatButtonModel.addLine(techLine);
            }

            if (lineDesc.isShowHoriIndicator() || lineDesc.showIndicator() || lineDesc.isShowInVerticalTable()) {
                if (showTextViewModel == null) {
                    showTextViewModel = new CurveColorTextModel();
                }

                // The header model is created together with the text model even when the line ends
                // up only in the text model.
                if (tableHeadTextViewModel == null) {
                    tableHeadTextViewModel = new CurveHeadTextModel();
                }

                String text = "--";
                // Tech types 8258 and 8259 start with no text at all instead of the placeholder.
                if (8258 == lineDesc.getTechType() || 8259 == lineDesc.getTechType()) {
                    text = null;
                }

                // Tech type 8231 shows the period name chosen by index when changePeriodValue
                // accepts it, e.g. index 0 gives the minute label.
                if (lineDesc.getTechType() == 8231 && changePeriodValue(index)) {
                    text = mPeriodContents[index];
                }

                String defaultColor = lineDesc.getColor(0);
                String texColor = defaultColor;

                String colorname = null;
                // With addTarget the name may be hidden and a fixed color applied, as for the
                // floaters; without it the parameter name is always shown in the line's first
                // color.
                if (addTarget) {
                    colorname = lineDesc.hiddenTargetName() ? null : lineDesc.getParamName();
                    if (lineDesc.useFixedColor()) {
                        texColor = lineDesc.getTargetTextColor();
                    }
                } else {
                    colorname = lineDesc.getParamName();
                }
                // Records on the line itself whether it draws as a horizontal indicator; the flag
                // is set again on every pass.
                if (lineDesc.isShowHoriIndicator()) {
                    techLine.setHor(true);
                } else {
                    techLine.setHor(false);
                }

                // 需要在正表格中绘制文字
                if (lineDesc.isShowInVerticalTable() || lineDesc.isShowHoriIndicator()) {
                    // Table items are keyed by the line's first draw data id, so two lines sharing
                    // that id leave only the later item in the header model while both lines are
                    // added.
                    int[] allDataIds = lineDesc.getDrawDataIds();
                    tableHeadTextViewModel.addItem(allDataIds[0], colorname, texColor, text, defaultColor);
                    tableHeadTextViewModel.addLine(techLine);
                } else {
                    if (8026 == lineDesc.getTechType()) {  /* 一行日志的特殊处理 */
                        // Type 8026 passes its whole color set, keyed by 8026, as both text color
                        // and default color instead of a single color string.
                        HashMap models = new HashMap();
                        models.put(8026, lineDesc.getColors());
                        HashMap<Integer, Object> defaultColor1 = new HashMap<Integer, Object>();
                        defaultColor1.put(8026, lineDesc.getColors());
                        showTextViewModel.addItem(colorname, models, text, defaultColor1);
                        showTextViewModel.addLine(techLine);
                    } else {
                        // Every other indicator line becomes one color text item, in line order.
                        showTextViewModel.addItem(colorname, texColor, text, defaultColor);
                        showTextViewModel.addLine(techLine);
                    }
                }
            }

            // Lines that only need a max/min calculation still join the graph model even when they
            // are not drawn.
            if (lineDesc.showGraph() || lineDesc.needCalculateMaxMin()) {
                if (graphmodel == null) {
                    graphmodel = new CurveDataGraphModel();
                }
                graphmodel.addLine(techLine);
            }
        }
    }

    public int getFileDataId() {
        return fenshiDataId;
    }

    public StuffCurveStruct getBaseFile() {
        return baseFile;
    }

    public CurveObj getCurveObj() {
        return curveobj;
    }

    public CurveDataGraphModel getGraphmodel() {
        return graphmodel;
    }

    public CurveColorTextModel getShowTextViewModel() {
        return showTextViewModel;
    }

    public CurveHeadTextModel getTableHeadTextViewModel() {
        return tableHeadTextViewModel;
    }

    public CurveColorTextModel getLeftFloatButtonModel() {
        return leftFloatButtonModel;
    }

    public CurveColorTextModel getDownFloatButtonModel() {
        return downFloatButtonModel;
    }

    public int getTechId() {
        return techId;
    }

    public boolean isPremiumTech() {
        return isPremiumTech;
    }

    public int getrId() {
        return rId;
    }

    public int getvId() {
        return vId;
    }

    public CurveDataBean getCurveDataBean() {
        return mCurveDataBean;
    }

    public int getMainDataFrom() {
        return mainDataFrom;
    }

    public int getSubDataFrom() {
        return subDataFrom;
    }

    public Hashtable<Integer, Integer> getsTechtable() {
        return sTechtable;
    }

    /**
     * 是否需要请求两次
     */
    public boolean isRequestTwice() {
        return isRequestTwice;
    }

    public void setBaseFile(StuffCurveStruct baseFile) {
        this.baseFile = baseFile;
    }

    public void setCurveObj(CurveObj curveobj) {
        this.curveobj = curveobj;
    }

    public void setGraphmodel(CurveDataGraphModel graphmodel) {
        this.graphmodel = graphmodel;
    }

    public void setShowTextViewModel(CurveColorTextModel showTextViewModel) {
        this.showTextViewModel = showTextViewModel;
    }

    public void setTableHeadTextViewModel(CurveHeadTextModel tableHeadTextViewModel) {
        this.tableHeadTextViewModel = tableHeadTextViewModel;
    }

    public void setLeftFloatButtonModel(CurveColorTextModel leftFloatButtonModel) {
        this.leftFloatButtonModel = leftFloatButtonModel;
    }

    public void setDownFloatButtonModel(CurveColorTextModel downFloatButtonModel) {
        this.downFloatButtonModel = downFloatButtonModel;
    }

    /**
     * Stores id as given, without the 16-bit mask the constructors apply.
     */
    public void setTechId(int id) {
        this.techId = id;
    }

    public void setPremiumTech(boolean isPremiumTech) {
        this.isPremiumTech = isPremiumTech;
    }

    public void setrId(int rId) {
        this.rId = rId;
    }

    public void setvId(int vId) {
        this.vId = vId;
    }

    public void setCurveDataBean(CurveDataBean bean) {
        mCurveDataBean = bean;
    }

    public void setDataFrom(int datafrom) {
        this.mainDataFrom = datafrom;
    }

    public void setFileDataId(int fileDataId) {
        this.fenshiDataId = fileDataId;
    }

    /**
     * 设置是否需要继续请求curvedata
     *
     * @param isRequestTwice
     */
    public void setRequestTwice(boolean isRequestTwice) {
        this.isRequestTwice = isRequestTwice;
    }

    public CurveDataBean.ResponseMessage getMsgCode() {
        return msgCode;
    }

    public void setTechLines(List<TechLine> lines) {
        this.lineDescList = lines;
    }

    public List<TechLine> getTechLines() {
        return lineDescList;
    }

    public String getTechname() {
        return techname;
    }

    public String getUrl() {
        return url;
    }

    public String getTechDes() {
        return techDes;
    }

    public String getVersion() {
        return version;
    }

    public void setTechname(String techname) {
        this.techname = techname;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTechDes(String techDes) {
        this.techDes = techDes;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Keyed by the given id, not this model's techId, so one unit can hold line data for several
     * ids.
     */
    public void setItemHttpData(int techId, CurveItemHttpData itemHttpData) {
        itemHttpDataMap.put(techId, itemHttpData);
    }

    public CurveItemHttpData getItemHttpData(int techId) {
        return itemHttpDataMap.get(techId);
    }

    public void setMsgCode(CurveDataBean.ResponseMessage msgCode) {
        this.msgCode = msgCode;
    }

    public int getmDec() {
        return mDec;
    }

    public int getmDiv() {
        return mDiv;
    }

    public int getmScaleCount() {
        return mScaleCount;
    }

    public int getmHiddenIndex() {
        return mHiddenIndex;
    }

    public int getmScaleType() {
        return mScaleType;
    }

    public void setmDec(int mDec) {
        this.mDec = mDec;
    }

    public void setmDiv(int mDiv) {
        this.mDiv = mDiv;
    }

    public void setmScaleCount(int mScaleCount) {
        this.mScaleCount = mScaleCount;
    }

    public void setmHiddenIndex(int mHiddenIndex) {
        this.mHiddenIndex = mHiddenIndex;
    }

    public void setmScaleType(int mScaleType) {
        this.mScaleType = mScaleType;
    }

    public void setHasCQ(boolean hasCQ) {
        this.hasCQ = hasCQ;
    }

    public boolean isHasCQ() {
        return hasCQ;
    }

    /**
     * 判断基础数据包是否包含某条技术线的全部数据id
     *
     * @param basefile
     * @return 有一条线的数据id全部存在时返回true
     */
    public boolean checkUpdateFromBaseFile(StuffCurveStruct basefile) {
        // Both inputs must be present; a null base file or line list throws IllegalStateException
        // rather than returning false.
        if (basefile == null || lineDescList == null) {
            throw new IllegalStateException("tryUpdateFromBaseFile的struct 不能为空!");
        }

        final int size = lineDescList.size();
        for (int j = 0; j < size; j++) {
            TechLine line = lineDescList.get(j);
            // Lines without a description or data id array are skipped; a line whose id array is
            // empty counts as complete and returns true.
            if (line.getLineDesc() != null && line.getLineDesc().getDataIds() != null) {
                int[] dataiDs = line.getLineDesc().getDataIds();
                // Every data id of the line is checked against the base file; the first line found
                // complete ends the search with true.
                boolean isada = true;
                for (int datatid : dataiDs) {
                    if (!basefile.hasDataId(datatid)) {
                        isada = false;
                    }
                }

                if (isada) {
                    return true;
                }
            }
        }

        return false;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    /**
     * Only sub-models that were created are touched; the graph model has no color reset here.
     */
    public void resetColor() {
        if (leftFloatButtonModel != null) {
            leftFloatButtonModel.resetColor();
        }

        if (downFloatButtonModel != null) {
            downFloatButtonModel.resetColor();
        }

        if (showTextViewModel != null) {
            showTextViewModel.resetColor();
        }

        if (tableHeadTextViewModel != null) {
            tableHeadTextViewModel.resetColor();
        }
    }

    /**
     * Drops fetched data and rewinds the graph range to 0..0 with its redraw flag set. It keeps
     * every sub-model and its items, the line list, and settings such as techId, fenshiDataId,
     * isRequestTwice and hasCQ.
     */
    public void reset() {
        if (graphmodel != null) {
            graphmodel.setCurveObj(null);
            graphmodel.setStart(0);
            graphmodel.setEnd(0);
            graphmodel.setNeedDraw(true);
        }

        itemHttpDataMap.clear();
        curveobj = null;
        mCurveDataBean = null;
        msgCode = null;
        baseFile = null;
    }
}
