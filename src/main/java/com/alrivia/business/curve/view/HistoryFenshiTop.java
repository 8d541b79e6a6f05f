/*
 * Fills the header of the history intraday screen: a date, a labelled first value and one combined
 * value line, all taken from a model of colored text items. As a HistoryCursorListener, each
 * cursorChange call sets the caption from stype and reads items by their position in the model. It
 * then picks red, green or grey from the sign of one value and reformats an eight-character date.
 * The TextViews are looked up in onFinishInflate, so cursorChange must not run before inflation
 * has finished.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.historycurve.HistoryCursorListener;
import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

import java.util.List;

/**
 * 历史分时界面头部信息
 */
public class HistoryFenshiTop extends LinearLayout implements HistoryCursorListener {

    public static final int COUN_FOUR = 4;
    public static final int COUN_THREE = 3;
    public static final int COUN_SIXTH = 6;
    public static final int COUN_EIGHT = 8;
    /**
     * stype values that choose the caption in handleTextColor. Any other value leaves the caption
     * as it was.
     */
    public static final int VALUE_TOP_FLAG_SHUZHI = 0;
    public static final int VALUE_TOP_FLAG_ZUIXIN = 1;
    public static final int VALUE_TOP_FLAG_SHOUPAN = 2;

    private static final String DEFAULT_VALUE = "--";

    private TextView mDataTV;
    private TextView mJunjiaTV;
    private TextView mShouPanTV;

    public static final String DEFAULT_NULL = "";
    private TextView mShoupanValue;
    private TextView mJunjiaLeftTV;


    public HistoryFenshiTop(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    public HistoryFenshiTop(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryFenshiTop(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.mDataTV = (TextView) this.findViewById(R.id.date);
        mJunjiaTV = (TextView) this.findViewById(R.id.junjia);
        mJunjiaLeftTV = (TextView)this.findViewById(R.id.top_one_tx);
        mShouPanTV = (TextView) this.findViewById(R.id.shoupan);
        mShoupanValue = (TextView) findViewById(R.id.shoupan_value);
    }

    /**
     * Sets only the caption text. Its color is set later in cursorChange.
     */
    private void handleTextColor(int stype){
        if(stype==VALUE_TOP_FLAG_SHUZHI){
            mShouPanTV.setText(R.string.history_shuzhi);
        }else if(stype==VALUE_TOP_FLAG_SHOUPAN){
            mShouPanTV.setText(R.string.history_shoupan);
        }else if(stype==VALUE_TOP_FLAG_ZUIXIN){
            mShouPanTV.setText(R.string.history_zuixin);
        }
    }

    /**
     * 是否零涨幅
     */
    private boolean haveNoZDF(String zhangfu){
        // Returns true only for a "+" followed by a number equal to zero. So "+0.00" gives true,
        // while "0.00", "-0.00" and "+abc" give false.
        if(TextUtils.isEmpty(zhangfu)){
            return false;
        }
        if(zhangfu.startsWith("+")){
            String value  = zhangfu.substring(1,zhangfu.length());
            float fValue;
            try{
                fValue = Float.valueOf(value);
            }catch(NumberFormatException e){
                return false;
            }
            if(fValue==0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void cursorChange(final CurveColorTextModel model, String date, int stype, CurveObj curveObj) {
        handleTextColor(stype);
        // With no model, only placeholders are written. The colors and the visibility of the first
        // value keep their previous state.
        if (model == null) {
            mJunjiaTV.setText(DEFAULT_VALUE);
            mDataTV.setText(generateTime(date));
            mShoupanValue.setText("---- --");
            return;
        }
        String junjia = DEFAULT_NULL;
        String shoupan = DEFAULT_NULL;
        String zuoshou = DEFAULT_NULL;
        String shuzhi = DEFAULT_NULL;
        List<ColorTextItem> itemList = model.getItemList();
        // Four or more items fill every slot in order. Exactly three items skip shuzhi and shift
        // the rest down. Fewer than three leave all slots empty, so the line shows "--" and the
        // first value is hidden.
        if (itemList.size() >=COUN_FOUR) {
            shuzhi = model.getItem(0).getValue();
            shoupan = model.getItem(1).getValue();
            zuoshou = model.getItem(2).getValue();
            junjia = model.getItem(3).getValue();
        }else if(itemList.size()==COUN_THREE){
            shoupan = model.getItem(0).getValue();
            zuoshou = model.getItem(1).getValue();
            junjia = model.getItem(2).getValue();
        }

        // The color is chosen from junjia before the "--" defaults are applied, so an empty junjia
        // stays red. For example, "-1.2" gives green, "+0" gives grey and "+1.2" gives red.
        String zhangfuColorText="red";
        if(junjia!=null&&junjia.startsWith("-")){
            zhangfuColorText="green";
        }else if(haveNoZDF(junjia)){
            zhangfuColorText="grey";
        }
        if(TextUtils.isEmpty(shoupan)){
            shoupan = DEFAULT_VALUE;
        }
        if(TextUtils.isEmpty(junjia)){
            junjia = DEFAULT_VALUE;
        }
        if(TextUtils.isEmpty(zuoshou)){
            zuoshou = DEFAULT_VALUE;
        }
        // Joins shoupan, the formatZhangdie result for junjia and shoupan, and zuoshou with single
        // spaces. Empty values have already been replaced with "--".
        String shoupanText = new StringBuilder(shoupan)
                .append(" ").append(com.alrivia.business.common.utils.NumberFormatUtils.Companion.formatZhangdie(junjia, shoupan))
                .append(" ").append(zuoshou).toString();

        mShoupanValue.setText(shoupanText);
        mDataTV.setText(generateTime(date));
        mShoupanValue.setTextColor(ThemeManager.getCurveColor(zhangfuColorText)); //zhang fu
        mShouPanTV.setTextColor(ThemeManager.getCurveColor(zhangfuColorText)); //zhang fu
        mJunjiaTV.setTextColor(ThemeManager.getCurveColor("yellow"));
        mJunjiaLeftTV.setTextColor(ThemeManager.getCurveColor("yellow"));
        mJunjiaTV.setText(shuzhi);
        // The label always comes from the first item, whether the model has three items or four.
        if(itemList.size()>=1){
            ColorTextItem textItem = itemList.get(0);
            mJunjiaLeftTV.setText(textItem.getLabel());
        }
        // These views are hidden while shuzhi is empty and shown again when it has a value.
        if(TextUtils.isEmpty(shuzhi)){
            mJunjiaTV.setVisibility(GONE);
            mJunjiaLeftTV.setVisibility(GONE);
        }else{
            mJunjiaTV.setVisibility(VISIBLE);
            mJunjiaLeftTV.setVisibility(VISIBLE);
        }
    }

    /**
     * 生成时间
     */
    private String generateTime(String date){
        // Only an eight-character string is reformatted, so "12345678" becomes "1234-56-78". Any
        // other value, including null or an empty string, is returned unchanged.
        String month = date;
        if (!TextUtils.isEmpty(date) && date.length() == COUN_EIGHT) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(date.substring(0, COUN_FOUR)).append("-")
                    .append(date.substring(COUN_FOUR, COUN_SIXTH)).append("-")
                    .append(date.substring(COUN_SIXTH, COUN_EIGHT));

            month = buffer.toString();
        }
        return month;
    }
}
