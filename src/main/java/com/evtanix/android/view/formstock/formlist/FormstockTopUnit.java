/*
 * Builds the top header of a stock pattern page: the stock's name, code and analysis period, up to
 * three similar-pattern rows that can be expanded and collapsed, and a chart container held in
 * klineContain. A runtime parameter fills stockInfo and the time window, and setDataModel supplies
 * the pattern list. onForeground then recolours the views, refreshes the texts and hands the stock
 * and window to klineContain. The chart container reports chart and indicator data through two
 * callbacks set in onFinishInflate; once both have arrived, the DataReceivedListener is told. Row
 * clicks open a browser frame for the chosen pattern, and the search row opens another frame, each
 * after a stat report.
 */
package com.evtanix.android.view.formstock.formlist;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.curve.data.CurveDataBean;
import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.List;

import unnamed.Action3;
import unnamed.CurveDataHelper;
import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.PageEventListener;
import unnamed.PageStatHelper;
import unnamed.WebPageInfo;

/**
 * Each lifecycle callback that touches klineContain needs onFinishInflate to have run first,
 * because that is where klineContain is looked up.
 */
public class FormstockTopUnit extends RelativeLayout implements PageEventListener {

    /**
     * Called from tryNotifyDataReceived once both the chart and the indicator data have been
     * received.
     */
    public interface DataReceivedListener {
        void onDataReceived();
    }

    public TextView stockNameView;
    /**
     * 股票代码
     */
    public TextView stockCodeView;
    /**
     * 搜索历史文案
     */
    public TextView searchTitleView;
    /**
     * 分析周期文案
     */
    public TextView analysisPeriodView;
    /**
     * 搜索按钮
     */
    public LinearLayout searchLayout;

    /**
     * Looked up in onFinishInflate. It receives the stock and time window on each onForeground,
     * and it fires the two data callbacks registered there.
     */
    public FormStockPageContain klineContain;
    /**
     * Set only by parseRuntimeParam. When it is null, refreshViews leaves the name, code and
     * period texts unchanged.
     */
    public EQBasicStockInfo stockInfo;
    /**
     * These five values come from the runtime parameter extras and are passed on unchanged to
     * klineContain.setParams in onForeground.
     */
    public double endTime;
    public int klineCount;
    /**
     * Section bounds are read as doubles, cast to long and turned into text before the period
     * label is formatted.
     */
    public double sectionEndTime;
    public double sectionStartTime;
    public int sectionKlineCount;
    public LinearLayout formList;
    // 形态摘要相似形态01
    public RelativeLayout formItem01;
    public TextView itemTitle01;
    public ImageView itemArrow01;
    // 展开或收起
    public TextView itemExpand;
    // 形态摘要相似形态02
    public RelativeLayout formItem02;
    public TextView itemTitle02;
    public ImageView itemArrow02;
    // 形态摘要相似形态03
    public RelativeLayout formItem03;
    public TextView itemTitle03;
    public ImageView itemArrow03;
    // 上部几块的分割线
    public View divider;
    // 预测提示上面的分割线
    public View topDivider;
    public View divider1, divider2;

    public TextView titleFirst;
    public TextView titleZhangfu;
    public TextView titleSimilarity;
    public TextView titlePeriod;
    public View stockListDivider;
    /**
     * True while rows 02 and 03 are shown by the expand toggle. It decides both the next
     * visibility and the label text.
     */
    public boolean isExpanded = false;
    /**
     * This flag and the next one are set by the klineContain callbacks and are not cleared
     * anywhere in this class. After both are true, every further receipt of either data calls the
     * listener again.
     */
    public boolean klineDataReceived = false;
    public boolean techDataReceived = false;

    /**
     * The source of the similar-pattern list. Every reader treats a null model, null data or null
     * list as an empty list.
     */
    public FormStockDataParse.FormStockDataModel dataModel;
    public DataReceivedListener onTopDataReceived;

    public FormstockTopUnit(Context context) {
        super(context);
    }

    public FormstockTopUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormstockTopUnit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Typed shortcut for findViewById, so TextView fields can be assigned without a cast.
     */
    public final TextView findTextView(int id) {
        return findViewById(id);
    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    /**
     * Only a value type of 1 is accepted; any other parameter is ignored. The five extras are cast
     * and unboxed without checks, so each must be present and of the boxed type used here.
     */
    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        if (eqParam != null && eqParam.getValueType() == 1) {
            stockInfo = (EQBasicStockInfo) eqParam.getValue();
            endTime = (Double) eqParam.getExtraValue("endtime");
            klineCount = (Integer) eqParam.getExtraValue("klinecount");
            sectionEndTime = (Double) eqParam.getExtraValue("section_endtime");
            sectionStartTime = (Double) eqParam.getExtraValue("section_starttime");
            sectionKlineCount = (Integer) eqParam.getExtraValue("section_klinecount");
        }
    }

    @Override
    public void onActivity() {

    }

    /**
     * Delegates removal to the chart container.
     */
    @Override
    public void onRemove() {
        klineContain.onRemove();
    }

    @Override
    public void onBackground() {
        klineContain.onBackground();
    }

    /**
     * Colours and texts are refreshed before the container gets the current stock and window. Both
     * setStockInfo and setParams run before onForegroundForTopUnit is called.
     */
    @Override
    public void onForeground() {
        applyThemeColors();
        refreshViews();
        klineContain.setStockInfo(stockInfo);
        klineContain.setParams(endTime, klineCount, sectionEndTime, sectionStartTime, sectionKlineCount);
        klineContain.onForegroundForTopUnit();
    }

    @Override
    public void onPageFinishInflate() {

    }

    public int OnNotifyProcess(String s) {
        return 0;
    }

    /**
     * Binds every view by id, then registers the two data callbacks, then applies colours and
     * click handlers. The callbacks and click handlers use the fields bound above.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        stockNameView = findTextView(R.id.stockname);
        stockCodeView = findTextView(R.id.stockcode);
        analysisPeriodView = findTextView(R.id.analysis_period);
        searchTitleView = findTextView(R.id.search_title);
        klineContain = findViewById(R.id.kline_contain);
        searchLayout = findViewById(R.id.serach_layout);

        formList = findViewById(R.id.form_list);
        formItem01 = findViewById(R.id.form_item_01);
        itemTitle01 = findTextView(R.id.item_title_01);
        itemArrow01 = findViewById(R.id.item_arrow_01);
        itemExpand = findTextView(R.id.item_expand_01);
        formItem02 = findViewById(R.id.form_item_02);
        itemTitle02 = findTextView(R.id.item_title_02);
        itemArrow02 = findViewById(R.id.item_arrow_02);
        formItem03 = findViewById(R.id.form_item_03);
        itemTitle03 = findTextView(R.id.item_title_03);
        itemArrow03 = findViewById(R.id.item_arrow_03);
        divider = findViewById(R.id.divider);
        topDivider = findViewById(R.id.top_divider);
        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);

        titleFirst = findTextView(R.id.title_first);
        titleZhangfu = findTextView(R.id.title_zhangfu);
        titleSimilarity = findTextView(R.id.title_similarity);
        titlePeriod = findTextView(R.id.title_period);
        stockListDivider = findViewById(R.id.stock_list_divider);

        // Both callbacks do the same work: hide the container's loading state, mark their half as
        // received and try to notify. The listener therefore fires only after the later of the two
        // arrives.
        klineContain.setKlineDataReceive(new FormStockKlineUnit.KlineDataReceiver() {
            @Override
            public void onKlineDataReceive(CurveDataBean bean) {
                klineContain.dismissLoading();
                klineDataReceived = true;
                tryNotifyDataReceived();
            }
        });
        klineContain.setTechDataReceive(new FormStockTechUnit.TechDataReceiver() {
            @Override
            public void onTechDataReceive(CurveDataBean bean) {
                klineContain.dismissLoading();
                techDataReceived = true;
                tryNotifyDataReceived();
            }
        });
        applyThemeColors();
        bindClickListeners();
    }

    /**
     * 主题色处理
     */
    public final void applyThemeColors() {
        int gray999999 = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gray_999999);
        int gray666666 = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gray_666666);
        int textDarkColor = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color);
        int background = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.prediction_gray_background);
        stockNameView.setTextColor(textDarkColor);
        stockCodeView.setTextColor(gray999999);
        analysisPeriodView.setTextColor(gray666666);
        itemTitle01.setTextColor(gray666666);
        itemExpand.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.blue_4691EE));
        itemTitle02.setTextColor(gray666666);
        itemTitle03.setTextColor(gray666666);
        searchTitleView.setTextColor(gray999999);
        divider.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.divider_color));
        topDivider.setBackgroundColor(background);
        divider1.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.divider_color));
        divider2.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.divider_color));

        titleFirst.setTextColor(gray999999);
        titleZhangfu.setTextColor(gray999999);
        titleSimilarity.setTextColor(gray999999);
        titlePeriod.setTextColor(gray999999);
        stockListDivider.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.divider_color));
    }

    /**
     * Attaches the handlers for the search row, the three pattern rows and the expand toggle. Each
     * row passes its position, 0 to 2, to openMorphology.
     */
    public final void bindClickListeners() {
        searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stat report is sent before the frame change is executed.
                PageStatHelper.reportEntryWithInfo(1,
                        "sousuo", true, null, stockInfo, new WebPageInfo(String.valueOf(2925)));
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 2925));
            }
        });

        formItem01.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openMorphology(0);
            }
        });

        formItem02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openMorphology(1);
            }
        });

        formItem03.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openMorphology(2);
            }
        });

        itemExpand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new visibility is chosen from the old isExpanded, and the flag is flipped
                // afterwards. Example with 3 entries and isExpanded false: rows 02 and 03 and both
                // dividers become VISIBLE, the flag turns true, the label switches to the collapse
                // text and "shape.open" is reported. With 2 entries only row 02 and divider1
                // toggle, while row 03 and divider2 stay GONE.
                int count = getExpandCount();
                if (count == 2) {
                    formItem02.setVisibility(isExpanded ? GONE : VISIBLE);
                    formItem03.setVisibility(GONE);
                    divider1.setVisibility(isExpanded ? GONE : VISIBLE);
                    divider2.setVisibility(GONE);
                } else if (count >= 3) {
                    formItem02.setVisibility(isExpanded ? GONE : VISIBLE);
                    formItem03.setVisibility(isExpanded ? GONE : VISIBLE);
                    divider1.setVisibility(isExpanded ? GONE : VISIBLE);
                    divider2.setVisibility(isExpanded ? GONE : VISIBLE);
                }
                // For counts below 2 no row changes, yet the flag and label still flip;
                // refreshViews hides this toggle in that case.
                isExpanded = !isExpanded;
                itemExpand.setText(isExpanded ? R.string.formstock_expand_collopse : R.string.formstock_expand_more);
                if (isExpanded)
                    PageStatHelper.reportStockWithFlag(1, "shape.open", stockInfo);
                else
                    PageStatHelper.reportStockWithFlag(1, "shape.close", stockInfo);
            }
        });
    }

    /**
     * Fills the header from stockInfo and the section bounds, then lays out the pattern rows from
     * the count in dataModel. Dividers 1 and 2 are reset to GONE on every call. Rows 02 and 03 are
     * hidden when fewer than two or three entries exist, but otherwise their visibility is left as
     * the expand toggle last set it.
     */
    public final void refreshViews() {
        if (stockInfo != null) {
            stockNameView.setText(stockInfo.mStockName);
            stockCodeView.setText(stockInfo.mStockCode);
            // The label is the period text, a space, the formatted start, " - " and the formatted
            // end. The long cast drops any fraction, so 12345.0 becomes "12345" before it is
            // formatted.
            String periodStr = getResources().getString(R.string.formstock_period)
                    + " " + CurveDataHelper.formatDashedDate(String.valueOf(((long) sectionStartTime)))
                    + " - " + CurveDataHelper.formatDashedDate(String.valueOf(((long) sectionEndTime)));
            analysisPeriodView.setText(periodStr);
        }

        int expandCount = getExpandCount();
        formList.setVisibility(VISIBLE);
        FormStockDataParse.SimilarMorphology similarMorphology0 = getSimilarMorphology(0);
        FormStockDataParse.SimilarMorphology similarMorphology1 = getSimilarMorphology(1);
        FormStockDataParse.SimilarMorphology similarMorphology2 = getSimilarMorphology(2);
        divider1.setVisibility(GONE);
        divider2.setVisibility(GONE);
        // The toggle is shown only when there is more than one entry to expand into.
        itemExpand.setVisibility(expandCount > 1 ? VISIBLE : GONE);
        // Case 0 hides the whole list. Cases 1 and 2 fill that many rows and hide the rest. Three
        // or more entries fill all three rows, and any entries past the third are not shown. A
        // row's arrow is shown only when its entry has a jump URL, which matches the rows
        // openMorphology will act on.
        switch (expandCount) {
            case 0:
                formList.setVisibility(GONE);
                break;
            case 1:
                if (similarMorphology0 != null) {
                    itemTitle01.setText(buildTitle(similarMorphology0.getMorphologyName(), similarMorphology0.getSimilarDegree()));
                    itemArrow01.setVisibility(TextUtils.isEmpty(similarMorphology0.getJumpUrl()) ? GONE : VISIBLE);
                }
                formItem02.setVisibility(GONE);
                formItem03.setVisibility(GONE);
                break;
            case 2:
                if (similarMorphology0 != null) {
                    itemTitle01.setText(buildTitle(similarMorphology0.getMorphologyName(), similarMorphology0.getSimilarDegree()));
                    itemArrow01.setVisibility(TextUtils.isEmpty(similarMorphology0.getJumpUrl()) ? GONE : VISIBLE);
                }
                if (similarMorphology1 != null) {
                    itemTitle02.setText(buildTitle(similarMorphology1.getMorphologyName(), similarMorphology1.getSimilarDegree()));
                    itemArrow02.setVisibility(TextUtils.isEmpty(similarMorphology1.getJumpUrl()) ? GONE : VISIBLE);
                }
                formItem03.setVisibility(GONE);
                break;
            default:
                if (similarMorphology0 != null) {
                    itemTitle01.setText(buildTitle(similarMorphology0.getMorphologyName(), similarMorphology0.getSimilarDegree()));
                    itemArrow01.setVisibility(TextUtils.isEmpty(similarMorphology0.getJumpUrl()) ? GONE : VISIBLE);
                }
                if (similarMorphology1 != null) {
                    itemTitle02.setText(buildTitle(similarMorphology1.getMorphologyName(), similarMorphology1.getSimilarDegree()));
                    itemArrow02.setVisibility(TextUtils.isEmpty(similarMorphology1.getJumpUrl()) ? GONE : VISIBLE);
                }
                if (similarMorphology2 != null) {
                    itemTitle03.setText(buildTitle(similarMorphology2.getMorphologyName(), similarMorphology2.getSimilarDegree()));
                    itemArrow03.setVisibility(TextUtils.isEmpty(similarMorphology2.getJumpUrl()) ? GONE : VISIBLE);
                }
                break;
        }
    }

    /**
     * Returns the entry at index, or null when the model, its data or its list is null, or when
     * index is at or past the list size.
     */
    public final FormStockDataParse.SimilarMorphology getSimilarMorphology(int index) {
        if (dataModel != null && dataModel.getData() != null) {
            List<FormStockDataParse.SimilarMorphology> list = dataModel.getData().getSimilarMorphology();
            if (list != null && index < list.size()) {
                return list.get(index);
            }
        }
        return null;
    }

    /**
     * Formats the title from the name and the percentage from formatSimilarity, then colours the
     * characters from offset 3 to 3 plus the name's length in the dark text colour. This assumes
     * the formatted resource string places the name at offset 3. An empty or null name yields an
     * empty title with no span.
     */
    public final SpannableString buildTitle(String name, String similarDegree) {
        if (TextUtils.isEmpty(name))
            return new SpannableString("");
        String content = String.format(getResources().getString(R.string.formstock_form_title), name, formatSimilarity(similarDegree));
        ForegroundColorSpan colorspan = new ForegroundColorSpan(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color));
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(colorspan, 3, 3 + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 回代相似度. 相似度*100
     */
    public final String formatSimilarity(String simiilarityStr) {
        if (TextUtils.isEmpty(simiilarityStr))
            return "--";
        try {
            float similarity = Float.valueOf(simiilarityStr);
            int percent = (int) (similarity * 100);
            return String.valueOf(percent) + "%";
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            return "--";
        }
    }

    /**
     * 打开形态列表指定的项的详情
     *
     * @param index 哪一项的索引
     */
    public final void openMorphology(int index) {
        List<FormStockDataParse.SimilarMorphology> list = dataModel != null && dataModel.getData() != null ? dataModel.getData().getSimilarMorphology() : null;
        FormStockDataParse.SimilarMorphology similarMorphology = list == null || list.size() <= index ? null : list.get(index);
        if (similarMorphology != null && !TextUtils.isEmpty(similarMorphology.getJumpUrl())) {
            String title = similarMorphology.getMorphologyName();
            String url = similarMorphology.getJumpUrl();
            WebPageInfo webPageInfo = new WebPageInfo(String.valueOf(2924));
            // The web resource id is the fixed prefix followed by the entry's id.
            webPageInfo.setWebResourceId("free_iwencai_xingtai_result_" + similarMorphology.getId());
            PageStatHelper.reportEntryWithInfo(1,
                    "shape." + similarMorphology.getId(), true, null, null, webPageInfo);
            Action3 action = new GotoFrameAction(1
                    , 2924);
            EQGotoParam param = new EQGotoParam(19,
                    CommonBrowserLayout.createCommonBrowserEnity(title, url, "no"));
            action.setParam(param);
            MiddlewareProxy.executorAction(action);
        }
    }

    /**
     * Number of similar-pattern entries, counted as 0 when any level of the model is null. It
     * drives both refreshViews and the expand toggle.
     */
    private int getExpandCount() {
        if (dataModel == null || dataModel.getData() == null || dataModel.getData().getSimilarMorphology() == null)
            return 0;
        else
            return dataModel.getData().getSimilarMorphology().size();
    }

    // K线和技术指标数据都已收到时才通知
    public final void tryNotifyDataReceived() {
        // Both flags must be true and a listener must be set. A listener set after both flags are
        // already true is not called until the next data receipt.
        if (klineDataReceived && techDataReceived && onTopDataReceived != null) {
            onTopDataReceived.onDataReceived();
        }
    }

    public EQBasicStockInfo getStockInfo() {
        return this.stockInfo;
    }

    /**
     * Stores the model only; refreshViews must run, for example through onForeground, before the
     * rows show the new data.
     */
    public void setDataModel(FormStockDataParse.FormStockDataModel model) {
        this.dataModel = model;
    }

    public FormStockDataParse.FormStockDataModel getDataModel() {
        return this.dataModel;
    }

    /**
     * The listener is called from tryNotifyDataReceived, and it may be null.
     */
    public void setOnTopDataReceived(DataReceivedListener listener) {
        onTopDataReceived = listener;
    }

    public DataReceivedListener getOnTopDataReceived() {
        return onTopDataReceived;
    }
}
