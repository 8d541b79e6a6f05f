/*
 * Shows and edits the K-line chart settings page. After inflation it looks up its child views,
 * sets each switch and segment from stored preferences, and colours everything for the current
 * theme. Toggling a switch or segment writes the new value straight back to its store: shared
 * preferences, MMKV, the runtime curve data or the application object. Clicks on some rows open an
 * index-setting frame. onForeground binds listeners and onBackground unbinds them. onRemove saves
 * the indicator config, reports a statistics code built from the current settings, then detaches
 * and nulls the MA and gap switches.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.common.managers.ChartConfigManager;
import com.alrivia.business.curve.bspoints.KlineBSPointUtils;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.data.CurveRuntimeDataStruct;
import com.alrivia.business.curve.platformtech.TechPlatformSwitch;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.quotechart.gglite.chartsetting.view.LiteProTypeView;
import com.alrivia.sdk.commondatas.entities.IndexSettingEntity;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.HXSwitchButtonNew;
import com.evtanix.android.view.RedTipTextView;
import com.evtanix.android.weituo.bspoint.ItemSegmentView;
import com.evtanix.android.weituo.bspoint.ItemSwitchSettingView;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.Action3;
import unnamed.FontManager;
import unnamed.GotoFrameAction;
import unnamed.HangqingSettings;
import unnamed.LogUtil2;
import unnamed.MmkvManager;
import unnamed.PageStatHelper;
import unnamed.PageEventListener;
import unnamed.ComponentContainerCallback;
import unnamed.SelectionListener2;
import unnamed.SharedPrefs;
import unnamed.TabUiManager;
import unnamed.TechModeStore;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;
import unnamed.UserChangeCallback;
import unnamed.PassportManager;
import unnamed.UserInfoAccessor;

/**
 * Acts as a page component, a container callback, a login-change listener and a theme listener.
 * The listener roles are registered in bindListeners and onForeground, and removed in onRemove.
 */
public class MyTechSetting extends RelativeLayout implements PageEventListener,
        View.OnClickListener, ComponentContainerCallback, UserChangeCallback,
        SelectionListener2 {
    public static final String TAG = "curvedata";
    public static final String C_TAG = "MyTechSetting";
    public static final int BID_ZN_OPEN = 0;
    public static final int BID_KEEP_OPEN = 1;
    public static final int BID_KEEP_CLOSE = 2;

    public ItemSwitchSettingView td9Setting;

    /**
     * Filled only by parseRuntimeParam when the parameter's value type is 1. While it is still
     * null, a chart-type change does nothing because applyStockParam returns early.
     */
    public EQBasicStockInfo stockInfo;
    public HXSwitchButtonNew bsPointSwitch;
    public RelativeLayout bsPointLayout;
    public HXSwitchButtonNew weituoSwitch;
    public RelativeLayout weituoLayout;
    public HXSwitchButtonNew chengbenSwitch;
    public RelativeLayout chengbenLayout;
    public LiteProTypeView proTypeView;

    public ItemSegmentView adjustmentSegment;
    public ItemSegmentView candleSegment;

    public LinearLayout techHead;
    public LinearLayout otherSettingLayout;
    public LinearLayout settingLayout;
    public HXSwitchButtonNew maSwitch;
    public LinearLayout gapInfoLayout;
    public HXSwitchButtonNew gapSwitch;
    public RedTipTextView gapSetName;
    public HXSwitchButtonNew switchButton;

    public TextView klineSettingText;

    public MyTechSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyTechSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTechSetting(Context context) {
        super(context);
    }

    @Override
    public void onSidChanged(String themeId, String prevId) {

    }

    @Override
    public TitleStruct getTitleStruct() {
        String title = getResources().getString(R.string.indicators_setting);
        return TitleBarFactory.createTitleStruct(title);
    }

    /**
     * Called from onForeground. unbindListeners later clears only the two click rows and the MA
     * and gap switches, so the listeners on the buy/sell, weituo and cost switches stay attached
     * across background and foreground.
     */
    public final void bindListeners() {
        proTypeView.setChartTypesListener(new LiteProTypeView.ChartTypesListener() {
            @Override
            public void onChartTypesChange(int types) {
                // A chart-type change reopens the stock page for the stock captured in
                // parseRuntimeParam.
                MyTechSetting.this.applyStockParam(getStockInfo(MyTechSetting.this));
            }

            @Override
            public void onGoCustomizePage() {
                LogUtil2.debug(TAG, "do nothing");
            }
        });
        settingLayout.setOnClickListener(this);
        gapInfoLayout.setOnClickListener(this);
        bsPointSwitch.setOnChangedListener((button, isOn) -> applyBsPointSetting(button, isOn));
        weituoSwitch.setOnChangedListener((button, isOn) -> applyWeituoSetting(button, isOn));
        chengbenSwitch.setOnChangedListener((button, isOn) -> applyChengbenSetting(button, isOn));
        maSwitch.setOnChangedListener(new HXSwitchButtonNew.OnSwitchChangedListener() {
            @Override
            public void onChanged(HXSwitchButtonNew switchButton, boolean isOn) {
                // The MA state lives on the application object, and initViews reads it back from
                // there.
                HexinApplication.getInstance().setKlineAverageOpen(isOn);
                if (isOn) {
                    // The content description names what the next tap will do, so it says close
                    // while MA is on and open while it is off.
                    getMaSwitch(MyTechSetting.this).setContentDescription(getContext().getString(R.string.close_kline_MA));
                } else {
                    getMaSwitch(MyTechSetting.this).setContentDescription(getContext().getString(R.string.open_kline_MA));
                }
            }
        });
        gapSwitch.setOnChangedListener(new HXSwitchButtonNew.OnSwitchChangedListener() {
            @Override
            public void onChanged(HXSwitchButtonNew switchButton, boolean isOn) {
                if (isOn) {
                    // The gap flag is stored as an int, 1 or 0. isGapOn treats only 1 as on.
                    updateGapSetting(MyTechSetting.this, 1);
                    getGapSwitch(MyTechSetting.this).setContentDescription(getContext().getString(R.string.close_gap_display));
                } else {
                    updateGapSetting(MyTechSetting.this, 0);
                    getGapSwitch(MyTechSetting.this).setContentDescription(getContext().getString(R.string.open_gap_display));
                }
                //切换缺口开关后去掉红点提示
                dismissGapGuideTip(MyTechSetting.this);
            }
        });
        //监听登陆状态改变
        PassportManager.INSTANCE.addUserChangeListener(this);
    }

    @Override
    public void notifyThemeChanged() {
        applyTheme();
    }

    /**
     * Builds the statistics code sent by reportSettingStat. Worked case: bs point on, TD9 off, AI
     * not permitted, stored CFQ value 10, gap on, MA on, and every other flag off. The result is
     * "func_zbset.done.^bs^MACDFS^fu^quekou^jun".
     */
    public final String buildStatCode() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("func_zbset");
        stringBuilder.append(".");
        stringBuilder.append("done");
        stringBuilder.append(".");
        // The bid part is appended only when it is non-empty. getBidCbasStr returns an empty
        // string, so nothing follows "done." here.
        String bid = getBidCbasStr();
        if (!TextUtils.isEmpty(bid)) {
            stringBuilder.append(bid);
        }
        if (isBsPointOn()) {
            stringBuilder.append("^");
            stringBuilder.append("bs");
        }
        if (getSQJZStatus()) {
            stringBuilder.append("^");
            stringBuilder.append("jiuzhuan");
        }
        // The AI-signal tag needs both permission 27 and the stored flag, which defaults to true.
        if (HexinUtils.hasPermission(27) && getAiSignalStatus()) {
            stringBuilder.append("^");
            stringBuilder.append("cnntb");
        }
        // The MACDFS tag is appended unconditionally, followed by the effective-switch list.
        stringBuilder.append("^");
        stringBuilder.append("MACDFS");
        stringBuilder.append("^");
        stringBuilder.append(getEffectiveSwitchString());
        return stringBuilder.toString();
    }

    @Override
    public void onBackground() {
        unbindListeners();
    }

    @Override
    public void onForeground() {
        // Order on return to the foreground: reattach listeners, drop platform indicators when the
        // platform switch is off, recompute the gap red dot, and register for theme changes.
        bindListeners();
        //去掉不用的平台技术指标
        removeUnusedPlatformTech();
        refreshGapRedTip2();
        //监听主题更换事件
        ThemeResourceManager.addListener(this);
    }

    @Override
    public void onNameChanged(String sid, String stockname) {
        // The red-dot refresh is posted through ThreadUtils2 rather than run inline.
        ThreadUtils2.post(new Runnable() {
            @Override
            public void run() {
                refreshGapRedTip2();
            }
        });
    }

    public int OnNotifyProcess(String notify) {
        return 0;
    }

    @Override
    public void onRemove() {
        /* 保存设置 */
        TechConfigManager.Companion.getInstance().saveData();
        // The stat is reported after the config is saved, while the switches still exist.
        reportSettingStat();
        // After these fields are nulled, applyTheme skips them through its null checks.
        // bindListeners and unbindListeners dereference them directly, so neither may run after
        // onRemove.
        maSwitch.setOnChangedListener(null);
        maSwitch.clear();
        maSwitch = null;
        gapSwitch.setOnChangedListener(null);
        gapSwitch.clear();
        gapSwitch = null;
        //登陆状态改变监听
        PassportManager.INSTANCE.removeUserChangeListener(this);
        //主题变化监听
        ThemeResourceManager.removeListener(this);
    }

    /**
     * Writes the adjustment mode both to the live curve data and to preferences. When the runtime
     * data manager is null, nothing is written at all.
     */
    public final void applyStatQ(int type) {
        if (MiddlewareProxy.getmRuntimeDataManager() != null) {
            CurveRuntimeDataStruct runtimeData = MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct();
            runtimeData.setStatQ(type);
            // This is the same key getCFQState reads. A stored 0 yields "chu" in the stat string,
            // and any other value yields "fu".
            SharedPrefs.putInt(getContext(), "sp_cfq_setting", "sp_key_cfq_setting", type);
        }
    }

    @Override
    public void lock() {
    }

    @Override
    public void onActivity() {
    }

    @Override
    public void onComponentContainerBackground() {
    }

    @Override
    public void onComponentContainerForeground() {
    }

    @Override
    public void onComponentContainerRemove() {
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        // A null parameter leaves stockInfo unchanged.
        if (param == null) {
            return;
        }

        int valueType = param.getValueType();
        // Only value type 1 is treated as stock info, and it is cast without a further type check.
        if (valueType == 1) {
            stockInfo = (EQBasicStockInfo) param.getValue();
        }
    }

    @Override
    public void unlock() {
    }

    @Override
    public void onPageFinishInflate() {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void onFinishInflate() {
        // initViews must run first, because refreshGapRedTip2 and applyTheme use gapSetName,
        // techHead and both segments, all of which it assigns.
        initViews();
        refreshGapRedTip2();
        applyTheme();
        super.onFinishInflate();
    }

    public final void initViews() {
        proTypeView = findViewById(R.id.lite_pro_type_view);
        chengbenLayout = findViewById(R.id.layout_chengben);
        chengbenSwitch = findViewById(R.id.switch_chengben);
        bsPointLayout = findViewById(R.id.layout_bs_point);
        bsPointSwitch = findViewById(R.id.switch_bs_point);
        weituoLayout = findViewById(R.id.layout_weituo);
        weituoSwitch = findViewById(R.id.switch_weituo);
        td9Setting = findViewById(R.id.item_td9_setting_viw);
        techHead = findViewById(R.id.tech_head);
        // These two layouts are looked up inside techHead rather than across the whole page.
        otherSettingLayout = techHead.findViewById(R.id.other_setting);
        settingLayout = techHead.findViewById(R.id.layout_setting);
        // These switches start from HangqingSettings, and their listeners are attached later, in
        // bindListeners.
        bsPointSwitch.setChecked(HangqingSettings.isBsPointSwitchOn());
        chengbenSwitch.setChecked(HangqingSettings.isCostLineSwitchOn());
        weituoSwitch.setChecked(HangqingSettings.isWeituoxianOn());
        // The TD9 listener is set here rather than in bindListeners, so unbindListeners never
        // removes it.
        td9Setting.setCheckChangeListener((button, isOn) -> applyTd9Setting(button, isOn));
        td9Setting.setChecked(HangqingSettings.isTd9On());
        maSwitch = techHead.findViewById(R.id.switch_button);
        if (HexinApplication.getInstance().isKlineAverageOpen()) {
            maSwitch.setChecked(true);
            maSwitch.setContentDescription(getContext().getString(R.string.close_kline_MA));
        } else {
            maSwitch.setChecked(false);
            maSwitch.setContentDescription(getContext().getString(R.string.open_kline_MA));
        }
        // The gap switch and its row, like the MA switch, are looked up inside techHead.
        gapInfoLayout = techHead.findViewById(R.id.ll_gap_info);
        gapSwitch = techHead.findViewById(R.id.switch_gap);
        if (isGapOn()) {
            gapSwitch.setChecked(true);
            gapSwitch.setContentDescription(getContext().getString(R.string.close_gap_display));
        } else {
            gapSwitch.setChecked(false);
            gapSwitch.setContentDescription(getContext().getString(R.string.open_gap_display));
        }
        gapSetName = techHead.findViewById(R.id.tv_gap_setname);
        // One bold typeface is shared by the gap label and the K-line heading.
        Typeface tf = FontManager.INSTANCE.getBoldTypeface();
        //粗体
        gapSetName.setTypeface(tf);
        gapSetName.setIncludeFontPadding(false);
        gapSetName.setDrawMid(true);
        klineSettingText = findViewById(R.id.setting_kline);
        //粗体
        klineSettingText.setTypeface(tf);
        klineSettingText.setIncludeFontPadding(false);
        // The segments are built here, so adjustmentSegment and candleSegment exist before
        // applyTheme sets their backgrounds.
        initExtraViews();
        initAdjustmentSegment();
        initCandleSegment();
    }

    public final void initExtraViews() {

    }

    public static void applyTd9Setting(HXSwitchButtonNew buttonView, boolean isChecked) {
        HangqingSettings.setTd9(isChecked);
    }

    /**
     * Each enabled feature appends its tag plus "^", and the last "^" is trimmed off. The
     * adjustment tag is always appended, so the result is never empty. Example: CFQ value 10 with
     * virtual volume on by default and everything else off gives "fu^XNCJL".
     */
    private String getEffectiveSwitchString() {
        StringBuffer buffer = new StringBuffer();
        // Only a stored 0 counts as "chu". The default of 10 counts as "fu".
        if (getCFQState() == 0) {
            buffer.append("chu");
            buffer.append("^");
        } else {
            buffer.append("fu");
            buffer.append("^");
        }

        if (HangqingSettings.isCostLineSwitchOn()) {
            buffer.append("costc");
            buffer.append("^");
        }

        if (getKLineDkstate()) {
            buffer.append("duokong");
            buffer.append("^");
        }

        if (isGapOn()) {
            buffer.append("quekou");
            buffer.append("^");
        }

        if (isAverageOpen()) {
            buffer.append("jun");
            buffer.append("^");
        }

        if (KlineBSPointUtils.isKBSPointSwitchOn()) {
            buffer.append("kxbs");
            buffer.append("^");
        }

        if (getVirtualVolStatus()) {
            buffer.append("XNCJL");
            buffer.append("^");
        }

        if (buffer.length() > 0) {
            buffer.delete(buffer.length() - 1, buffer.length());
        }

        return buffer.toString();
    }

    /**
     * Returns null while the user info is marked temporary.
     */
    private String getCurrentUserId() {
        String uid = null;
        if (!MiddlewareProxy.isUserInfoTemp()) {
            uid = UserInfoAccessor.INSTANCE.getUserId();
        }

        return uid;
    }

    private boolean getKLineDkstate() {
        boolean dkstate = false;
        String uid = getCurrentUserId();
        // The key is per user. When uid is null it ends in "null", but the check below then skips
        // the read.
        String DkStateKey = "sp_key_kline_dk_setting_" + uid;
        // The stored value is consulted only for a real user without tech permission. In every
        // other case the long/short state reports false.
        if (!TextUtils.isEmpty(uid) && !TechModeStore.hasTechPermission()) {
            dkstate = SharedPrefs.getInt(getContext(), "sp_cfq_setting", DkStateKey, 0) == 1;
        }

        return dkstate;
    }

    private int getCFQState() {
        // The default of 10 matches the value applyStatQ writes for segment index 0.
        return SharedPrefs.getInt(getContext(), "sp_cfq_setting", "sp_key_cfq_setting", 10);
    }

    private boolean getVirtualVolStatus() {
        // Virtual volume counts as on until it is explicitly stored as false.
        return SharedPrefs.getGlobalBoolean("sp_name_virtual_vol", "sp_key_virtual_vol", true);
    }

    private boolean getSQJZStatus() {
        return HangqingSettings.isTd9On();
    }

    private boolean getAiSignalStatus() {
        return SharedPrefs.getGlobalBoolean("sp_name_ai_signal", "sp_key_ai_signal", true);
    }

    private String getBidCbasStr() {
        return "";
    }

    public final boolean isBsPointOn() {
        return SharedPrefs.getGlobalBoolean("sp_tech_bspoint",
                "lh_sp_key_switch_kline_fenshi_bspoint", true);
    }

    /**
     * These static helpers let the anonymous listeners reach fields and private-style operations
     * of the enclosing instance.
     */
    public static EQBasicStockInfo getStockInfo(MyTechSetting setting) {
        return setting.stockInfo;
    }

    public static void callApplyStockParam(MyTechSetting setting, EQBasicStockInfo info) {
        setting.applyStockParam(info);
    }

    public static HXSwitchButtonNew getMaSwitch(MyTechSetting setting) {
        return setting.maSwitch;
    }

    public static void updateGapSetting(MyTechSetting setting, int value) {
        setting.saveGapSetting(value);
    }

    public static HXSwitchButtonNew getGapSwitch(MyTechSetting setting) {
        return setting.gapSwitch;
    }

    public static void dismissGapGuideTip(MyTechSetting setting) {
        setting.markGapGuideShown();
    }

    public static void refreshGapRedTipOf(MyTechSetting setting) {
        setting.refreshGapRedTip2();
    }

    /**
     * Reads a preference, defaulting to true. This is separate from the application-object flag
     * that the MA switch writes.
     */
    public final boolean isAverageOpen() {
        return SharedPrefs.getBoolean(getContext(), "sp_kline_average_open",
                "sp_key_kline_average_open", true);
    }

    /**
     * The gap display is off unless the stored int is exactly 1. The default is 0.
     */
    public final boolean isGapOn() {
        return SharedPrefs.getInt(getContext(), "sp_cfq_setting",
                "sp_kgap_setting", 0) == 1;
    }

    public static void applyBsPointSetting(HXSwitchButtonNew buttonView, boolean isChecked) {
        HangqingSettings.setBsPointSwitch(isChecked);
    }

    public static void applyWeituoSetting(HXSwitchButtonNew buttonView, boolean isChecked) {
        HangqingSettings.setWeituoxian(isChecked);
    }

    public static void applyChengbenSetting(HXSwitchButtonNew buttonView, boolean isChecked) {
        HangqingSettings.setCostLineSwitch(isChecked);
    }

    @Override
    public void onClick(View view) {
        // Three click targets are handled: the K-line settings row, the MA image and the gap row.
        // Each opens the index-setting frame on its own tab with a matching title. Any other id is
        // ignored.
        int id = view.getId();
        if (id != R.id.layout_setting) {
            if (id == R.id.image_setting) {
                openIndexSetting(7102, getContext().getResources().getString(R.string.candlestick_ma));
            } else if (id == R.id.ll_gap_info) {
                openIndexSetting(2002, getContext().getResources().getString(R.string.gap_display_caption));
                // Opening the gap settings also counts as having seen the gap guide, which hides
                // the red dot.
                markGapGuideShown();
            }
        } else {
            openIndexSetting(7101, getContext().getResources().getString(R.string.setting_kline));
        }
    }

    /**
     * Wraps the tab index and title in an IndexSettingEntity, attaches it as a goto parameter, and
     * hands the frame action to MiddlewareProxy for execution.
     */
    public final void openIndexSetting(int tabIndex, String title) {
        Action3 action = new GotoFrameAction(1, 1723);
        IndexSettingEntity indexSetting = new IndexSettingEntity();
        indexSetting.setData(tabIndex, title);
        EQGotoParam param = new EQGotoParam(0, indexSetting);
        action.setParam(param);
        MiddlewareProxy.executorAction(action);
    }

    public final void saveGapSetting(int value) {
        SharedPrefs.putInt(getContext(), "sp_cfq_setting",
                "sp_kgap_setting", value);
    }

    /**
     * One-shot: the first call sets the flag and hides the red dot. Later calls find the flag
     * already true and do nothing.
     */
    public final void markGapGuideShown() {
        if (!SharedPrefs.getBoolean(getContext(), "_sp_addtechguid_tip",
                "kgaptechguid_tip", false)) {
            SharedPrefs.putBoolean(getContext(), "_sp_addtechguid_tip",
                    "kgaptechguid_tip", true);
            gapSetName.setRedTipVisibility(View.INVISIBLE);
        }
    }

    public final void unbindListeners() {
        settingLayout.setOnClickListener(null);
        gapInfoLayout.setOnClickListener(null);
        maSwitch.setOnChangedListener(null);
        gapSwitch.setOnChangedListener(null);
    }

    public final void removeUnusedPlatformTech() {
        // Platform indicators are removed from the config list only while the platform switch is
        // off.
        if (!TechPlatformSwitch.isSwitchOn) {
            TechConfigManager.Companion.getInstance().removePlatformTechFromList();
        }
    }

    public final void reportSettingStat() {
        PageStatHelper.reportStockWithTrade(1, buildStatCode(), null, false);
    }

    /**
     * Picks the target frame by chart type, where 1 selects one frame and any other value the
     * other. It forces a new page that replaces the old one and goes straight onto the stack. With
     * a TabUiManager, two pages are then popped.
     */
    public final void applyStockParam(EQBasicStockInfo stockInfo) {
        if (stockInfo == null) {
            return;
        }
        GotoFrameAction action = null;
        if (ChartConfigManager.Companion.getInstance().getChartTypes() == 1) {
            action = new GotoFrameAction(1, 2378);
        } else {
            action = new GotoFrameAction(1, 2360);
        }
        EQRunTimeParam param = new EQGotoParam(1, stockInfo);
        // Marks the stock parameter as applying to all receivers rather than only the first.
        param.setUsedForAll();
        action.setParam(param);
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(action);
        if (MiddlewareProxy.getUiManager() instanceof TabUiManager) {
            ((TabUiManager) MiddlewareProxy.getUiManager()).popPages(2);
        }
    }

    /**
     * 初始化复权、除权
     */
    public final void initAdjustmentSegment() {
        // Segment index 0 is selected when the live value is 10, otherwise index 1. Unlike
        // applyStatQ, this assumes the runtime data manager is non-null.
        adjustmentSegment = findViewById(R.id.setting_segment_adjustment);
        String prevAdjId = getResources().getString(R.string.kline_set_qfq);
        String nextAdjId = getResources().getString(R.string.kline_set_cq);
        String[] segmentNames = new String[] {prevAdjId, nextAdjId};
        adjustmentSegment.setCheckData(segmentNames);
        int curIndex;
        CurveRuntimeDataStruct runtimeData = MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct();
        if (runtimeData.getStatQ() == 10) {
            curIndex = 0;
        } else {
            curIndex = 1;
        }
        adjustmentSegment.setCurrentSelected(curIndex);
        // The listener passes 0 and 1 as the indices of the two segments.
        adjustmentSegment.setSegmentChangeListener(curId ->
                onAdjustmentChanged(0, 1, curId));
    }

    private void onAdjustmentChanged(int prevId, int nextId, int curId) {
        // Index 0 stores 10 and index 1 stores 0. Any other index changes nothing.
        if (curId == prevId) {
            applyStatQ(10);
        } else if (curId == nextId) {
            applyStatQ(0);
        }
    }

    public final void initCandleSegment() {
        candleSegment = findViewById(R.id.setting_segment_kline_candle);
        String solidStyleText = getResources().getString(R.string.setting_kline_candle_solid);
        String hollowStyleText = getResources().getString(R.string.setting_kline_candle_hollow);
        String[] candleStyle = new String[]{solidStyleText, hollowStyleText};
        candleSegment.setCheckData(candleStyle);
        int curIndex;
        // When nothing is stored, MMKV returns true, so the solid style (index 0) is selected.
        boolean isCandle = MmkvManager.getInstance().getMmkv("sp_name_kline_candle").getBoolean("sp_key_kline_candle", true);
        if (isCandle) {
            curIndex = 0;
        } else {
            curIndex = 1;
        }
        candleSegment.setCurrentSelected(curIndex);
        candleSegment.setSegmentChangeListener(curId ->
                onCandleStyleChanged(0, curId));
    }

    /**
     * Candles are drawn solid only when tech mode is off, the curve (if any) carries no extra
     * K-line data, and the stored flag is true. For example, turning tech mode on yields false
     * whatever is stored. A null curveObj counts as having no extra data.
     */
    public static boolean getKlineCandleSetting(CurveObj curveObj) {
        boolean result = MmkvManager.getInstance().getMmkv("sp_name_kline_candle").getBoolean("sp_key_kline_candle", true);
        boolean containsExtraData = false;
        if (curveObj != null) {
            containsExtraData = curveObj.containsExtraKlineData();
        }
        return !TechModeStore.isTechModeEnabled() && !containsExtraData && result;
    }

    private void onCandleStyleChanged(int solidId, int curId) {
        // The solid style is index 0, so it stores true and the hollow style stores false.
        setKlineCandle(curId == solidId);
    }

    private void setKlineCandle(boolean isCandle){
        MmkvManager.getInstance().getMmkv("sp_name_kline_candle").putBoolean("sp_key_kline_candle", isCandle);
    }

    /**
     * The red dot stays visible until markGapGuideShown sets the flag.
     */
    public final void refreshGapRedTip2() {
        if (!SharedPrefs.getBoolean(getContext(), "_sp_addtechguid_tip",
                "kgaptechguid_tip", false)) {
            gapSetName.setRedTipVisibility(View.VISIBLE);
        } else {
            gapSetName.setRedTipVisibility(View.INVISIBLE);
        }
    }

    /**
     * Needs initViews to have run, because it uses techHead, the segments, the layouts and the
     * label fields without null checks.
     */
    public final void applyTheme() {
        setBackgroundColor(ThemeManager.getColor(getContext(),
                com.alrivia.business.R.color.lh_color_bg_white_new));
        gapSetName.setTextColor(ThemeManager.getColor(getContext(),
                com.alrivia.business.R.color.systemsetting_text));

        // ----------------指标区----------------
        int indexBG = ThemeManager.getColor(getContext(),
                com.alrivia.business.R.color.lh_color_bg_white_new);
        TextView techText = techHead.findViewById(R.id.kline_setname);
        techText.setTextColor(ThemeManager.getColor(getContext(),
                com.alrivia.business.R.color.systemsetting_text));
        otherSettingLayout.setBackgroundColor(indexBG);
        adjustmentSegment.setBackgroundColor(indexBG);
        findViewById(R.id.layout_config_layout).setBackgroundColor(indexBG);
        bsPointLayout.setBackgroundColor(indexBG);
        chengbenLayout.setBackgroundColor(indexBG);
        weituoLayout.setBackgroundColor(indexBG);
        // Divider colours come from ThemeResourceManager, while the other colours here come from
        // ThemeManager.
        int dividerColor = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.divide_bg);
        findViewById(R.id.departline4).setBackgroundColor(dividerColor);
        findViewById(R.id.departline5).setBackgroundColor(dividerColor);
        findViewById(R.id.departline_cost_line).setBackgroundColor(dividerColor);
        findViewById(R.id.departline_bs).setBackgroundColor(dividerColor);
        findViewById(R.id.departline_order_market).setBackgroundColor(dividerColor);
        // The K-line heading gets its own fixed text colour resource.
        klineSettingText.setTextColor(
                ThemeManager.getColor(getContext(),
                        com.alrivia.business.R.color.gray_323232));
        candleSegment.setBackgroundColor(indexBG);
        // ----------------K线区----------------
        if (maSwitch != null) {
            // Invalidating makes the switches redraw with the new theme. The null checks cover
            // switches already released by onRemove, and switchButton if it was never assigned.
            maSwitch.invalidate();
        }
        if (gapSwitch != null) {
            gapSwitch.invalidate();
        }
        if(switchButton != null){
            switchButton.invalidate();
        }
    }
}
