/*
 * A settings row with a label and a switch bound to one QueryDataGroup. onFinishInflate binds the
 * child views; initData fills them from the data item; theme colors are reapplied by initTheme;
 * and every switch change is written back to the bound item through setSelected.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.HXSwitchButtonNew;

import unnamed.AppLanguageManager;
import unnamed.QueryDataGroup;

/**
 * 带开关的设置项
 */
public class DxjlItemView extends RelativeLayout implements HXSwitchButtonNew.OnSwitchChangedListener {

    public static final String LEVEL2 = "Level2";

    public TextView nameText;
    public HXSwitchButtonNew switchButton;
    public TextView level2Icon;
    public View dividerLine;

    public QueryDataGroup itemData;

    public DxjlItemView(Context context) {
        super(context);
    }

    public DxjlItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DxjlItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * IDs come from two different R classes. The text color set here is set again by initTheme.
     */
    public final void bindViews() {
        nameText = findViewById(com.ellevik.stockscreener.R.id.text_itemname);
        nameText.setTextColor(ThemeManager.getColor(getContext(), R.color.systemsetting_text));
        switchButton = findViewById(com.ellevik.stockscreener.R.id.item_switch);
        switchButton.setOnChangedListener(this);
        level2Icon = findViewById(com.ellevik.stockscreener.R.id.text_level2_icon);
        dividerLine = findViewById(R.id.line);
        dividerLine.setBackgroundColor(ThemeManager.getColor(getContext(),R.color.divide_bg));
    }

    /**
     * 初始化界面数据
     */
    public void initData(QueryDataGroup data) {
        // itemData is replaced even when null; in that case the views keep their previous content.
        itemData = data;
        if(null != itemData) {
            nameText.setText(AppLanguageManager.isChinese() ? itemData.getTitle() : itemData.getSubtitle()); //多语言
            // The Level2 icon is always hidden, and the divider shows only for enabled items.
            level2Icon.setVisibility(GONE);
            switchButton.setChecked(itemData.isSelected());
            dividerLine.setVisibility(itemData.getEnabled() ? VISIBLE : GONE);
        }
    }

    /**
     * 初始化主题
     */
    public void initTheme() {
        setBackgroundColor(ThemeManager.getColor(getContext(), R.color.item_bg));
        dividerLine.setBackgroundColor(ThemeManager.getColor(getContext(),R.color.label_divide_color));
        nameText.setTextColor(ThemeManager.getColor(getContext(),R.color.systemsetting_text));

    }

    public boolean isOpened() {
        return switchButton.isChecked();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * This writes back to the object bound by initData, so initData must have received non-null
     * data before the switch is toggled.
     */
    @Override
    public void onChanged(HXSwitchButtonNew switchView, boolean checkState) {
        itemData.setSelected(checkState);
    }


}
