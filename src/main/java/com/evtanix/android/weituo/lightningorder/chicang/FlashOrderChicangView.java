/*
 * Provides the title row, list and empty-state text that FlashOrderChicang drives through the
 * ChicangView interface. onFinishInflate must run before the other methods, because it reads the
 * two heights and binds the child views they use. The list shows the empty view while its adapter
 * is empty, with loading text until setEmptyText replaces it. getMiniHeight is the height the
 * parent uses with no rows. createChicangHead builds a separate header sized from dimension
 * resources but does not attach it here.
 */
package com.evtanix.android.weituo.lightningorder.chicang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

import unnamed.ChicangView;
import unnamed.DimensionHolder;

public class FlashOrderChicangView extends SkinLinearLayout implements ChicangView {
    public LinearLayout titleLayout;
    public TextView emptyView;
    public ListView chicangList;
    public int extraHeight = 0;
    public int titleBarHeight = 0;

    public FlashOrderChicangView(Context context) {
        super(context);
    }

    public FlashOrderChicangView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both heights are read once here; getMiniHeight returns their sum, so changing either
        // dimension changes FlashOrderChicang's height with no rows.
        extraHeight = getContext().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.weituo_login_settings_btn_width);
        titleBarHeight = getContext().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.weituo_title_bar_height);
        emptyView = (TextView) findViewById(R.id.emptyview);
        emptyView.setText(getContext().getResources().getString(R.string.flash_order_chi_cang_data_loading));
        emptyView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color));
        chicangList = (ListView) findViewById(R.id.chicanglist);
        // The ListView shows emptyView instead of rows whenever its adapter reports no items.
        chicangList.setEmptyView(emptyView);
        titleLayout = (LinearLayout) findViewById(R.id.table_title);
    }

    @Override
    public ListView getChicangList() {
        return chicangList;
    }

    private void setChicangHeadItemSize(View v) {
        // ids and sizes are parallel: header view i gets width sizes[i], and views not found in
        // the header are skipped.
        int[] ids = {R.id.shizhi, R.id.yingkui, R.id.chicangandcanuse, R.id.chengbenandnewprice};
        int[] sizes = {com.alrivia.business.R.dimen.weituo_chicang_list_head_width1,
                com.alrivia.business.R.dimen.weituo_chicang_list_head_width2,
                com.alrivia.business.R.dimen.weituo_chicang_list_head_width3,
                com.alrivia.business.R.dimen.weituo_chicang_list_head_width4};
        for (int i = 0; i < 4; i++) {
            View target = v.findViewById(ids[i]);
            if (target != null) {
                ViewGroup.LayoutParams paramsTitle = target.getLayoutParams();
                paramsTitle.width = DimensionHolder.DimenUtil.dimenToRoundedPx(sizes[i]);
                target.setLayoutParams(paramsTitle);
            }
        }
    }

    public View createChicangHead() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.view_weituo_chicang_title_view, null);
        setChicangHeadItemSize(v);
        // The header is inflated without a parent, so its layout params are set here to full width
        // and title bar height.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight));
        return v;
    }

    @Override
    public void setEmptyText(String text) {
        if (text == null) {
            text = "";
        }
        emptyView.setText(text);
        // The title row stays visible in the empty state too, so it shows above the message.
        titleLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void setHasData() {
        titleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getMiniHeight() {
        // With no rows, FlashOrderChicang measures to exactly this value.
        return titleBarHeight + extraHeight;
    }

}
