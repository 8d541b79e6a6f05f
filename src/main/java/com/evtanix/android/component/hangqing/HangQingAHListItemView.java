/*
 * List row that shows a stock's name, code and flag, two price values, two change values and one
 * rate value. onFinishInflate binds the child views by id, colours the name and code from the
 * theme and switches those two to the system font. setViewData then fills every view and remembers
 * name, code and market so getStockInfo can build a stock info object for the row. setViewData
 * needs inflation to have finished first, because the view fields are bound only there.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.landevex.entities.EQBasicStockInfo;

public class HangQingAHListItemView extends LinearLayout {

    public AutoAdaptContentTextViewWithDefaultSize stockNameView;
    public AutoAdaptContentTextViewWithDefaultSize stockCodeView;
    public DigitalTextView priceAView;
    public DigitalTextView priceHView;
    public DigitalTextView changeAView;
    public DigitalTextView changeHView;
    public DigitalTextView rateAView;
    public TextView stockFlagView;
    public String stockName;
    public String stockCode;
    public String market;

    public HangQingAHListItemView(Context context) {
        super(context);
    }

    public HangQingAHListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyTheme() {
        initThemeView();
    }

    public EQBasicStockInfo getStockInfo(){
        return new EQBasicStockInfo(stockName,stockCode,market);
    }

    public void initThemeView() {
        // Only the name and code colours follow the theme. The quote views take the colours passed
        // to setViewData.
        stockNameView.setTextColor(ThemeManager.getColor(getContext(), R.color.text_dark_color));
        stockCodeView.setTextColor(ThemeManager.getColor(getContext(), R.color.text_dark_color));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        stockNameView = (AutoAdaptContentTextViewWithDefaultSize) findViewById(R.id.stock_name);
        stockCodeView = (AutoAdaptContentTextViewWithDefaultSize) findViewById(R.id.stock_code);
        priceAView = (DigitalTextView) findViewById(com.ellevik.stockscreener.R.id.ah_list_item_price_a);
        priceHView = (DigitalTextView) findViewById(com.ellevik.stockscreener.R.id.ah_list_item_price_h);
        changeAView = (DigitalTextView) findViewById(com.ellevik.stockscreener.R.id.ah_list_item_zhangfu_a);
        changeHView = (DigitalTextView) findViewById(com.ellevik.stockscreener.R.id.ah_list_item_zhangfu_h);
        rateAView = (DigitalTextView) findViewById(com.ellevik.stockscreener.R.id.ah_list_item_yijialv);
        stockFlagView = (TextView) findViewById(com.ellevik.stockscreener.R.id.stock_flag);

        applyTheme();

        // The name and code views are DigitalTextView subclasses whose constructors set the
        // digital font. This restores the system font for them, while the quote values keep the
        // digital one.
        stockCodeView.setSysDefaultFont();
        stockNameView.setSysDefaultFont();
    }

    public void setViewData(String stockFlag, String stockName, String  market, String stockCode, String
            priceA,int priceAColor,
                            String priceH,int priceHColor,
                            String changeA,int changeAColor,
                            String changeH,int changeHColor,
                            String rateA,int rateAColor ) {
        // Visibility follows market, not stockFlag. An empty or null market hides the flag even
        // when stockFlag has text, and a non-empty market shows whatever stockFlag holds.
        if (TextUtils.isEmpty(market)) {
            stockFlagView.setVisibility(GONE);
        } else {
            stockFlagView.setVisibility(VISIBLE);
            stockFlagView.setText(stockFlag);
        }

        // Stored so getStockInfo reflects the latest data set on this row.
        this.stockName = stockName;
        this.stockCode= stockCode;
        this.market =market;

        stockNameView.setText(stockName);
        stockCodeView.setText(stockCode);

        priceAView.setText(priceA);
        // Colour arguments are applied as colour ints, not as resource ids.
        priceAView.setTextColor(priceAColor);
        priceHView.setText(priceH);
        priceHView.setTextColor(priceHColor);

        changeAView.setText(changeA);
        changeAView.setTextColor(changeAColor);
        changeHView.setText(changeH);
        changeHView.setTextColor(changeHColor);

        rateAView.setText(rateA);
        rateAView.setTextColor(rateAColor);
    }

}
