/*
 * An index quote bar with a column of switch buttons built at runtime, one TextView per index.
 * onFinishInflate finds the quote views and the button container, so it must run before
 * initSwitchButtons. Each button carries a TabTag with its position and an EQBasicStockInfo. A
 * click on another button moves the highlight, clears the quote text, notifies StockChangeListener
 * and sends a statistic. setDataAndUpdateUI fills in the name, price and change texts and sizes
 * the change text with a reused Paint.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.curve.view.CurveUtil;
import com.alrivia.business.curve.view.FenshiOverLayComponent;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;

public class IndexBarView extends LinearLayout implements View.OnClickListener {
    public LinearLayout container;
    public TextView indexName;
    public TextView priceText;
    public TextView changePercentText;
    public float defaultTextSize;
    public Paint paint;

    public StockChangeListener listener;
    /**
     * Keyed by button position; setTabSelected ignores positions with no entry.
     */
    public SparseArray<View> buttons;
    public int selectedIndex;

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexBarView(Context context) {
        super(context);
    }

    /**
     * Every array must be non-null and all lengths equal. E.g. lengths (3,3,3) give true, (3,3,2)
     * false, and no arrays or a null array give false.
     */
    public final boolean checkSameLength(String[]... params) {
        if (params == null || params.length == 0) {
            return false;
        }
        int length = 0;
        for (int i = 0; i < params.length; i++) {
            String[] param = params[i];
            if (param == null) {
                return false;
            }
            if (i == 0) {
                length = param.length;
            } else {
                if (length != param.length) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void setTabSelected(int position, boolean selected) {
        if (buttons.get(position) != null) {
            TextView tview = ((TextView) buttons.get(position));
            tview.setSelected(selected);
            if (selected) {
                // The selected tab uses a plain white resource color, while unselected tabs use
                // the themed gray.
                tview.setTextColor(getResources().getColor(R.color.white_FFFFFF));
            } else {
                tview.setTextColor(ThemeResourceManager.getThemedColor(
                        getContext(), R.color.gray_666666));
            }
        }
    }

    public void initSwitchButtons(String[] indexCodes, String[] indexNames, String[] marketids, int selectIndex) {
        if (!checkSameLength(indexCodes, indexNames, marketids)) {
            throw new IllegalArgumentException("checkInitParams error");
        }
        buttons = new SparseArray<>();
        int size = indexCodes.length;
        int bottom = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        int h = getResources().getDimensionPixelSize(R.dimen.dp_24);
        // This one params object is shared by every button except the last, each with a dp_4
        // bottom margin.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, h);
        params.bottomMargin = bottom;
        for (int i = 0; i < size; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(indexNames[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_26));
            TabTag tag = new TabTag(i,
                    new EQBasicStockInfo(indexNames[i], indexCodes[i], marketids[i]));
            tv.setTag(tag);
            tv.setOnClickListener(this);
            tv.setStateListAnimator(null);
            int colorId = ThemeResourceManager.getThemedColor(getContext(), R.color.gray_666666);
            tv.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.button_fenshi_selector));
            tv.setTextColor(colorId);
            if (i == size - 1) {
                // The last button gets a fresh params object, so setting its margin to 0 does not
                // change the shared one. With three buttons, 0 and 1 keep dp_4 and 2 gets 0.
                params = new LayoutParams(LayoutParams.MATCH_PARENT, h);
                params.bottomMargin = 0;
            }
            container.addView(tv, params);
            buttons.put(i, tv);
        }
        // selectIndex is not range-checked. A position without a button highlights nothing, but
        // selectedIndex is still set.
        selectedIndex = selectIndex;
        setTabSelected(selectIndex, true);
    }

    @Override
    public void onClick(View view) {
        if (!(view.getTag() instanceof TabTag)) {
            return;
        }
        TabTag tag = (TabTag) view.getTag();
        int curPos = tag.index;
        // A click on the selected tab, or any click while no listener is set, is ignored and the
        // selection stays the same.
        if (curPos == selectedIndex || listener == null) {
            return;
        }
        setTabSelected(selectedIndex, false);
        selectedIndex = curPos;
        setTabSelected(selectedIndex, true);
        // Clears the old quote with default data before the listener is told to load the new
        // index.
        setDataAndUpdateUI(null);
        listener.onStockChange(tag.stockInfo);
        // The statistic key ends with the stock code, or with an empty string when stockInfo is
        // null.
        PageStatHelper.reportStockWithTrade(1, "fenshi_zhishufenshi." + (tag.stockInfo != null ? tag.stockInfo.mStockCode : ""), null, false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        indexName = findViewById(com.ellevik.stockscreener.R.id.indexName);
        priceText = findViewById(com.ellevik.stockscreener.R.id.price);
        changePercentText = findViewById(com.ellevik.stockscreener.R.id.zhangfu_zhangdie);
        priceText.setTypeface(HexinApplication.getInstance().getTypeface());
        changePercentText.setTypeface(HexinApplication.getInstance().getTypeface());

        container = findViewById(com.ellevik.stockscreener.R.id.switchbuttoncontainer);
        // Captured in pixels right after inflation, before setDataAndUpdateUI changes the text
        // size.
        defaultTextSize = changePercentText.getTextSize();
        paint = new Paint();
    }

    public void setDataAndUpdateUI(FenshiOverLayComponent.IndexBarData indexBarData) {
        // A null argument shows the defaults of a new IndexBarData, which is how onClick clears
        // the bar.
        FenshiOverLayComponent.IndexBarData data = indexBarData == null ? new FenshiOverLayComponent.IndexBarData() : indexBarData;
        indexName.setTextColor(HexinUtils.getTransformedColor(data.getNameColor(), getContext()));
        indexName.setText(data.getStockName());
        priceText.setTextColor(HexinUtils.getTransformedColor(data.getPriceColor(), getContext()));
        priceText.setText(data.getStockPrice());
        // The paint restarts from defaultTextSize on every update, so each
        // CurveUtil.setFixFontSize result comes from the same base and not from the previous size.
        // The result is then applied to the text in pixels.
        paint.setTextSize(defaultTextSize);
        CurveUtil.setFixFontSize(paint, data.getZhangdie_fu(), getResources().getDimensionPixelSize(R.dimen.dp_76));
        changePercentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.getTextSize());
        changePercentText.setTextColor(HexinUtils.getTransformedColor(data.getZhangdie_fu_Color(), getContext()));
        changePercentText.setText(data.getZhangdie_fu());
    }

    public void setOnSelectIndexChange(StockChangeListener listener) {
        this.listener = listener;
    }

    public static interface StockChangeListener {
        public void onStockChange(EQBasicStockInfo stockInfo);
    }

    public static class TabTag {

        public int index;

        public EQBasicStockInfo stockInfo;

        public TabTag(int index, EQBasicStockInfo stockInfo) {
            this.index = index;
            this.stockInfo = stockInfo;
        }
    }
}
