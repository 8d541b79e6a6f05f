/*
 * Bottom sheet of extra actions for one stock: a two-column staggered grid built from the given
 * GgMoreEntity list, plus cancel, edit-group and settings controls. A grid tap or an edit tap
 * reports an int to OnItemClickListener and then closes the sheet. The settings row opens quote
 * settings for the stock and, when given, its underlying. For options, the add/remove row reflects
 * whether the stock is already in the watchlist. A tip bubble over the settings icon is shown
 * while the MMKV counter under "tap_tip" is below LIMIT; each showing adds one, and tapping the
 * bubble or the settings row after a showing sets it to LIMIT.
 */
package com.alrivia.business.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alrivia.business.common.adapters.GgMoreAdapter;
import com.alrivia.business.watchlist.WatchListManager;
import com.alrivia.sdk.commondatas.entities.GgMoreEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.global.oem.curve.setting.QuoteSettingFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtanix.android.biz_quote_base_api.Security;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.MmkvManager;
import unnamed.PageStatHelper;
import unnamed.SkinResourceHelper;
import unnamed.StockParam;

public class GgMoreBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    //编辑分组
    public final static int EDIT_GROUP = -1;
    //筹码分布
    public final static int CHIP_DISTRIBUTION = 0;
    //走势预测
    public final static int TREND_FORECAST = 1;
    public final static int PAPER_TRADING = 2;
    public final static int AI_SCAN = 3;
    public final static int ICON_SETTING = 4;
    public final static int WARRING = 5;

    /**
     * Used twice: the grid's span count is LIMIT - 1, giving 2 columns, and the tip is shown at
     * most LIMIT (3) times across sessions.
     */
    private static final int LIMIT = 3;

    private final Context context;

    /**
     * Holds its own copy of the caller's entries, so adapter positions index this list even if the
     * caller's list changes later.
     */
    private final List<GgMoreEntity> mList = new ArrayList<>();

    private EQBasicStockInfo stockInfo;
    private EQBasicStockInfo underlyingStockInfo;

    private OnItemClickListener onItemClickListener;

    /**
     * Becomes true once showTip runs for this dialog instance; it stops a second popup and tells
     * goProSettingPage to mark the tip as seen.
     */
    private boolean isShowTapTip = false;
    private PopupWindow popWindow;
    private final String SWITCH_TAP_TIP = "tap_tip";

    /**
     * The list must not be null because addAll is called on it; the underlying stock stays null
     * with this constructor, so settings receive empty index fields.
     */
    public GgMoreBottomDialog(@NonNull Context context, List<GgMoreEntity> list, EQBasicStockInfo stockInfo) {
        super(context, R.style.ForecastBottomSheetDialog);
        this.context = context;
        this.stockInfo = stockInfo;
        mList.clear();
        mList.addAll(list);
        initDialog();
    }

    public GgMoreBottomDialog(@NonNull Context context, List<GgMoreEntity> list, EQBasicStockInfo stockInfo, EQBasicStockInfo underlyingStockInfo) {
        super(context, R.style.ForecastBottomSheetDialog);
        this.context = context;
        this.stockInfo = stockInfo;
        this.underlyingStockInfo = underlyingStockInfo;
        mList.clear();
        mList.addAll(list);
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gg_more, null, false);
        ImageView cancelImg = view.findViewById(R.id.cancel_img);
        RelativeLayout editRl = view.findViewById(R.id.edit_rl);
        RelativeLayout settingRl = view.findViewById(R.id.setting_rl);
        RecyclerView functionRv = view.findViewById(R.id.function_rv);

        GgMoreAdapter adapter = new GgMoreAdapter(context, mList);
        // Two columns, derived from LIMIT (3 - 1).
        functionRv.setLayoutManager(new StaggeredGridLayoutManager(LIMIT - 1, StaggeredGridLayoutManager.VERTICAL));
        functionRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onAdapterItemClick);

        ImageView ivAddOrRemove = view.findViewById(R.id.iv_add_or_remove);
        TextView tvAddOrRemove = view.findViewById(R.id.tv_add_or_remove);

        // Only for options is the add/remove row's icon and text set from watchlist membership;
        // for other stocks the layout's defaults stay.
        if (stockInfo != null && stockInfo.isOption()){
            boolean isInWatchList = WatchListManager.INSTANCE.getGroupQueryService()
                    .isInWatchlist(Security.Companion.create(stockInfo.mStockCode, stockInfo.mMarket, null));
            if (isInWatchList){
                ivAddOrRemove.setImageDrawable(SkinResourceHelper.getSkinDrawable(context,R.drawable.fenshi_remove_zixuan));
                tvAddOrRemove.setText(com.alrivia.business.R.string.alrivia_Proquote_delete);
            }else{
                ivAddOrRemove.setImageDrawable(SkinResourceHelper.getSkinDrawable(context, R.drawable.fenshi_add_zixuan));
                tvAddOrRemove.setText(com.alrivia.business.R.string.alrivia_Proquote_watch);
            }
        }

        cancelImg.setOnClickListener(this);
        editRl.setOnClickListener(this);
        settingRl.setOnClickListener(this);
        setContentView(view);
        // getWindow is read after setContentView so the sheet's window already exists when its
        // background is made transparent.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The post defers showTip until settingRl has been laid out, so the icon's on-screen
        // position is real when the popup is placed.
        if (MmkvManager.getInstance().getDefaultMmkv().getInt(SWITCH_TAP_TIP, 0) < LIMIT) {
            settingRl.post(new Runnable() {
                @Override
                public void run() {
                    View target = settingRl.findViewById(R.id.icon_setting);
                    showTip(target);
                }
            });
        }

        // The tip popup is a separate window, so it is closed here together with the sheet.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * The tapped position indexes mList, the same list the adapter was built from, and that
     * entry's type is forwarded; the listener is called without a null check, so it must be set
     * before the sheet is shown.
     */
    private void onAdapterItemClick(BaseQuickAdapter ad, View view, int position) {
        onItemClickListener.onItemClick(mList.get(position).getType());
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_img:
                this.dismiss();
                break;

            case R.id.edit_rl:
                handleEditClick();
                break;

            case R.id.setting_rl:
                goProSettingPage();
                break;
        }
    }

    /**
     * 跳转专业版设置页
     */
    private void goProSettingPage() {
        // Opening settings after the tip has appeared in this dialog counts as having seen it, so
        // the counter jumps to LIMIT and the tip stops appearing.
        if (isShowTapTip) {
            MmkvManager.getInstance().getDefaultMmkv().putInt(SWITCH_TAP_TIP, LIMIT);
        }
        String indexCode = "";
        String indexMarket = "";
        String indexName = "";
        // With no underlying stock the three index values stay as empty strings.
        if (underlyingStockInfo != null) {
            indexCode = underlyingStockInfo.mStockCode;
            indexMarket = underlyingStockInfo.mMarket;
            indexName = underlyingStockInfo.mStockName;
        }
        StockParam param = new StockParam(stockInfo.mStockCode, stockInfo.mMarket, stockInfo.mStockName,
                indexCode, indexMarket, indexName);
        QuoteSettingFragment.Companion.openSettings(param, true);
        this.dismiss();
    }

    /**
     * 点击编辑
     */
    private void handleEditClick() {
        // For a concept index an edit tap does nothing and the sheet stays open.
        if (stockInfo != null && stockInfo.isConceptIndex()) return;
        onItemClickListener.onItemClick(EDIT_GROUP);
        PageStatHelper.reportStockPage("fenshi.more.bianjifz",false);
        this.dismiss();
    }

    /**
     * 点击事件监听器
     */
    public interface OnItemClickListener {
        /**
         * Receives an entity type value or EDIT_GROUP (-1), not an adapter position.
         */
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void showTip(View target) {
        if (isShowTapTip) return;
        isShowTapTip = true;
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_guide_text, null);
        SkinTextView tv = popupView.findViewById(com.alrivia.business.R.id.tv_tip);
        tv.setText(getContext().getText(R.string.switch_tap_tip));
        // The popup is measured before it is shown so that its width and height can be used to
        // place both the arrow line and the window.
        popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View tmp = popupView.findViewById(com.alrivia.business.R.id.bottom_line);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) tmp.getLayoutParams();
        // Starts the bottom line at half the popup width minus 10dp; e.g. a 200px wide popup at
        // density 3 gives 100 - 30 = 70px.
        param.setMargins(popupView.getMeasuredWidth() / 2 - DensityUtil.dpToPx(10f), 0, 0, 0);
        tmp.setLayoutParams(param);
        popWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, false);
        // A background together with outside-touchable lets a tap outside the bubble close it.
        popWindow.setBackgroundDrawable(new ColorDrawable());
        popWindow.setOutsideTouchable(true);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmkvManager.getInstance().getDefaultMmkv().putInt(SWITCH_TAP_TIP, LIMIT);
                popWindow.dismiss();
            }
        });
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        // Puts the bubble above the icon: x = icon left - half width + 8dp, y = icon top - height
        // - 5dp; e.g. icon at (600, 1500), popup 200x80, density 3 gives (524, 1405).
        popWindow.showAtLocation(target, Gravity.NO_GRAVITY,
                location[0] - popupView.getMeasuredWidth() / 2 + DensityUtil.dpToPx(8f),
                location[1] - popupView.getMeasuredHeight() - DensityUtil.dpToPx(5f));
        // Each showing adds one to the stored count, so after three showings (0 to 1 to 2 to 3)
        // the check in initDialog fails.
        MmkvManager.getInstance().getDefaultMmkv().putInt(SWITCH_TAP_TIP, MmkvManager.getInstance().getDefaultMmkv().getInt(SWITCH_TAP_TIP, 0) + 1);
    }
}
