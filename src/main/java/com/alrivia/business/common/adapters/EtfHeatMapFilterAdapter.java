/*
 * Lists ETF sub-blocks for either the sector or the theme heat map and marks the selected one.
 * HeatMapManager.isSectorSelected decides which list applies. For each row, the selected id comes
 * from a default stored in MMKV, is overridden by the manager's temporary id when the user has
 * switched, and otherwise falls back to the first sub-module's id. The matching row gets bold blue
 * text and a visible check image.
 */
package com.alrivia.business.common.adapters;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.account.bean.EtfHeatmapSubModule;
import com.alrivia.business.common.managers.HeatMapManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.MmkvManager;
import unnamed.SkinResourceHelper;

/**
 * ETF行业类和主题类板块过滤适配器
 */
public class EtfHeatMapFilterAdapter extends BaseQuickAdapter<EtfHeatmapSubModule, BaseViewHolder> {
    public EtfHeatMapFilterAdapter(List<EtfHeatmapSubModule> data) {
        super(R.layout.item_etf_filter, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EtfHeatmapSubModule etfHeatmapEntity) {
        TextView nameTv = (TextView) holder.getView(R.id.block_name_tv);//名称
        ImageView selectedImg = (ImageView) holder.getView(R.id.selected_img);//选择图标
        // AppLanguageManager, not the device locale, decides between name and name_en.
        nameTv.setText(AppLanguageManager.isChinese() ? etfHeatmapEntity.getName() : etfHeatmapEntity.getName_en());
        String selectedBlockId;
        if (HeatMapManager.getInstance().isSectorSelected()) {//ETF 行业热力图
            // The default is read with an empty-string fallback, so an unset key is handled by the
            // isEmpty checks below.
            selectedBlockId = MmkvManager.getInstance().getDefaultMmkv().getString("etf_sector_block_id", "");

            String BlockId = HeatMapManager.getInstance().getTempSectorBlockId();//点击切换时的更改的blockId
            // A non-empty temporary id, set when the user taps to switch, takes priority over the
            // stored default.
            if (!TextUtils.isEmpty(BlockId)) {
                selectedBlockId = BlockId;
            }
            if (TextUtils.isEmpty(selectedBlockId)) {
                // With no stored or temporary id, the first sector sub-module is selected; the
                // list must not be empty at this point or get(0) throws.
                selectedBlockId = HeatMapManager.getInstance().getEtfSubModuleList().get(0).getId();
            }
        } else {
            // The theme branch mirrors the sector branch, using etf_theme_block_id, the temporary
            // theme id and the theme sub-module list.
            selectedBlockId = MmkvManager.getInstance().getDefaultMmkv().getString("etf_theme_block_id", "");
            String BlockId = HeatMapManager.getInstance().getTempThemeBlockId();//点击切换时的更改的blockId
            if (!TextUtils.isEmpty(BlockId)) {
                selectedBlockId = BlockId;
            }
            if (TextUtils.isEmpty(selectedBlockId)) {
                selectedBlockId = HeatMapManager.getInstance().getEtfThemeSubModuleList().get(0).getId();
            }
        }
        // Every row recomputes the same selected id from shared state, so all rows agree as long
        // as that state does not change during a bind pass.
        if (TextUtils.equals(etfHeatmapEntity.getId(), selectedBlockId)) {
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nameTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_blue_tv_165DFF));
            selectedImg.setVisibility(View.VISIBLE);
        } else {
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_title_rank1));
            selectedImg.setVisibility(View.GONE);
        }
    }
}
