/*
 * Static helpers for stock ranking list screens. They load and cache a shared digital typeface,
 * turn empty or "null" values into "--", and open a stock detail frame or a web frame through
 * MiddlewareProxy. They also send ELK event logs and build column title views, sortable or not,
 * plus rows of tag views. Every title and tag builder goes through getTextTypeFace, so the font
 * asset is read once and then reused from the application instance.
 */
package com.alrivia.business.firstpage.stockrankingpage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.EQBasicStockInfo;
import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;
import com.zenvivo.android.b2c.libandroid.view.title.TitleItemWithSortView;

import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.ScreenUtils5;
import unnamed.ThemeResourceManager;

public class StockListUtils {
    /**
     * Order given to every sortable title's sort view: descending first, then ascending.
     */
    private static HXTableSortMode[] sortModes = new HXTableSortMode[]{HXTableSortMode.DESCEND, HXTableSortMode.ASCEND};

    public static Typeface getTextTypeFace(Context context) {
        // The font is cached on the application object, so after the first successful load later
        // calls skip the asset read.
        Typeface typeface = HexinApplication.getInstance().getTypeface();
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/digital.otf");
                HexinApplication.getInstance().setTypeface(typeface);
            } catch (RuntimeException e) {
                // A failed load is logged and null is returned without caching, so the next call
                // tries the asset again.
                LogUtil2.printStackTrace(e);
            }
        }
        return typeface;
    }

    public static String setDataStr(String dataStr) {
        // The literal string "null", such as a serialized null, is treated like an empty value.
        if (TextUtils.isEmpty(dataStr) || TextUtils.equals("null", dataStr)) {
            return "--";
        }
        return dataStr;
    }

    public static void listJumpDes(String stockCode, String stockName, String cnMarket) {
        // An empty name, or one that is "--" after trimming, marks a placeholder row, and tapping
        // it does nothing.
        if (TextUtils.isEmpty(stockName) || "--".equals(stockName.trim())) {
            return;
        }
        EQBasicStockInfo stockInfo = new EQBasicStockInfo(stockCode, stockName, cnMarket);
        final GotoFrameAction frameAction = new GotoFrameAction(1, 2360);
        EQGotoParam eqGotoParam = new EQGotoParam(1, stockInfo);
        eqGotoParam.setUsedForAll();
        frameAction.setParam(eqGotoParam);
        // Forces a new page that replaces the old one and is pushed straight onto the page stack.
        frameAction.setForceCreateNewPage(true);
        frameAction.setReplaceOld(true);
        frameAction.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(frameAction);
    }

    public static void listJumpH5(String url,String pageFrom) {
        final GotoFrameAction frameAction = new GotoFrameAction(1, 11921);
        LHUrlEntity urlEntity = new LHUrlEntity();
        // The level is looked up from the page the jump starts from and stored in the URL entity
        // before the frame opens.
        int level=UrlManager.getInstance().getLevel(pageFrom);
        urlEntity.setData("",url,true,level,"Other",false,true);
        EQGotoParam eqGotoParam = new EQGotoParam(19, urlEntity);
        frameAction.setForceCreateNewPage(true);
        frameAction.setAddToStackDirect(true);
        frameAction.setReplaceOld(true);
        frameAction.setParam(eqGotoParam);
        MiddlewareProxy.executorAction(frameAction);
    }

    /**
     * Thin wrapper that reorders the arguments and always sends the E log type.
     */
    public static void sendElk(String module, String target, int elkType, String poId) {
        ELKUtils.sendElk(elkType, target, poId, ELKEnum.ELKLogType.E, module);
    }

    private static TextView getNewText(Context context) {
        return new TextView(context);
    }

    /**
     * Returns null when there is no context or no titles; otherwise titles must have an entry at
     * index. Column 0 is 100dp wide with vertically centered text; the other columns are 90dp wide
     * with a right padding and their sort arrow reset to normal.
     */
    public static TitleItemWithSortView listTitleView(Context context, int index, String[] titles) {
        if (context == null || titles == null || titles.length <= 0) {
            return null;
        }
        TitleItemWithSortView titleItem = new TitleItemWithSortView(context);
        titleItem.mTextView.setPadding(0, 0 , context.getResources().getDimensionPixelSize(R.dimen.dp_2), 0);
        LinearLayout.LayoutParams titleLayoutParam;
        if (index == 0) {
            titleLayoutParam = new LinearLayout.LayoutParams(getSize(context, R.dimen.dp_100), getSize(context, R.dimen.dp_30));
            titleItem.setTextGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams textLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleItem.mTextView.setLayoutParams(textLayoutParam);
            titleItem.mTextView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            titleLayoutParam = new LinearLayout.LayoutParams(getSize(context, R.dimen.dp_90), getSize(context, R.dimen.dp_30));
            titleItem.setPaddingRight(getSize(context,R.dimen.dp_12));
            titleItem.mSorView.setNormal();
        }
        titleItem.setLayoutParams(titleLayoutParam);
        setTitleAttri(context, index, titles, titleItem);
        titleItem.mSorView.setSortModes(sortModes);
        titleItem.mSorView.setColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_assist_C5CCD6),
                ThemeResourceManager.getThemedColor(context, R.color.lh_color_title_rank1));
        return titleItem;
    }

    /**
     * Column 0 is 130dp wide, column 1 gets a zero size so it takes no space, and later columns
     * take the screen width minus 162dp. The sort arrow is hidden on every column.
     */
    public static TitleItemWithSortView listTitleViewForNoSort(Context context, int index, String[] titles,String fromPage,int type) {
        if (context == null || titles == null || titles.length <= 0) {
            return null;
        }
        TitleItemWithSortView titleItem = new TitleItemWithSortView(context);
        LinearLayout.LayoutParams titleLayoutParam;
        if (index == 0) {
            titleLayoutParam = new LinearLayout.LayoutParams(getSize(context, R.dimen.dp_130), getSize(context, R.dimen.dp_17));
            titleItem.setTextGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams textLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLayoutParam.setMargins(0,0,0,0);
            titleItem.mTextView.setLayoutParams(textLayoutParam);
        } else if(index == 1) {
            titleLayoutParam = new LinearLayout.LayoutParams(0,0);
            titleItem.mSorView.setNormal();
        } else {
            int width = ScreenUtils5.getScreenWidth(context) - getSize(context,R.dimen.dp_162);
            titleLayoutParam = new LinearLayout.LayoutParams(width, getSize(context, R.dimen.dp_17));
            titleItem.mSorView.setNormal();
        }
        titleItem.setLayoutParams(titleLayoutParam);
        // Unless fromPage is exactly "hot_list" (a null fromPage also fails this test), the titles
        // passed in are replaced by a resource array. type 0 gives the pre list, 1 the after list,
        // and any other value the last list.
        if (!TextUtils.equals(fromPage,"hot_list")){
            if (type == 0){
                titles = context.getResources().getStringArray(com.ellevik.stockscreener.R.array.gainers_pre_list_title);
            }else if (type ==1){
                titles = context.getResources().getStringArray(com.ellevik.stockscreener.R.array.gainers_after_list_title);
            }else{
                titles = context.getResources().getStringArray(com.ellevik.stockscreener.R.array.gainers_last_list_title);
            }
        }
        setTitleAttri(context, index, titles, titleItem);
        titleItem.mSorView.setVisibility(View.GONE);
        return titleItem;
    }

    /**
     * Shared styling for both title builders: 12sp text in the assist color with the digital
     * typeface; i must be a valid index into titles.
     */
    private static void setTitleAttri(Context context, int i, String[] titles, TitleItemWithSortView titleItem) {
        titleItem.mTextView.setText(titles[i]);
        titleItem.mTextView.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_assist_99A1AD));
        titleItem.mTextView.setTextSize(12);
        titleItem.mTextView.setTypeface(StockListUtils.getTextTypeFace(context));
    }

    /**
     * getDimensionPixelOffset truncates the scaled value to an int, so for example 2.75 px becomes
     * 2.
     */
    public static int getSize(Context context, int id) {
        return context.getResources().getDimensionPixelOffset(id);
    }

    /**
     * Inflates one tagRes layout per string, each needing a tag_tv TextView, and appends it to
     * topRootView, which must be a ViewGroup.
     */
    public static void setListBottomTags(Context context, View topRootView, int tagRes, String[] array) {
        if (context == null || topRootView == null) {
            return;
        }
        if (array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                View rootView = LayoutInflater.from(context).inflate(tagRes, null);
                TextView tagTv = rootView.findViewById(com.ellevik.stockscreener.R.id.tag_tv);
                tagTv.setTypeface(StockListUtils.getTextTypeFace(context));
                tagTv.setText(array[i]);

                ((ViewGroup) topRootView).addView(rootView);
            }
        }
    }

    /**
     * Builds each tag in code rather than from a layout: a centered 10sp blue text with 6dp right
     * and 10dp bottom margins and a themed background drawable.
     */
    public static void setBottomTagsForNew(Context context, String[] array, View topRootView) {
        if (context == null || topRootView == null) {
            return;
        }
        if(array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                TextView tagTv = getNewText(context);
                ViewGroup.MarginLayoutParams params = getLayout();
                params.setMargins(0, 0, getSize(context,R.dimen.dp_6), getSize(context, R.dimen.dp_10));
                tagTv.setLayoutParams(params);
                tagTv.setGravity(Gravity.CENTER);
                tagTv.setBackground(context.getDrawable(ThemeResourceManager.getThemedDrawable(context, com.ellevik.stockscreener.R.drawable.stock_list_tag_bg)));
                tagTv.setPadding(getSize(context, R.dimen.dp_5),getSize(context, R.dimen.dp_3),getSize(context, R.dimen.dp_5),
                        getSize(context, R.dimen.dp_3)
                );
                tagTv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_blue_1F90FF));
                tagTv.setTextSize(10);
                tagTv.setText(array[i]);
                tagTv.setTypeface(StockListUtils.getTextTypeFace(context));
                ((ViewGroup) topRootView).addView(tagTv);
            }
        }
    }

    private static LinearLayout.LayoutParams getLayout() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Broader than setDataStr: "--" also counts as empty, so a value already replaced by
     * setDataStr still reads as empty here.
     */
    public static boolean isEmptyOrNull(String content) {
        return TextUtils.isEmpty(content) || TextUtils.equals("null", content) || TextUtils.equals("--",
                content);
    }

}
