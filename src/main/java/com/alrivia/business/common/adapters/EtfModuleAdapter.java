/*
 * Renders the ETF heat-map module tabs. Each entity's type code maps to a label, but the sector
 * and theme tabs show the name of the stored default block when that id is found in
 * HeatMapManager's sub-module lists. A tab whose type equals the manager's selected module index
 * gets highlighted text, arrow and background. Tabs that have sub-modules show a drop-down arrow.
 * All selection state is read from MMKV and the manager on each bind.
 */
package com.alrivia.business.common.adapters;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.account.bean.EtfHeatmapSubModule;
import com.alrivia.business.common.managers.HeatMapManager;
import com.alrivia.sdk.commondatas.entities.EtfModuleEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.MmkvManager;
import unnamed.ShapeBackgroundBuilder;
import unnamed.SkinResourceHelper;

/**
 * ETF热力图模块适配
 */
public class EtfModuleAdapter extends BaseQuickAdapter<EtfModuleEntity, BaseViewHolder> {
    public EtfModuleAdapter(List<EtfModuleEntity> data) {
        super(R.layout.item_etf_heat_map_module, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EtfModuleEntity etfModuleEntity) {
        TextView ModuleTv = (TextView) holder.getView(R.id.module_tv);//模块名称
        ImageView subImg = (ImageView) holder.getView(R.id.sub_img);//下拉箭头
        RelativeLayout RlItem = (RelativeLayout) holder.getView(R.id.item_rl);

        // Only the stored defaults are read here, not the manager's temporary ids, so tab labels
        // follow the saved block choice.
        String sectorBlockId = MmkvManager.getInstance().getDefaultMmkv().getString("etf_sector_block_id", "");//etf默认行业block
        String themeBlockId = MmkvManager.getInstance().getDefaultMmkv().getString("etf_theme_block_id", "");//etf默认主题block
        String sectorName = "";//etf行业板块名称
        String themeName = "";//etf主题板块名称

        // The scan has no break, so if ids repeat, the last matching entry's name is used.
        for (EtfHeatmapSubModule etfHeatmapEntity : HeatMapManager.getInstance().getEtfSubModuleList()) {
            if (TextUtils.equals(sectorBlockId, etfHeatmapEntity.getId())) {
                sectorName = AppLanguageManager.isChinese() ? etfHeatmapEntity.getName() : etfHeatmapEntity.getName_en();
            }
        }
        for (EtfHeatmapSubModule etfHeatmapEntity : HeatMapManager.getInstance().getEtfThemeSubModuleList()) {
            if (TextUtils.equals(themeBlockId, etfHeatmapEntity.getId())) {
                themeName = AppLanguageManager.isChinese() ? etfHeatmapEntity.getName() : etfHeatmapEntity.getName_en();
            }
        }

        String text = "";
        // Codes 0, 1, 2, 6 and 7 have their own labels; every other code, including 3 to 5, gets
        // the "others" label.
        switch (etfModuleEntity.getType()) {
            case 0:
                text = getContext().getResources().getString(R.string.etf_index);
                break;
            case 1:
                // If the stored sector id matches a sub-module, the tab shows that block's name;
                // with no match it falls back to the generic sector string.
                text = TextUtils.isEmpty(sectorName) ? getContext().getResources().getString(R.string.etf_sector) : sectorName;
                break;
            case 2:
                text = TextUtils.isEmpty(themeName) ? getContext().getResources().getString(R.string.etf_theme) : themeName;
                break;
            case 6:
                text = getContext().getResources().getString(R.string.etf_active_managed);
                break;
            case 7:
                text = getContext().getResources().getString(R.string.etf_reits);
                break;
            default:
                text = getContext().getResources().getString(R.string.etf_others);
                break;
        }
        ModuleTv.setText(text);
        // The arrow's visibility depends only on isHasSubModule; its image is chosen below by
        // selection.
        subImg.setVisibility(etfModuleEntity.isHasSubModule() ? View.VISIBLE : View.GONE);
        ShapeBackgroundBuilder builder = new ShapeBackgroundBuilder();
        ShapeBackgroundBuilder normalBuilder = new ShapeBackgroundBuilder();
        // The highlighted background uses dp_6 corners with the transparent blue color and its
        // _night variant.
        builder.setCornerAndColors(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_6),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_blue_165DFF_transparent),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_blue_165DFF_transparent_night));
        // The normal background uses the same radius with the grey-blue color and its _night
        // variant.
        normalBuilder.setCornerAndColors(getContext().getResources().getDimension(com.alrivia.business.common.R.dimen.dp_6),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_gray_blue_F7F8FB),
                SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_gray_blue_F7F8FB_night));
        Typeface light = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);//字重
        Typeface bold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);//字重
        // The type code, not the row position, is compared with getEtfModuleSelectedIndex, so the
        // manager's value must hold a type code. Both branches set the typeface, color, arrow and
        // background so recycled rows are fully reset.
        if (etfModuleEntity.getType() == HeatMapManager.getInstance().getEtfModuleSelectedIndex()) {
            ModuleTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_blue_btn_clickable));
            ModuleTv.setTypeface(bold);
            subImg.setImageResource(SkinResourceHelper.getSkinDrawableRes(getContext(), R.drawable.etf_down_arrow));
            RlItem.setBackground(builder);
        } else {
            ModuleTv.setTypeface(light);
            ModuleTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.common.R.color.lh_color_assist_99A1AD));
            subImg.setImageResource(SkinResourceHelper.getSkinDrawableRes(getContext(), R.drawable.etf_normal_down_arrow));
            RlItem.setBackground(normalBuilder);
        }
    }
}
