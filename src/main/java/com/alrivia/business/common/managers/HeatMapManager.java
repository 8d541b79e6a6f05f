/*
 * Holds the shared state of the ETF heatmap screen in one lazily built instance. That state covers
 * the size and sort filter choices, the ETF module list with its sector and theme sub lists, the
 * selected block ids, the request sort and type strings, the color mode and the listeners. Filter
 * choices live in two sets of flags. The update methods write the pending set and the filter lists
 * at once and persist the position to MMKV; settleFilterData then copies the pending set into the
 * applied set that the is getters report. initFilterData must run before the update and settle
 * methods, since they index the filter lists by position.
 */
package com.alrivia.business.common.managers;

import com.alrivia.business.account.bean.EtfHeatmapEntity;
import com.alrivia.business.account.bean.EtfHeatmapSubModule;
import com.alrivia.sdk.commondatas.entities.EtfModuleEntity;
import com.alrivia.sdk.commondatas.entities.FilterEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.HeatMapNode;
import unnamed.MmkvManager;

public class HeatMapManager {
    // size filter
    public static final String KEY_SIZE_FILTER = "size_filter";
    // sort filter
    public static final String KEY_SORT_FILTER = "sort_filter";
    // heatmap color
    public static final String KEY_HEATMAP_COLOR = "heatmap_color";
    // heatmap default number
    public static final int HEATMAP_DEFAULT_NUM = 20;
    // heatmap detail number
    public static final int HEATMAP_DETAIL_NUM = 30;

    /**
     * Checked twice in getInstance; volatile makes the built object visible to other threads once
     * it is assigned.
     */
    private static volatile HeatMapManager instance;
    // size filter
    public static final int TYPE_MARKET_CAP = 0;
    /**
     * Also the position of the gainer item in mFilterSizeList, just as TYPE_MARKET_CAP (0) is the
     * position of the market cap item.
     */
    public static final int TYPE_GAINER_DECLINER = 1;
    /**
     * Applied size choice. initFilterData and settleFilterData keep isMarketCap and
     * isGainerDecliner opposite.
     */
    private boolean isMarketCap = true;
    private boolean isGainerDecliner = false;
    // sort filter
    public static final int TYPE_MRT_CAP = 2;
    /**
     * The sort types are 2, 3 and 4, so a sort-list position plus 2 gives the type. For example,
     * position 2 is TYPE_VOLUME (4).
     */
    public static final int TYPE_CHG = 3;
    public static final int TYPE_VOLUME = 4;

    /**
     * Applied sort choice; exactly one of the three is true after initFilterData. It starts on
     * change, which matches the stored default of 1 read in initFilterData.
     */
    private boolean isMktCap = false;
    private boolean isChg = true;
    private boolean isVolume = false;

    /**
     * Pending choices. They copy the applied values at construction only because they are declared
     * after them. After that, initFilterData and the update methods set them.
     */
    private boolean isMCSelected = isMarketCap;
    private boolean isGDSelected = isGainerDecliner;
    private boolean isMktCapSelected = isMktCap;
    private boolean isChgSelected = isChg;
    private boolean isVolumeSelected = isVolume;

    /**
     * Stored and returned as given, with no bounds check against mEtfModuleList.
     */
    private int etfModuleSelectedIndex = 0;
    private boolean isSectorSelected = false;
    private boolean isThemeSelected = false;

    /**
     * These start empty rather than null, so the getters return "" until a setter runs.
     */
    private String currentBlockId = "";
    private String tempSectorBlockId = "";
    private String tempThemeBlockId = "";

    /**
     * Default strings returned by getSortBy and getType until setSortBy and setType replace them.
     */
    private String sortBy = "3541450";
    private String type = "199112";
    // size filter list
    private List<FilterEntity> mFilterSizeList = new ArrayList<>();
    // sort filter list
    private List<FilterEntity> mFilterSortList = new ArrayList<>();
    // etf module list
    private List<EtfModuleEntity> mEtfModuleList = new ArrayList<>();
    // etf sub module list
    private List<EtfHeatmapSubModule> mEtfSubModuleList = new ArrayList<>();
    // etf sub theme module list
    private List<EtfHeatmapSubModule> mEtfThemeSubModuleList = new ArrayList<>();

    // 0->index 1->sector 2->theme 3->commodity, 4->volatility 5->bond 6->activity-managed 7->reits 8->others
    public final static int ETF_TYPE_INDEX = 0;
    public final static int ETF_TYPE_SECTOR = 1;
    public final static int ETF_TYPE_THEME = 2;
    public final static int ETF_TYPE_COMMODITY = 3;
    public final static int ETF_TYPE_VOLATILITY = 4;
    public final static int ETF_TYPE_BOND = 5;
    public final static int ETF_TYPE_ACTIVITY_MANAGED = 6;
    public final static int ETF_TYPE_REITS = 7;
    public final static int ETF_TYPE_OTHERS = 8;

    public final static String REQUEST_TAG_INDUSTRY = "industry_gics_level_3";
    public final static String REQUEST_TAG_THEME = "us_concept";
    public final static String DATA_FIELDS = "name,change_pc,turnover,fund_inflow,etf_type";
    private OnHeatMapListener onHeatMapListener = null;
    /**
     * Called in the order they were added by adjustMoules and onSubModuleSelected. The list holds
     * no null and no duplicate entries.
     */
    private List<OnEtfHeatMapListener> etfHeatMapListeners = new ArrayList<>();

    // true->(color in key) normal 正常; false->(color in key) reverse 反转
    private boolean isNormalColor = true;

    public static HeatMapManager getInstance() {
        if (instance == null) {
            synchronized (HeatMapManager.class) {
                if (instance == null) {
                    instance = new HeatMapManager();
                }
            }
        }
        return instance;
    }

    /**
     * add etf heatmap click listener
     *
     * @param listener
     */
    public void addEtfHeatmapClickListener(OnEtfHeatMapListener listener) {
        // Null and already added listeners are ignored, so each listener is notified once per
        // event.
        if (listener != null && !etfHeatMapListeners.contains(listener)) {
            this.etfHeatMapListeners.add(listener);
        }
    }

    /**
     * add filter click listener
     *
     * @param onHeatMapListener
     */
    public void addFilterClickListener(OnHeatMapListener onHeatMapListener) {
        // Only one filter listener is kept; a new one replaces the old one.
        this.onHeatMapListener = onHeatMapListener;
    }

    /**
     * adjust modules
     */
    public void adjustMoules() {
        // A listener must not add or remove listeners inside this callback, since the enhanced for
        // loop over the ArrayList would then throw ConcurrentModificationException.
        for (OnEtfHeatMapListener listener : etfHeatMapListeners) {
            listener.onHeatMapModuleAdjust();
        }
    }

    /**
     * get current block id
     *
     * @return currentBlockId
     */
    public String getCurrentBlockId() {
        return currentBlockId;
    }

    /**
     * get etf module list
     *
     * @return mEtfModuleList
     */
    public List<EtfModuleEntity> getEtfModuleList() {
        // Returns the live list, so the result of initEtfModule and any later edits are shared
        // with every caller.
        return mEtfModuleList;
    }

    /**
     * get etf module selected index
     *
     * @return etfModuleSelectedIndex
     */
    public int getEtfModuleSelectedIndex() {
        return etfModuleSelectedIndex;
    }

    /**
     * get sub module list
     *
     * @return mEtfSubModuleList
     */
    public List<EtfHeatmapSubModule> getEtfSubModuleList() {
        return mEtfSubModuleList;
    }

    /**
     * get theme sub module list
     *
     * @return mEtfThemeSubModuleList
     */
    public List<EtfHeatmapSubModule> getEtfThemeSubModuleList() {
        return mEtfThemeSubModuleList;
    }

    /**
     * get filter size list
     *
     * @return mFilterSizeList
     */
    public List<FilterEntity> getFilterSizeList() {
        return mFilterSizeList;
    }

    /**
     * get filter sort list
     *
     * @return mFilterSortList
     */
    public List<FilterEntity> getFilterSortList() {
        return mFilterSortList;
    }

    /**
     * get on heatmap listener
     *
     * @return onHeatMapListener
     */
    public OnHeatMapListener getOnHeatMapListener() {
        return onHeatMapListener;
    }

    /**
     * get sortBy
     *
     * @return sortBy
     */
    public String getSortBy() {
        return sortBy;
    }

    /**
     * get temp sector block id
     *
     * @return tempSectorBlockId
     */
    public String getTempSectorBlockId() {
        return tempSectorBlockId;
    }

    /**
     * get temp theme block id
     *
     * @return tempThemeBlockId
     */
    public String getTempThemeBlockId() {
        return tempThemeBlockId;
    }

    /**
     * get type
     *
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * init etf module list
     *
     * @return etf module list
     */
    public List<EtfModuleEntity> initEtfModule() {
        // The sub lists are rebuilt on every call, before the module list.
        initSectorModules();
        initThemeModules();
        mEtfModuleList.clear();
        // The stored value is a comma list of ETF type numbers, and the order of the numbers is
        // the order of the modules. The default lists types 0 to 7.
        String[] strings =
                MmkvManager.getInstance().getDefaultMmkv().getString("etf_module_list", "0,1,2,3,4,5,6,7")
                        .split(",");
        for (String string : strings) {
            // A token that is not an integer makes parseInt throw NumberFormatException, leaving
            // the list partly filled.
            int name = Integer.parseInt(string);
            // Only types 0, 1, 2, 6 and 7 produce entries; commodity, volatility, bond, others and
            // unknown numbers are skipped. With the default string the list ends up as index,
            // sector, theme, activity-managed, reits.
            switch (name) {
                case ETF_TYPE_INDEX:
                    mEtfModuleList.add(new EtfModuleEntity("50173", ETF_TYPE_INDEX, true, false));
                    break;
                case ETF_TYPE_SECTOR:
                    mEtfModuleList.add(new EtfModuleEntity("50172", ETF_TYPE_SECTOR, false, true));
                    break;
                case ETF_TYPE_THEME:
                    mEtfModuleList.add(new EtfModuleEntity("50171", ETF_TYPE_THEME, false, true));
                    break;
                case ETF_TYPE_ACTIVITY_MANAGED:
                    mEtfModuleList.add(new EtfModuleEntity("50167", ETF_TYPE_ACTIVITY_MANAGED, false, false));
                    break;
                case ETF_TYPE_REITS:
                    mEtfModuleList.add(new EtfModuleEntity("50166", ETF_TYPE_REITS, false, false));
                    break;
            }
        }
        return mEtfModuleList;
    }

    /**
     * init filter data
     */
    public void initFilterData() {
        // The defaults 0 and 1 give market cap and change when nothing has been stored.
        int sizeFilter = MmkvManager.getInstance().getDefaultMmkv().getInt(KEY_SIZE_FILTER, 0);
        int sortFilter = MmkvManager.getInstance().getDefaultMmkv().getInt(KEY_SORT_FILTER, 1);
        // Any stored size value other than 0 counts as gainer decliner.
        if (sizeFilter == 0) {
            isMarketCap = true;
            isGainerDecliner = false;
        } else {
            isMarketCap = false;
            isGainerDecliner = true;
        }
        // the sort filter is stored as a position (0 1 2), not as TYPE_MRT_CAP/TYPE_CHG/TYPE_VOLUME
        if (sortFilter == 0) {
            isMktCap = true;
            isChg = false;
            isVolume = false;
        } else if (sortFilter == 1) {
            isMktCap = false;
            isChg = true;
            isVolume = false;
        } else {
            // Any stored sort value other than 0 or 1 selects volume; for example, 2 does.
            isMktCap = false;
            isChg = false;
            isVolume = true;
        }
        // Pending equals applied after this point, so settling without any update changes nothing.
        isMCSelected = isMarketCap;
        isGDSelected = isGainerDecliner;
        isMktCapSelected = isMktCap;
        isChgSelected = isChg;
        isVolumeSelected = isVolume;
        // Both lists are cleared and rebuilt. After this call the size list has market cap at 0
        // and gainer at 1, and the sort list has market cap at 0, change at 1 and volume at 2.
        mFilterSizeList.clear();
        mFilterSortList.clear();
        mFilterSizeList.add(new FilterEntity(isMarketCap, TYPE_MARKET_CAP));
        mFilterSizeList.add(new FilterEntity(isGainerDecliner, TYPE_GAINER_DECLINER));
        mFilterSortList.add(new FilterEntity(isMktCap, TYPE_MRT_CAP));
        mFilterSortList.add(new FilterEntity(isChg, TYPE_CHG));
        mFilterSortList.add(new FilterEntity(isVolume, TYPE_VOLUME));
    }

    /**
     * init sector modules
     */
    public void initSectorModules() {
        // Rebuilt from scratch on each call as ten fixed sectors in this order, each with an id, a
        // Chinese name and an English name.
        mEtfSubModuleList.clear();
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50157", "公用事业", "Utilities"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50158", "通信", "Telecoms"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50159", "科技", "Technology"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50160", "材料", "Materials"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50161", "制造业", "Industrials"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50162", "医药", "Healthcare"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50163", "金融", "Financials"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50164", "能源", "Energy"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50165", "可选消费", "Consumer Discretionary"));
        mEtfSubModuleList.add(new EtfHeatmapSubModule("50126", "必要消费", "Consumer Staples"));
    }

    /**
     * init theme modules
     */
    public void initThemeModules() {
        // Rebuilt from scratch on each call as thirteen fixed themes in this order, each with an
        // id, a Chinese name and an English name.
        mEtfThemeSubModuleList.clear();
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50144", "高股息", "High Dividend Yield"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50145", "欧洲", "Europe"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50146", "印度", "India"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50147", "基建", "Infrastructure"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50148", "清洁能源", "Clean Energy"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50149", "自然资源", "Natural Resources"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50150", "ESG", "ESG"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50151", "数字经济", "Digital Economy"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50152", "军工", "Weapon"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50153", "大麻", "Marijuana"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50154", "中国", "China"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50155", "区块链", "Blockchain"));
        mEtfThemeSubModuleList.add(new EtfHeatmapSubModule("50156", "人工智能", "AI"));
    }

    /**
     * ischg
     *
     * @return isChg
     */
    public boolean isChg() {
        return isChg;
    }

    /**
     * isGainerDecliner
     *
     * @return isGainerDecliner
     */
    public boolean isGainerDecliner() {
        return isGainerDecliner;
    }

    /**
     * is market cap
     *
     * @return isMarketCap
     */
    public boolean isMarketCap() {
        return isMarketCap;
    }

    /**
     * is mkt cap
     *
     * @return isMktCap
     */
    public boolean isMktCap() {
        return isMktCap;
    }

    /**
     * is volume
     *
     * @return isVolume
     */
    public boolean isVolume() {
        return isVolume;
    }

    /**
     * is normal color
     *
     * @return isNormalColor
     */
    public boolean isNormalColor() {
        return isNormalColor;
    }

    /**
     * is sector selected
     *
     * @return isSectorSelected
     */
    public boolean isSectorSelected() {
        return isSectorSelected;
    }

    /**
     * is theme selected
     *
     * @return isThemeSelected
     */
    public boolean isThemeSelected() {
        return isThemeSelected;
    }

    /**
     * on sub module selected
     */
    public void onSubModuleSelected() {
        for (OnEtfHeatMapListener listener : etfHeatMapListeners) {
            // Sends the sector type when isSectorSelected is true and the theme type otherwise,
            // whatever isThemeSelected holds.
            listener.onSubModuleResult(isSectorSelected ? ETF_TYPE_SECTOR : ETF_TYPE_THEME);
        }
    }

    /**
     * remove etf heatmap click listener
     *
     * @param listener
     */
    public void removeEtfHeatmapClickListener(OnEtfHeatMapListener listener) {
        if (listener != null) {
            // Removing a listener that was never added does nothing.
            this.etfHeatMapListeners.remove(listener);
        }
    }

    /**
     * remove filter click listener
     */
    public void removeFilterClickListener() {
        onHeatMapListener = null;
    }

    /**
     * set current block id
     *
     * @param currentBlockId
     */
    public void setCurrentBlockId(String currentBlockId) {
        this.currentBlockId = currentBlockId;
    }

    /**
     * set etf module list
     *
     * @param mEtfModuleList
     */
    public void setEtfModuleList(List<EtfModuleEntity> mEtfModuleList) {
        // Replaces the reference, so a later initEtfModule clears and refills the list passed in
        // here.
        this.mEtfModuleList = mEtfModuleList;
    }

    /**
     * set etf module selected index
     *
     * @param index
     */
    public void setEtfModuleSelected(int index) {
        this.etfModuleSelectedIndex = index;
    }

    /**
     * set filter size list
     *
     * @param mFilterSizeList
     */
    public void setFilterSizeList(List<FilterEntity> mFilterSizeList) {
        // A replacement list must keep the positions that initFilterData sets, since the update
        // and settle methods index the size list as 0 to 1 and the sort list as 0 to 2.
        this.mFilterSizeList = mFilterSizeList;
    }

    /**
     * set filter sort list
     *
     * @param mFilterSortList
     */
    public void setFilterSortList(List<FilterEntity> mFilterSortList) {
        this.mFilterSortList = mFilterSortList;
    }

    /**
     * set normal color
     *
     * @param isNormalColor
     */
    public void setNormalColor(boolean isNormalColor) {
        this.isNormalColor = isNormalColor;
    }

    /**
     * set sector selected
     *
     * @param sectorSelected
     */
    public void setSectorSelected(boolean sectorSelected) {
        this.isSectorSelected = sectorSelected;
    }

    /**
     * set sortBy
     *
     * @param sortBy
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * set temp sector block id
     *
     * @param tempSectorBlockId
     */
    public void setTempSectorBlockId(String tempSectorBlockId) {
        this.tempSectorBlockId = tempSectorBlockId;
    }

    /**
     * set temp theme block id
     *
     * @param tempThemeBlockId
     */
    public void setTempThemeBlockId(String tempThemeBlockId) {
        this.tempThemeBlockId = tempThemeBlockId;
    }

    /**
     * set theme selected
     *
     * @param themeSelected
     */
    public void setThemeSelected(boolean themeSelected) {
        this.isThemeSelected = themeSelected;
    }

    /**
     * set type
     *
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * settle filter data
     */
    public void settleFilterData() {
        // Commits the pending choices. Until this runs, the is getters still report the earlier
        // choice even though the filter lists already show the pending one.
        isMarketCap = isMCSelected;
        isGainerDecliner = isGDSelected;
        isMktCap = isMktCapSelected;
        isChg = isChgSelected;
        isVolume = isVolumeSelected;
        // Writes the list items again so they match the committed flags.
        mFilterSizeList.get(0).setSelected(isMarketCap);
        mFilterSizeList.get(1).setSelected(isGainerDecliner);
        mFilterSortList.get(0).setSelected(isMktCap);
        mFilterSortList.get(1).setSelected(isChg);
        mFilterSortList.get(2).setSelected(isVolume);
    }

    /**
     * update size filter
     *
     * @param position position
     */
    public void updateSizeFilter(int position) {
        // The position is persisted before the flags change, so the stored value is the pending
        // one even if settleFilterData never runs.
        MmkvManager.getInstance().getDefaultMmkv().putInt(KEY_SIZE_FILTER, position);
        // Example: position 1 sets the pending gainer flag, clears item 0 and then selects item 1.
        // A position other than 0 or 1 changes no flag, and get(position) throws
        // IndexOutOfBoundsException on the two-item list.
        if (TYPE_MARKET_CAP == position) {
            isMCSelected = true;
            isGDSelected = false;
            mFilterSizeList.get(1).setSelected(false);
        }
        if (TYPE_GAINER_DECLINER == position) {
            isMCSelected = false;
            isGDSelected = true;
            mFilterSizeList.get(0).setSelected(false);
        }
        mFilterSizeList.get(position).setSelected(true);
    }

    /**
     * update sort filter
     *
     * @param position position
     */
    public void updateSortFilter(int position) {
        MmkvManager.getInstance().getDefaultMmkv().putInt(KEY_SORT_FILTER, position);
        position = position + 2; // position + 2 的原因其默认的排列顺序是0 1 2,但是枚举的数字顺序是2 3 4
        // Example: position 1 becomes 3, which is TYPE_CHG, so items 0 and 2 are cleared.
        if (TYPE_MRT_CAP == position) {
            isMktCapSelected = true;
            isChgSelected = false;
            isVolumeSelected = false;
            mFilterSortList.get(1).setSelected(false);
            mFilterSortList.get(2).setSelected(false);
        }
        if (TYPE_CHG == position) {
            isMktCapSelected = false;
            isChgSelected = true;
            isVolumeSelected = false;
            mFilterSortList.get(0).setSelected(false);
            mFilterSortList.get(2).setSelected(false);
        }
        if (TYPE_VOLUME == position) {
            isMktCapSelected = false;
            isChgSelected = false;
            isVolumeSelected = true;
            mFilterSortList.get(1).setSelected(false);
            mFilterSortList.get(0).setSelected(false);
        }
        // Subtracting 2 turns the type back into a list index. Because the other items were
        // cleared first, only one item stays selected.
        mFilterSortList.get(position - 2).setSelected(true);
    }

    /**
     * Callbacks for ETF heatmap screens. This class calls only onSubModuleResult and
     * onHeatMapModuleAdjust.
     */
    public interface OnEtfHeatMapListener {
        void onHeatMapResult(EtfHeatmapEntity entity);

        void onSubModuleResult(int type);

        void onHeatMapNodesResult(List<HeatMapNode> nodes);

        void onHeatMapModuleAdjust();

        void onNotifyModules();
    }

    /**
     * Held in onHeatMapListener; this class only stores and returns it and calls none of its
     * methods.
     */
    public interface OnHeatMapListener {
        void onSortTypeClicked();

        void onTimeClicked();
    }
}
