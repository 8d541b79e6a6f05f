/*
 * Backs an indicator settings screen that shows the user's selected techs in a drag-sort list and
 * the remaining techs in a second list, both read from a TechSelector presenter. onFinishInflate
 * creates the presenter, then finds views and adds fixed header rows, then binds the two adapters,
 * and the later steps depend on that order. Adapter callbacks move techs through the presenter and
 * then call onDataChanged. That method refreshes both adapters and the count label, then posts a
 * recalculation of both list heights. The component-container callbacks reload state on
 * foreground, reset it on background and send a usage report on removal.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.lib_commonview.draglist.DragSortListView;
import com.alrivia.sdk.commondatas.entities.IndexSettingEntity;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinFrameLayout;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import unnamed.AdjustableDialog;
import unnamed.Action3;
import unnamed.ComponentContainerCallback;
import unnamed.DialogFactory2;
import unnamed.GotoFrameAction;
import unnamed.HexinToast;
import unnamed.PageJumper;
import unnamed.PageStatHelper;
import unnamed.TechListAdapter;
import unnamed.TechListAdapter2;
import unnamed.TechListView;
import unnamed.TechSelectorImpl;
import unnamed.TechSelector;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;
import unnamed.WebPageInfo;

public class AddTech extends SkinFrameLayout implements TechListView, ComponentContainerCallback {

    /**
     * Views and adapters are assigned in onFinishInflate through initViews and initAdapters;
     * methods that use them without a null check assume inflation has finished.
     */
    public ListView hideListView;
    public DragSortListView myTechListView;
    public TechListAdapter2 myTechAdapter;
    public TechListAdapter hideListAdapter;
    public TechSelector presenter;
    public TextView showTechCountView;

    public AddTech(Context context) {
        super(context);
    }

    public AddTech(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds one header row to the selected list for each id in the always-show list, skipping the
     * two ids excluded below and any id with no matching system tech. Each row gets the tech name,
     * a themed divider and a settings icon whose click logs the tech and opens its edit page.
     * Headers are added here, before initAdapters sets the adapter, which ListView requires on
     * older platform releases.
     */
    public final void addAlwaysShowHeaders() {
        Iterator<Integer> iterator = TechConfig.INSTANCE.getMAlwaysShowList().iterator();
        while (iterator.hasNext()) {
            int i = iterator.next();
            if (i != 7051 && i != 7101) {
                final Tech tech = TechConfig.INSTANCE.findSystemTechById(i);
                if (tech != null) {
                    View inflate = View.inflate(getContext(), R.layout.view_mytech_setting_vol_item_temp, null);
                    this.myTechListView.addHeaderView(inflate);
                    final ImageView imageView = (ImageView) inflate.findViewById(R.id.image_setting);
                    imageView.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), 2131233767));
                    final int techId = i;
                    imageView.setOnClickListener(v -> onTechSettingClick(tech, techId, v));
                    String techName = tech.getTechName();
                    // The content description joins the tech name with the setting string, so each
                    // row's icon is announced with its own tech.
                    imageView.setContentDescription(techName + getContext().getString(R.string.setting_set));
                    TextView textView = (TextView) inflate.findViewById(R.id.view_touchinterceptor_techname);
                    textView.setText(techName);
                    textView.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.systemsetting_text));
                    View findViewById = inflate.findViewById(R.id.divide);
                    findViewById.setVisibility(View.VISIBLE);
                    findViewById.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.fenshi_bk_more_divide_line_color));
                }
            }
        }
    }


    /**
     * Builds the report suffix sent when the page is removed: stat names of the type-1 tech list
     * joined with '^', skipping the 'xianfeng' name and tech id 1000. The trailing separator is
     * cut, so names a and b give 'a^b'. An empty list, or one where every entry is skipped, gives
     * an empty string.
     */
    private String getTechCbasStr() {
        LinkedList<Tech> mTechOptionalList =
                TechConfigManager.Companion.getInstance().getTechListByType(1);
        int size = mTechOptionalList.size();
        String str = "";
        if (size > 0) {
            StringBuilder builder = new StringBuilder();
            for (Tech tech : mTechOptionalList) {
                String techName = PageStatHelper.getTechStatName(tech.getTechId());
                if (!"xianfeng".equals(techName) && 1000 != tech.getTechId()) {
                    builder.append(techName).append("^");
                }
            }
            if (builder.length() > 0) {
                str += builder.substring(0, builder.length() - 1);
            }
        }
        return str;
    }

    /**
     * Fetches the platform tech ids this user added and hands them to the selected-list adapter as
     * red-dot ids. onComponentContainerBackground clears the same per-user list, so the marks last
     * only until the page goes to the background.
     */
    private void getTechListShouldShowRedTip() {
        List<Integer> redIds = TechConfigManager.Companion.getInstance().getMPlatformTechController()
                .getAddPlatformTechByUser(MiddlewareProxy.getUserId());
        this.myTechAdapter.setRedDotIds(redIds);
    }

    /**
     * Both adapters take their lists from the presenter and this view as callback. The presenter
     * must therefore exist, and initViews must have found both list views, before this runs. The
     * hidden list's indent matches this view's right padding.
     */
    public final void initAdapters() {
        this.myTechAdapter = new TechListAdapter2(getContext(), presenter.getSelectedTechs(), this);
        this.hideListAdapter = new TechListAdapter(getContext(), presenter.getTechs(), this);
        this.myTechListView.setAdapter(this.myTechAdapter);
        this.hideListView.setAdapter(this.hideListAdapter);
        hideListAdapter.setIndent(getPaddingRight());
    }

    @Override
    public void jumpToTechEditPage(final int techId, final String techName) {
        if (TechConfig.INSTANCE.isPlatFormTech(techId)) {
            final int chartId = techId - 100000;
            WebPageInfo webPageInfo = new WebPageInfo();
            webPageInfo.setFrameId(String.valueOf(2804));
            webPageInfo.setWebResourceId(
                    "free_zbpt_zbxq_" + chartId);
            webPageInfo.setExtra("ZBPT" + chartId);
            PageStatHelper.reportPageWithEntry(
                    "des.ZBPT" + chartId, webPageInfo, true);
            PageJumper.jumpToUrlDefault(
                    String.format(getResources().getString(R.string.indicator_square_detail_url), chartId),
                    "", 2804);
        } else {
            Action3 action = new GotoFrameAction(1, 1723);
            IndexSettingEntity indexEntity = new IndexSettingEntity();
            indexEntity.setData(techId, techName);
            EQRunTimeParam param = new EQGotoParam(0, indexEntity);
            action.setParam(param);
            MiddlewareProxy.executorAction(action);
        }
    }

    @Override
    public void onHideTechListAddClick(Tech tech) {
        presenter.removeTech(tech);
        onDataChanged();
    }

    @Override
    public void onShowTechListDeleteClick(Tech tech) {
        presenter.select(tech);
        onDataChanged();
    }

    /**
     * Logs the tech name under the settings event before delegating to jumpToTechEditPage with the
     * header's id.
     */
    private void onTechSettingClick(final Tech tech, final int techId, View view) {
        String cbasTechName = tech.getTechName();
        PageStatHelper.logJoinedWithPage("zhibiaoshezhi.shezhi", cbasTechName);
        jumpToTechEditPage(techId, cbasTechName);
    }

    /**
     * Runs from the dialog's OK button: reports 'unload.ok.' plus the tech's stat name, dismisses
     * the dialog, then passes the tech to presenter.addTech.
     */
    private void onUninstallConfirmed(Tech tech, AdjustableDialog adjustableDialog, View view) {
        PageStatHelper.reportStockWithTrade(
                1,
                "unload.ok." + PageStatHelper.getTechStatName(tech.getTechId()),
                null,
                true
        );
        adjustableDialog.dismiss();
        presenter.addTech(tech);
    }

    /**
     * Touches no instance state: it only reports 'unload.quxiao.' plus the stat name and dismisses
     * the dialog, leaving the presenter unchanged.
     */
    public static void onUninstallCancelled(Tech tech, AdjustableDialog adjustableDialog, View v) {
        PageStatHelper.reportStockWithTrade(
                1,
                "unload.quxiao." + PageStatHelper.getTechStatName(tech.getTechId()),
                null,
                true
        );
        adjustableDialog.dismiss();
    }

    /**
     * Height changes are deferred through ThreadUtils2.post instead of being applied directly
     * inside onDataChanged.
     */
    public final void postRefresh() {
        ThreadUtils2.post(new Runnable() {
            @Override
            public void run() {
                refreshListHeights();
            }
        });
    }

    private void refreshListHeights() {
        updateMyTechListHeight();
        updateHideListHeight();
    }

    /**
     * Shows a two-button confirm dialog for uninstalling a tech; if the factory returns null,
     * nothing is shown. The buttons are looked up by id inside the dialog and route to
     * onUninstallConfirmed or onUninstallCancelled with the same tech and dialog.
     */
    public final void showUninstallDialog(final Tech tech) {
        AdjustableDialog dialogTwoBtn = DialogFactory2.createConfirmDialogWithOkStyle(
                getContext(),
                3,
                getResources().getString(R.string.uninstall_tech_title),
                getResources().getString(R.string.uninstall_tech_content),
                getResources().getString(R.string.uninstall_tech_cancle),
                getResources().getString(R.string.uninstall_tech_ok)
        );
        if (dialogTwoBtn != null) {
            View okButton = dialogTwoBtn.findViewById(com.alrivia.business.R.id.ok_btn);
            View cancelButton = dialogTwoBtn.findViewById(com.alrivia.business.R.id.cancel_btn);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUninstallConfirmed(tech, dialogTwoBtn, v);
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUninstallCancelled(tech, dialogTwoBtn, v);
                }
            });
            dialogTwoBtn.show();
        }
    }

    /**
     * Sizes the hidden list to one item height per presenter tech; for example, 4 techs at 48 px
     * give 192 px. The null checks turn calls made before onFinishInflate into no-ops.
     */
    public final void updateHideListHeight() {
        if (this.hideListView != null && this.hideListAdapter != null) {
            // 隐藏列表
            int i = this.presenter.getTechs().size();

            int dimensionPixelSize = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.setting_item_height);
            ViewGroup.LayoutParams layoutParams = this.hideListView.getLayoutParams();
            layoutParams.height = i * dimensionPixelSize;
            this.hideListView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Counts two rows on top of the selected techs, so 5 selected techs at 48 px per item give 7 ×
     * 48 = 336 px. The same plus-two count is shown by updateShowTechCount.
     */
    public final void updateMyTechListHeight() {
        if (this.myTechListView != null && this.myTechAdapter != null) {
            // MyTech列表
            int count = presenter.getSelectedTechs().size() + 2;
            int dimensionPixelSize = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.setting_item_height);
            ViewGroup.LayoutParams layoutParams = this.myTechListView.getLayoutParams();
            layoutParams.height = count * dimensionPixelSize;
            // 重新设置布局的参数
            this.myTechListView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Formats the count string with the selected size plus two, matching the row count used by
     * updateMyTechListHeight.
     */
    public final void updateShowTechCount() {
        String formatStr = String.format(getResources().getString(R.string.show_tech_count),
                presenter.getSelectedTechs().size() + 2);
        this.showTechCountView.setText(formatStr);
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(R.string.indicators_setting));
    }

    /**
     * The three touched flags and the dragging flag are read from the selected-list adapter, which
     * holds that state; setShowTechListMoved writes the dragging flag back into it.
     */
    @Override
    public boolean hasMDTMoved() {
        return myTechAdapter.isTech7146Touched();
    }

    @Override
    public boolean hasMTMoved() {
        return myTechAdapter.isTech7147Touched();
    }

    @Override
    public boolean hasSQDBMoved() {
        return myTechAdapter.isTech7134Touched();
    }

    @Override
    public boolean hasShowTechListMoved() {
        return myTechAdapter.isDragging();
    }

    /**
     * Applies one themed status color to the hidden-list label, the count label and the three
     * column headers, then adds the always-show headers. It must run before initAdapters.
     */
    public void initViews() {
        this.hideListView = this.findViewById(R.id.hide_list);
        this.myTechListView = this.findViewById(R.id.my_tech_drag_sort_list);
        int themedColor = ThemeResourceManager.getThemedColor(this.getContext(), com.alrivia.business.R.color.systemsetting_status_text);
        this.showTechCountView = this.findViewById(R.id.show_tech_count_tv);
        ((TextView) findViewById(R.id.hide_tech_tv)).setTextColor(themedColor);
        this.showTechCountView.setTextColor(themedColor);
        ((TextView) findViewById(R.id.header_name)).setTextColor(themedColor);
        ((TextView) findViewById(R.id.header_setting)).setTextColor(themedColor);
        ((TextView) findViewById(R.id.header_drag)).setTextColor(themedColor);
        findViewById(R.id.divide).setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.lh_rect_bg_new));
        /*
         * 显示置顶技术指标
         */
        addAlwaysShowHeaders();
    }

    @Override
    public void onComponentContainerBackground() {
        presenter.reset();
        TechConfigManager.Companion.getInstance().getMPlatformTechController()
                .clearAddPlatformTechByUser(MiddlewareProxy.getUserId());
    }

    @Override
    public void onComponentContainerForeground() {
        this.presenter.clearTechs();
        getTechListShouldShowRedTip();
        onDataChanged();
    }

    @Override
    public void onComponentContainerRemove() {
        PageStatHelper.reportStockWithTrade(1, "func_zbset.done." + this.getTechCbasStr(), null, false);
    }


    @Override
    public void onDataChanged() {
        this.myTechAdapter.notifyDataSetChanged();
        this.hideListAdapter.notifyDataSetChanged();
        updateShowTechCount();
        postRefresh();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        presenter = new TechSelectorImpl(this);
        initViews();
        initAdapters();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onHidePlatFormTechUninstallClick(Tech tech) {
        PageStatHelper.reportStockWithTrade(
                1,
                "unload." + PageStatHelper.getTechStatName(tech.getTechId()),
                null,
                true);
        showUninstallDialog(tech);
    }


    @Override
    public void setShowTechListMoved(boolean moved) {
        this.myTechAdapter.setDragging(moved);
    }

    @Override
    public void showUninstallTip(boolean isInstalled) {
        int duration = 2000;
        if (isInstalled) {
            HexinToast.createUninstallToast(getContext(),
                    getContext().getString(R.string.kline_indicator_uninstall),
                    duration, Gravity.CENTER, 0).show();
        } else {
            HexinToast.makeToast(getContext(),
                    getContext().getString(R.string.multiple_search_no_net), duration).show();
        }
    }
}
