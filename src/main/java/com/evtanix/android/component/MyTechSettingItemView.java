/*
 * Renders one row of the personal indicator settings list. onFinishInflate looks up the delete,
 * settings, drag and badge views and gives them themed backgrounds. setData then fills the row for
 * one Tech and its list position. setData reads the icon and badge fields that onFinishInflate
 * assigns, so it must only run after inflation. A filled row can show a badge text chosen by
 * indicator id, a delete icon, and a settings icon with one of two drawables; one id also gets an
 * intro hint.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import unnamed.IndicatorConfig;
import unnamed.AppLanguageManager;
import unnamed.ThemeResourceManager;

public class MyTechSettingItemView extends RelativeLayout {

    /**
     * Delete icon. setData shows it only for rows past the third position whose id is outside
     * IndicatorConfig.macdIds.
     */
    public ImageView deleteIcon;

    /**
     * Settings icon. setData makes it visible on every filled row and picks its drawable by
     * indicator kind.
     */
    public ImageView settingIcon;

    /**
     * Badge text view. setData chooses its text and visibility from the indicator id.
     */
    public TextView level2Label;

    public MyTechSettingItemView(Context paramContext) {
        super(paramContext);
    }

    public MyTechSettingItemView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public MyTechSettingItemView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each child is looked up once here and kept in a field, so setData can toggle it without
        // another lookup. The drag handle is themed but not kept.
        ImageView databaseIv = (ImageView) findViewById(R.id.view_touchinterceptor_removeflag);
        int member_mydesktop_removedrawable = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.delete_tech);
        databaseIv.setBackgroundResource(member_mydesktop_removedrawable);
        deleteIcon = databaseIv;

        ImageView settingIv = (ImageView) findViewById(R.id.image_setting);
        // setData's last branch reapplies this same drawable id, so a row for an ordinary
        // indicator keeps this look.
        settingIv.setBackgroundResource(ThemeManager.getDrawableRes
                (getContext(), 2131233767));
        settingIcon = settingIv;

        ImageView dragIv = (ImageView) findViewById(R.id.view_touchinterceptor_dragger);
        dragIv.setBackgroundResource(ThemeManager.getDrawableRes
                (getContext(), 2131233765));

        TextView techLevel2Label = (TextView) findViewById(R.id.img_level2);
        techLevel2Label.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.software_update));
        level2Label = techLevel2Label;
    }

    /**
     * Fills the row for item at position; a null item leaves the row unchanged. The displayed name
     * comes from TechConfig, which gets both the item's id and its own name, and then passes
     * through the language translator.
     */
    public void setData(Tech item, int position) {
        if (item != null) {
            TextView nameTextView = (TextView) findViewById(R.id.view_touchinterceptor_techname);
            TextView hintTextView = (TextView) findViewById(R.id.sub_introduction);
            TechConfig techConfig = TechConfig.INSTANCE;
            String techName = techConfig.getShortNameById(item.getTechId(), item.getTechName());
            nameTextView.setText(AppLanguageManager.translate(techName));
            hintTextView.setTextColor(ThemeManager.getColor
                    (getContext(), com.alrivia.business.R.color.systemsetting_status_text));
            nameTextView.setTextColor(ThemeManager.getColor
                    (getContext(), com.alrivia.business.R.color.systemsetting_text));
            // -1 is the int form of opaque white (0xFFFFFFFF), so the badge text is white in every
            // theme.
            level2Label.setTextColor(-1);
            int techId = item.getTechId();
            // The badge branches are tested in this order and the first match wins, so an id found
            // in several sets gets the earliest label. An id matching none hides the badge with
            // INVISIBLE, which keeps its layout space.
            if (IndicatorConfig.allIds.contains(techId)) {
                level2Label.setText("Level2");
                level2Label.setVisibility(View.VISIBLE);
            } else if (IndicatorConfig.macdSignalIds.contains(techId)) {
                if (getContext() != null) {
                    level2Label.setText(getContext().getString(R.string.kline_sqdb));
                    level2Label.setVisibility(View.VISIBLE);
                }
            } else if (IndicatorConfig.kdjIds.contains(techId)) {
                level2Label.setText("云参数");
                level2Label.setVisibility(View.VISIBLE);
            }else if (techId == 7140) {
                level2Label.setText("短线宝");
                level2Label.setVisibility(View.VISIBLE);
            }else if (techId == 1001) {
                level2Label.setText("财富先锋");
                level2Label.setVisibility(View.VISIBLE);
            } else if (IndicatorConfig.wrIds.contains(techId)) {
                level2Label.setText("AI指标");
                level2Label.setVisibility(View.VISIBLE);
            } else if (techId == 7144) {
                level2Label.setText("主力密码");
                level2Label.setVisibility(View.VISIBLE);
            } else if (techId == 7145) {
                level2Label.setText("AI指标");
                level2Label.setVisibility(View.VISIBLE);
            } else {
                level2Label.setVisibility(View.INVISIBLE);
            }
            // Indicators in macdIds never get a delete icon. Others get one only when position is
            // above 2, so rows 0, 1 and 2 stay fixed. For example, position 3 with an id outside
            // macdIds shows the icon and gives it a description built from the delete string and
            // the indicator name.
            if (!IndicatorConfig.macdIds.contains(techId)) {
                //位置大于2时显示删除图标
                if (position > 2) {
                    deleteIcon.setVisibility(View.VISIBLE);
                    HexinUtils.setEnglishContentDescription(getContext().getString(R.string.delete_tech), item.getTechName(), deleteIcon);
                } else {
                    deleteIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                deleteIcon.setVisibility(View.INVISIBLE);
            }
            // Every branch makes the settings icon visible; only the drawable and the content
            // description differ. Platform indicators and volume ids share one drawable. Volume
            // ids get a description of name plus caption string, while platform ones keep whatever
            // description the icon already had.
            if (techConfig.isPlatFormTech(techId)) {
                settingIcon.setVisibility(View.VISIBLE);
                settingIcon.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), 2131233762));
            } else if (IndicatorConfig.volumeIds.contains(techId)) {
                settingIcon.setVisibility(View.VISIBLE);
                settingIcon.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), 2131233762));
                settingIcon.setContentDescription(item.getTechName() + getContext().getString(R.string.tech_caption));
            } else {
                settingIcon.setVisibility(View.VISIBLE);
                settingIcon.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), 2131233767));
                HexinUtils.setEnglishContentDescription(getContext().getString(R.string.setting_set), item.getTechName(), settingIcon);
            }
            HexinUtils.setEnglishContentDescription("", item.getTechName(), nameTextView);
            // The intro hint appears only for id 7133. Other rows hide it with GONE, so its space
            // collapses instead of staying reserved.
            if (7133 == techId) {
                hintTextView.setVisibility(View.VISIBLE);
                hintTextView.setText(R.string.zlmm_introduction);
            } else {
                hintTextView.setVisibility(View.GONE);
            }
        }
    }
}
