/*
 * Builds per-side adapters that let a single-sided slide view read its rows, columns and head row
 * from a shared multi-side adapter. Each SingleSideSlipAdapter holds one side value and forwards
 * every data query as that side plus the row and column indices, turning Row and Column beans into
 * drawables, counts and AutoFitTextView cells. Body cells come from the shared
 * MultiSideSlipViewPoolManager pool when it has a view and take the process-wide digital typeface
 * set here, while head cells are created directly. Click listeners are only stored and handed
 * back; nothing in this class calls them.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.factory;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.adapter.BaseMultiSideSlipAdapter;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.bean.Column;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.bean.Row;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.util.MultiSideSlipViewPoolManager;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.widget.AutoFitTextView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater.BaseSideSlipAdapter;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnHeadColumnClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowLongClickListener;

public final class BaseSideSlipAdapterFactory {
    /**
     * Shared by every adapter and applied only when getDigitalAutoFitTextView prepares a new or
     * pooled view, so it must be set before cells are first created; reused convertViews keep
     * whatever typeface they already had.
     */
    private static Typeface sDigitalTypeface;

    private BaseSideSlipAdapterFactory() {
    }

    /**
     * Returns a new adapter on each call; side is passed through unchanged to every lookup on the
     * multi-adapter.
     */
    public static BaseSideSlipAdapter createSideSlipAdapter(Context context, int columnWidth
            , int side, BaseMultiSideSlipAdapter multiAdapter) {
        return new SingleSideSlipAdapter(context, columnWidth, side, multiAdapter);
    }

    public static void setDigitalTypeface(Typeface digitalTypeface) {
        sDigitalTypeface = digitalTypeface;
    }

    public static class SingleSideSlipAdapter extends BaseSideSlipAdapter {
        private Context mContext;
        private int mColumnWidth;
        /**
         * Side value put in front of every lookup on mMultiSideSlipAdapter, which is how one
         * multi-adapter can back several of these adapters.
         */
        private int mSide;
        private BaseMultiSideSlipAdapter mMultiSideSlipAdapter;

        /**
         * Held only for the getters; this class never invokes these listeners.
         */
        private OnHeadColumnClickListener mHeadColumnClickListener;
        private OnRowClickListener mRowClickListener;
        private OnRowLongClickListener mRowLongClickListener;

        public SingleSideSlipAdapter(Context context, int columnWidth
                , int side, BaseMultiSideSlipAdapter multiAdapter) {
            mContext = context;
            mColumnWidth = columnWidth;
            mSide = side;
            mMultiSideSlipAdapter = multiAdapter;
        }

        /**
         * Lookup order: a non-zero resource id wins, then a color of -1 means no background,
         * otherwise the color becomes a ColorDrawable. Example: resource 0 and color 0xFF00FF00
         * give a green ColorDrawable. Because -1 is also the ARGB int of opaque white, that color
         * yields null here.
         */
        private Drawable getBgDrawable(Row row) {
            Drawable bgDrawable;

            if (row.getBackgroundResource() != 0) { //首先判断背景资源是否存在
                bgDrawable = mContext.getResources().getDrawable(row.getBackgroundResource());
            } else if (row.getBackgroundColor() == -1) {
                bgDrawable = null;
            } else { //若背景资源不存在判断背景颜色是否存在
                bgDrawable = new ColorDrawable(row.getBackgroundColor());
            }

            return bgDrawable;
        }

        /**
         * Takes a view from the shared pool, which returns null before initViewPools has run or
         * when it is empty, and otherwise creates one. Either way the view is reset to digital
         * mode, the shared typeface if one is set, the column width as both max width and layout
         * width, full parent height and centered text.
         */
        private AutoFitTextView getDigitalAutoFitTextView(Context context) {
            AutoFitTextView columnView = MultiSideSlipViewPoolManager.getInstance().getAutoFitTextView();

            if (columnView == null) {
                columnView = new AutoFitTextView(context);
            }

            columnView.setDigital(true);
            if (sDigitalTypeface != null) {
                columnView.setTypeface(sDigitalTypeface);
            }

            columnView.setMaxWidth(mColumnWidth);
            columnView.setLayoutParams(new ViewGroup.LayoutParams(mColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            columnView.setGravity(Gravity.CENTER);

            return columnView;
        }

        @Override
        public Drawable getBackgroundAtColumn(int row, int column) {
            Column sideSlipColumn = mMultiSideSlipAdapter.getSideSlipColumn(mSide, row, column);
            Drawable drawable;

            // Column backgrounds use only a resource id; zero gives null, with no color fallback
            // as rows have.
            if (sideSlipColumn.getBackgroundResource() != 0) {
                drawable = mContext.getResources().getDrawable(sideSlipColumn.getBackgroundResource());
            } else {
                drawable = null;
            }

            return drawable;
        }

        @Override
        public Drawable getBackgroundAtRow(int row) {
            Row curRow = mMultiSideSlipAdapter.getSideSlipRow(mSide, row);
            // A missing row gives a null background instead of an error.
            return curRow == null ? null : getBgDrawable(curRow);
        }

        @Override
        public int getColumnCountAtRow(int row) {
            Row curRow = mMultiSideSlipAdapter.getSideSlipRow(mSide, row);
            // A missing row counts as zero columns.
            return curRow == null ? 0 : curRow.getColumnCount();
        }

        @Override
        public View getColumnView(int row, int column, View convertView, ViewGroup parent) {
            AutoFitTextView columnView;

            // A convertView is assumed to be an AutoFitTextView returned earlier by this method;
            // its layout and typeface setup is kept and only the text attributes below are
            // refreshed.
            if (convertView != null) {
                columnView = (AutoFitTextView) convertView;
            } else {
                columnView = getDigitalAutoFitTextView(mContext);
            }

            Column sideSlipColumn = mMultiSideSlipAdapter.getSideSlipColumn(mSide, row, column);
            columnView.setTextColor(sideSlipColumn.getTextColor());
            // The column's text size is applied as raw pixels, not scaled units.
            columnView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sideSlipColumn.getTextSize());
            // Spannable data is set as is so its spans survive; anything else goes through
            // String.valueOf, so null data shows as the text "null".
            if (sideSlipColumn.getData() instanceof Spannable) {
                columnView.setText((Spannable) sideSlipColumn.getData());
            } else {
                columnView.setText(String.valueOf(sideSlipColumn.getData()));
            }

            return columnView;
        }

        @Override
        public Drawable getHeadBackground() {
            Row headRow = mMultiSideSlipAdapter.getSideSlipHeadRow(mSide);
            return headRow == null ? null : getBgDrawable(headRow);
        }

        @Override
        public Drawable getHeadColumnBackground(int column) {
            Column headColumn = mMultiSideSlipAdapter.getSideSlipHeadColumn(mSide, column);
            Drawable drawable;

            if (headColumn.getBackgroundResource() != 0) {
                drawable = mContext.getResources().getDrawable(headColumn.getBackgroundResource());
            } else {
                drawable = null;
            }

            return drawable;
        }

        @Override
        public OnHeadColumnClickListener getHeadColumnClickListener() {
            return mHeadColumnClickListener;
        }

        @Override
        public int getHeadColumnCount() {
            Row headRow = mMultiSideSlipAdapter.getSideSlipHeadRow(mSide);
            return headRow == null ? 0 : headRow.getColumnCount();
        }

        @Override
        public View getHeadColumnView(int column, View convertView, ViewGroup parent) {
            AutoFitTextView columnView;

            // Head cells skip the pool and digital mode and get no layout params here; on creation
            // only the max width and centering are set.
            if (convertView != null) {
                columnView = (AutoFitTextView) convertView;
            } else {
                columnView = new AutoFitTextView(mContext);
                columnView.setMaxWidth(mColumnWidth);
                columnView.setGravity(Gravity.CENTER);
            }

            Column headColumn = mMultiSideSlipAdapter.getSideSlipHeadColumn(mSide, column);
            columnView.setTextColor(headColumn.getTextColor());
            columnView.setTextSize(TypedValue.COMPLEX_UNIT_PX, headColumn.getTextSize());
            if (headColumn.getData() instanceof Spannable) {
                columnView.setText((Spannable) headColumn.getData());
            } else {
                columnView.setText(String.valueOf(headColumn.getData()));
            }

            return columnView;
        }

        public BaseMultiSideSlipAdapter getMultiSideSlipAdapter() {
            return mMultiSideSlipAdapter;
        }

        @Override
        public OnRowClickListener getRowClickListener() {
            return mRowClickListener;
        }

        @Override
        public int getRowCount() {
            // The row count comes straight from the multi-adapter for this side, with no null
            // handling in between.
            return mMultiSideSlipAdapter.getSideSlipRowCount(mSide);
        }

        @Override
        public OnRowLongClickListener getRowLongClickListener() {
            return mRowLongClickListener;
        }

        public int getSide() {
            return mSide;
        }

        @Override
        public void setHeadColumnClickListener(OnHeadColumnClickListener headColumnClickListener) {
            mHeadColumnClickListener = headColumnClickListener;
        }

        @Override
        public void setRowClickListener(OnRowClickListener rowClickListener) {
            mRowClickListener = rowClickListener;
        }

        @Override
        public void setRowLongClickListener(OnRowLongClickListener rowLongClickListener) {
            mRowLongClickListener = rowLongClickListener;
        }
    }
}
