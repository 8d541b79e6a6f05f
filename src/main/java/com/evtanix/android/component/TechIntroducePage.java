/*
 * Shows an introduction card for a technical indicator: a title, an icon, detail text, optional
 * extra views and, for two known layout ids, an inflated explanatory section themed with runtime
 * colors and drawables. Data arrives through parseRuntimeParam as an IntroData value. setViewData
 * fills the bound views, hides each empty part and stores the id later returned by
 * onComponentCreateCbasId. onFinishInflate must bind the views before any data or foreground call,
 * and onForeground reapplies the theme colors.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.ThemeDrawableTextView;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;

import unnamed.CbasComponent;
import unnamed.PageEventListener;
import unnamed.ThemeResourceManager;

public class TechIntroducePage extends RelativeLayout implements CbasComponent, PageEventListener {

    public ImageView iconView;
    public TextView nameView;
    public TextView detailView;
    public LinearLayout container;
    public String cbasId;

    public TechIntroducePage(Context context) {
        super(context);
    }

    public TechIntroducePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TechIntroducePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignores null data. Views are only ever set to GONE here, never back to VISIBLE, so a later
     * call that has a title still leaves a hidden title hidden. Each call appends to container, so
     * repeated calls stack the extra views and sections.
     */
    private void setViewData(IntroData introData) {
        if (introData != null) {
            String title = IntroData.getTitle(introData);
            int image = IntroData.getIconRes(introData);
            String text = IntroData.getDetail(introData);
            int layoutId = IntroData.getLayoutType(introData);
            if (!TextUtils.isEmpty(title)) {
                nameView.setText(title);
            } else {
                nameView.setVisibility(GONE);
            }
            // Ids of zero or below, including IntroData's default of -1, hide the icon. Other ids
            // are mapped through ThemeManager to the current theme's drawable before use.
            if (image > 0) {
                iconView.setImageResource(ThemeManager.getDrawableRes(getContext(), image));
            } else {
                iconView.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(text)) {
                detailView.setText(text);
            } else {
                detailView.setVisibility(GONE);
            }
            // Adds the extra view as it is. Android's addView throws if that view already has a
            // parent.
            if (IntroData.getExtraView(introData) != null) {
                container.addView(IntroData.getExtraView(introData));
            }
            // A null id keeps the previously stored cbasId, so the component id only changes when
            // the data supplies one.
            if (IntroData.getCbasIdValue(introData) != null) {
                cbasId = IntroData.getCbasIdValue(introData);
            }
            // layoutType is compared with layout resource ids. Only the two listed layouts add a
            // section, and any other value, such as 0, adds nothing.
            switch (layoutId) {
                case R.layout.layout_tech_sqjz:
                    // Inflated with a null parent, so the root's XML layout params are dropped,
                    // and addView then gives it default LinearLayout params.
                    View sqjzView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tech_sqjz, null);
                    applySqjzTheme(sqjzView);
                    container.addView(sqjzView);
                    break;
                case R.layout.layout_tech_ai_signal:
                    View aiSignalView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tech_ai_signal, null);
                    applyTechTheme(aiSignalView);
                    container.addView(aiSignalView);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    public final void bindViews() {
        container = (LinearLayout) findViewById(R.id.container_tech);
        nameView = (TextView) findViewById(R.id.tv_tech_name);
        iconView = (ImageView) findViewById(R.id.iv_tech);
        detailView = (TextView) findViewById(R.id.tv_tech_detail);
    }

    /**
     * Returns an empty string rather than null when no data has supplied an id.
     */
    @Override
    public String onComponentCreateCbasId(String s) {
        return cbasId == null ? "" : cbasId;
    }

    /**
     * Sets every text in the section to one themed dark gray and swaps each of the three example
     * images for its themed drawable. It then gives the disclaimer area a lighter themed
     * background with mid-gray text. The view must contain every looked-up id, or the call on a
     * null view fails.
     */
    public final void applySqjzTheme(View view) {
        int textColor = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232);
        // 第一部分
        TextView explain = view.findViewById(R.id.explain);
        explain.setTextColor(textColor);
        // 第一个图
        TextView sqjzUp = view.findViewById(R.id.sqjz_up);
        sqjzUp.setTextColor(textColor);
        ImageView SqjzUpImage = view.findViewById(R.id.sqjz_up_image);
        SqjzUpImage.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), 2131234075));
        TextView sqjzUpDetail = view.findViewById(R.id.sqjz_up_detail);
        sqjzUpDetail.setTextColor(textColor);
        // 第二图
        TextView sqjzDown = view.findViewById(R.id.sqjz_down);
        sqjzDown.setTextColor(textColor);
        ImageView SqjzDownImage = view.findViewById(R.id.sqjz_down_image);
        SqjzDownImage.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), 2131234073));
        TextView sqjzDownDetail = view.findViewById(R.id.sqjz_down_detail);
        sqjzDownDetail.setTextColor(textColor);
        // 第三图
        TextView sqjzFenshi = view.findViewById(R.id.sqjz_fenshi);
        sqjzFenshi.setTextColor(textColor);
        ImageView sqjzFenshiImage = view.findViewById(R.id.sqjz_fenshi_image);
        sqjzFenshiImage.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), 2131234071));
        TextView sqjzFenshiDetail = view.findViewById(R.id.sqjz_fenshi_detail);
        sqjzFenshiDetail.setTextColor(textColor);
        //免责声明
        View disclaimer = view.findViewById(R.id.disclaimer);
        int disclaimerColor = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_CACACA);
        disclaimer.setBackgroundColor(disclaimerColor);
        TextView disclaimerText = view.findViewById(R.id.disclaimer_text);
        disclaimerText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_666666));
    }

    /**
     * Calls drawableUpdate on the two heading views before coloring them. It then colors all texts
     * with the same themed gray and sets the themed image, and the view must contain each
     * looked-up id.
     */
    public final void applyTechTheme(View view) {
        int textColor = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232);
        // 原理
        final ThemeDrawableTextView principle = view.findViewById(R.id.tech_principle);
        principle.drawableUpdate();
        principle.setTextColor(textColor);
        TextView detailPrinciple = view.findViewById(R.id.tech_prin_detail);
        detailPrinciple.setTextColor(textColor);
        // 作用
        final ThemeDrawableTextView effect = view.findViewById(R.id.tech_intro);
        effect.drawableUpdate();
        effect.setTextColor(textColor);
        TextView detailEffect = view.findViewById(R.id.tech_intro_detail);
        detailEffect.setTextColor(textColor);
        TextView techName = view.findViewById(R.id.tech_name);
        techName.setTextColor(textColor);
        ImageView threshold = view.findViewById(R.id.tech_image);
        threshold.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), 2131230978));
    }

    public int OnNotifyProcess(String s) {
        return 0;
    }

    @Override
    public void onActivity() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void lock() {

    }

    /**
     * Colors are read again from ThemeManager every time the page comes to the front, which needs
     * bindViews to have run first.
     */
    @Override
    public void onForeground() {
        applyTheme();
    }

    @Override
    public void onPageFinishInflate() {

    }

    /**
     * Handles only value type 0 holding an IntroData, and silently ignores any other type or
     * value. eqParam itself must not be null.
     */
    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        if (eqParam.getValueType() == 0) {
            Object obj = eqParam.getValue();
            if (obj instanceof IntroData) {
                setViewData((TechIntroducePage.IntroData) obj);
            }
        }
    }

    @Override

    public void onRemove() {

    }

    @Override
    public void unlock() {

    }

    public final void applyTheme() {
        setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gznhg_zcfx_open_guide_bg));
        nameView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gznhg_tips));
        detailView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gznhg_tips));
    }

    /**
     * A plain holder filled by callers. The constructor sets only the layout type and the
     * component id, and the other public fields are assigned afterwards. The static getters take
     * the instance as an argument, and it must be non-null.
     */
    public static class IntroData {
        public String title;
        //内容
        public String detail;
        //图片id
        public int iconRes = -1;
        // 布局类型
        public int layoutType;
        public String cbasIdValue;
        // 添加额外布局
        public View extraView;

        public IntroData(int layoutId, String cbasId) {
            layoutType = layoutId;
            cbasIdValue = cbasId;
        }

        public static String getTitle(IntroData introData) {
            return introData.title;
        }

        public static int getIconRes(IntroData introData) {
            return introData.iconRes;
        }

        public static String getDetail(IntroData introData) {
            return introData.detail;
        }

        public static int getLayoutType(IntroData introData) {
            return introData.layoutType;
        }

        public static View getExtraView(IntroData introData) {
            return introData.extraView;
        }

        public static String getCbasIdValue(IntroData introData) {
            return introData.cbasIdValue;
        }
    }
}
