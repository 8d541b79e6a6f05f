/*
 * Base list-item holder that forwards setup, theming, listener wiring and data binding to its item
 * view when that view implements IQingCangBaseView, and otherwise does nothing. The constructor
 * runs initView and then initTheme, and subclasses call setType only afterwards, so those hooks
 * cannot depend on the type. applyData checks that the entity's type matches and that it has a
 * payload, then calls the overridable applyDataItem. Static helpers write numeric text and choose
 * a text color from the sign of a value, with INVALID_DATA marking a missing value.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.IQingCangBaseView;
import com.evtanix.android.component.listview.ListItemViewHolder;

import unnamed.StockColorHelper;

public class QingCangBaseViewHolder extends ListItemViewHolder {
    /**
     * Marks a missing numeric value; it is compared against doubles, and Integer.MIN_VALUE
     * converts to double exactly, so -2147483648.0 counts as missing.
     */
    public static final int INVALID_DATA = Integer.MIN_VALUE;
    public static final String DEFAULT_STR = "--";

    /**
     * Row type that applyData accepts; it stays SORT_NO (1) until a subclass constructor calls
     * setType.
     */
    private int type = SORT_TYPES.SORT_NO;

    public boolean isRzrq;

    public QingCangBaseViewHolder(@NonNull View itemView, boolean isRzrq) {
        super(itemView);
        this.isRzrq = isRzrq;
        // Runs inside the constructor, so overrides of initView and initTheme execute before any
        // subclass constructor body, including its setType call.
        init();
    }

    private void init() {
        initView();
        initTheme();
    }

    /**
     * 可以在此处进行具体实例对象转换
     *
     * @param data
     */
    public final void applyData(MultiTypeBaseEntity data) {
        // A null entity, an entity of another type, or one with no ext data is skipped without
        // notice, so overrides of applyDataItem can cast getExtData() without a null check.
        if (data == null) return;
        if (data.getType() != type) return;
        if (data.getExtData() == null) return;
        applyDataItem(data);
    }

    /**
     * 初始化 view
     */
    public void initView() {
        if (itemView instanceof IQingCangBaseView) {
            ((IQingCangBaseView) itemView).init(isRzrq);
        }
    }

    /**
     * 数据变化后，刷新 view
     *
     * @param data
     */
    public void applyDataItem(MultiTypeBaseEntity data) {
        if (itemView instanceof IQingCangBaseView) {
            ((IQingCangBaseView) itemView).updateData(data);
        }
    }

    public void initTheme() {
        if (itemView instanceof IQingCangBaseView) {
            ((IQingCangBaseView) itemView).initTheme();
        }
    }

    public void setItemDataListener(IQingCangItemDataListener listener) {
        if (itemView instanceof IQingCangBaseView) {
            ((IQingCangBaseView) itemView).setItemDataListener(listener);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sort-mode codes; SORT_NO, the starting value of the type field, is the only one this class
     * reads.
     */
    public static class SORT_TYPES {
        public static final int SORT_NO = 1;
        public static final int STOCK_SORT_DESC = 2;
        public static final int STOCK_SORT_ASC = 3;

        public static final int TIME_SORT_DESC_YK = 5;
        public static final int TIME_SORT_ASC_YK = 6;
        public static final int TIME_SORT_DESC_YKBL = 8;
        public static final int TIME_SORT_ASC_YKBL = 9;
        public static final int TIME_SORT_DESC_SZ = 11;
        public static final int TIME_SORT_ASC_SZ = 12;
        public static final int TIME_SORT_DESC_QCJ = 14;
        public static final int TIME_SORT_ASC_QCJ = 15;

        public static final int KLINE_SORT_DESC_YK = 17;
        public static final int KLINE_SORT_ASC_YK = 18;
        public static final int KLINE_SORT_DESC_YKBL = 20;
        public static final int KLINE_SORT_ASC_YKBL = 21;
        public static final int KLINE_SORT_DESC_QCCOUNT = 23;
        public static final int KLINE_SORT_ASC_QCCOUNT = 24;
    }

    /**
     * Shows "--" when data equals INVALID_DATA and otherwise the caller's pre-formatted text, so
     * the caller does the formatting; a null TextView is ignored.
     */
    public static void applyTvNumData(TextView tv, double data, String text) {
        if (tv == null) return;
        if (data == INVALID_DATA) {
            tv.setText(DEFAULT_STR);
        } else {
            tv.setText(text);
        }
    }

    /**
     * Picks a status by sign: INVALID_DATA gives NONE, 12.5 gives YL, -0.3 gives KS, and 0 gives
     * ZERO; NaN fails every comparison and also ends as ZERO.
     */
    public static void applyYKTvStyleByYk(Context context, TextView tv, double ykData) {
        if (ykData == QingCangBaseViewHolder.INVALID_DATA) {
            applyYKTvStyle(context, tv, YK_STATUS.NONE);
        } else if (ykData > 0) {
            applyYKTvStyle(context, tv, YK_STATUS.YL);
        } else if (ykData < 0) {
            applyYKTvStyle(context, tv, YK_STATUS.KS);
        } else {
            applyYKTvStyle(context, tv, YK_STATUS.ZERO);
        }
    }

    /**
     * Only the text color changes, except for NONE, which also replaces the text with the
     * default_value string resource and is the only case that reads context. ZERO and any unknown
     * status take the neutral color through default. Unlike applyTvNumData, tv is not
     * null-checked.
     */
    public static void applyYKTvStyle(Context context, TextView tv, int status) {
        switch (status) {
            case YK_STATUS.KS:
                tv.setTextColor(StockColorHelper.getDefaultChangeColor());
                break;
            case YK_STATUS.YL:
                tv.setTextColor(StockColorHelper.getRiseColorForTheme());
                break;
            case YK_STATUS.NONE:
                tv.setTextColor(StockColorHelper.getNeutralColor());
                tv.setText(context.getResources().getString(R.string.default_value));
                break;
            default:
                tv.setTextColor(StockColorHelper.getNeutralColor());
                break;
        }
    }

    /**
     * Status codes for applyYKTvStyle; they are only matched in its switch and have no ordering.
     */
    public static class YK_STATUS {
        public static final int KS = 2, YL = 1, NONE = 3, ZERO = 4;
    }

}
