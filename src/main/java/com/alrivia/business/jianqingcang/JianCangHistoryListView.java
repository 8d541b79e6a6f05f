/*
 * Shows a non-scrolling list of stock positions, either cleared ones or ones still held, with the
 * mode fixed once by a boolean XML attribute that the constructor reads. The constructor reads
 * that flag and then calls init(), which builds a header and an adapter and copies the flag, click
 * listener and stock info into the adapter. The two setters later write their values to both this
 * view and the adapter. changeData shows the list only when it has items, and the variant with a
 * total also fills the header's realized-profit value in cleared mode. Rows are bound by the
 * nested adapter, and a row tap notifies the listener and then opens a detail page for that stock.
 */
package com.alrivia.business.jianqingcang;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.evtanix.android.view.HXNoScrollListView;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinImageView;

import java.util.List;
import java.util.Locale;

import unnamed.AppLanguageManager;
import unnamed.DataListAdapter;
import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.StockColorHelper;
import unnamed.StyleableAttrIds;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

/**
 * 历史建仓列表（已清仓、持仓中）
 */
public class JianCangHistoryListView extends HXNoScrollListView {
    /**
     * Kept here as well as in the adapter so that init() can hand the current listener to a newly
     * created adapter.
     */
    private OnListItemClickListener mOnListItemClickListener;
    private JianCangHistoryAdapter mJianCangHistoryAdapter;
    private View mHeadView;
    private YKStockInfo stockInfo;
    /**
     * True for the cleared list and false for the held list. It is set only from the XML attribute
     * and drives the header icon and title, the realized-profit row, the row date text and the
     * page opened on tap.
     */
    private boolean mIsClearedStocksJianCang;

    public JianCangHistoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 通过如下方法获得xml中自定义属性的值
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrIds.JianCangHistoryListView);

        // Index 0 of the styleable array; when the attribute is absent the default false selects
        // held-position mode.
        mIsClearedStocksJianCang = ta.getBoolean(0, false);

        //记得回收TypeArray
        ta.recycle();
        // Must come after the flag is read, because the header and the adapter are both built from
        // mIsClearedStocksJianCang.
        init();
    }

    /*增加头布局*/
    private void initHeader() {
        LayoutInflater l = LayoutInflater.from(getContext());
        // Inflated without a parent because the ListView takes the view over through
        // addHeaderView.
        mHeadView = l.inflate(R.layout.page_wtyk_jiancang_history_list_header, null);
        TextView tipsTV = (TextView) mHeadView.findViewById(R.id.tv_jiancang_list_tips);
        SkinImageView tipIcon = (SkinImageView) mHeadView.findViewById(R.id.iv_tip_icon);
        TextView yingkuiTipTV = (TextView) mHeadView.findViewById(R.id.tv_jiancang_yingkui_tip);
        TextView yingkuiTV = (TextView) mHeadView.findViewById(R.id.tv_jiancang_yingkui_value);

        tipIcon.setImageResource(mIsClearedStocksJianCang ? ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.icon_jqc_close) :
                ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.icon_jqc_open));
        tipsTV.setText(mIsClearedStocksJianCang ? getResources().getString(R.string.lh_jqc_yiqingcang) : getResources().getString(R.string.lh_jqc_chicangzhong));
        yingkuiTipTV.setText(getResources().getString(R.string.lh_jqc_shixianyingkui));
        // A starting colour only; changeData(list, plTotal) replaces it with a gain or loss colour
        // once a total arrives.
        yingkuiTV.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_red));
        // Held positions have no realized profit, so both the label and the value stay hidden, and
        // the total update below is skipped in this mode.
        if (!mIsClearedStocksJianCang) {
            yingkuiTipTV.setVisibility(GONE);
            yingkuiTV.setVisibility(GONE);
        }
        // A transparent selector removes the pressed highlight from rows.
        setSelector(com.alrivia.business.R.color.transparent);
        // Runs from init() before setAdapter, so the header is in place before the adapter is
        // attached.
        addHeaderView(mHeadView);
    }


    /**
     * Cached in each row view's tag so that a recycled row can be rebound without calling
     * findViewById again.
     */
    public static class JianCangListItemViewHolder {
        public TextView clearedStockNameTv;//股票栏，显示股票代码
        public TextView clearedStockInfoTv;//用来显示 xxxx—xxxx 这么一个时间段
        public TextView clearedStockYingkuiTv;//盈亏具体金额
        public TextView clearedStockYingkuiRateTv;//盈亏比例

    }

    public void changeData(List<YKStockInfo> list) {
        // When the list has no items, the whole view is hidden rather than showing only the
        // header.
        if (TradeUtils2.listSize(list) > 0) {
            setVisibility(View.VISIBLE);
            if (null != mJianCangHistoryAdapter) {
                mJianCangHistoryAdapter.changeData(list);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        mOnListItemClickListener = listener;
        if (null != mJianCangHistoryAdapter) {
            mJianCangHistoryAdapter.mOnListItemClickListener = listener;
        }
    }

    /**
     * The value is also stored on this view so that a later init() can copy it into the new
     * adapter.
     */
    public void setStockInfoData(YKStockInfo yinKuiStockInfo) {
        stockInfo = yinKuiStockInfo;
        if (null != mJianCangHistoryAdapter) {
            mJianCangHistoryAdapter.stockInfo = yinKuiStockInfo;
        }
    }

    public interface OnListItemClickListener {
        /**
         * isClearedStocks is the view's mode flag. position is the index into the adapter's data,
         * with the header row not counted.
         */
        void onListItemClick(boolean isClearedStocks, int position);
    }

    //已实现总盈亏
    public void changeData(List<YKStockInfo> list, double plTotal) {
        LogUtil2.debug("StockAllPeriodPage", "changeData plTotal->" + plTotal);
        changeData(list);
        // 更新总盈亏
        if (mIsClearedStocksJianCang && mHeadView != null) {
            TextView yinkuiTv = (TextView) mHeadView.findViewById(R.id.tv_jiancang_yingkui_value);
            // Zero counts as a gain here: a plTotal of 0.0 gets the rise colour and -0.5 gets the
            // change colour.
            if (plTotal >= 0) {
                yinkuiTv.setTextColor(StockColorHelper.getRiseColorForTheme());
            } else {
                yinkuiTv.setTextColor(StockColorHelper.getDefaultChangeColor());
            }
            yinkuiTv.setText(TradeUtils2.format2(plTotal));
        }
    }

    /**
     * Builds the header before the adapter and then copies the current listener, stock info and
     * mode into the adapter. The adapter reads these only when it binds or handles a click, so
     * copying them after setAdapter works.
     */
    public void init() {
        //增加头部
        initHeader();
        // 不要listview 的头尾的分割线
        setHeaderDividersEnabled(false);
        setFooterDividersEnabled(false);
        // 不要listview 的分割线
        setDivider(null);
        mJianCangHistoryAdapter = new JianCangHistoryAdapter(getContext());
        setAdapter(mJianCangHistoryAdapter);
        mJianCangHistoryAdapter.mOnListItemClickListener = mOnListItemClickListener;
        mJianCangHistoryAdapter.stockInfo = stockInfo;
        mJianCangHistoryAdapter.mIsClearedStocksJianCang = mIsClearedStocksJianCang;
    }

    /**
     * Binds each YKStockInfo to a row. Its public fields are set by the outer view, and the mode
     * flag selects both the row date format and the page opened on tap.
     */
    public static class JianCangHistoryAdapter extends DataListAdapter<YKStockInfo> {
        public OnListItemClickListener mOnListItemClickListener;
        public YKStockInfo stockInfo = null;
        public boolean mIsClearedStocksJianCang = false;

        public JianCangHistoryAdapter(Context context) {
            super(context);
        }

        //处理点击事件
        private void dealOnClick(int position) {
            // The listener is called first, even when the item turns out to be null or has no code
            // and no page is opened.
            if (mOnListItemClickListener != null) {
                mOnListItemClickListener.onListItemClick(mIsClearedStocksJianCang, position);
            }
            // Looks the item up again by position, so it reflects the adapter's data at the moment
            // of the tap.
            YKStockInfo stockInfo = JianCangHistoryAdapter.this.
                    getItem(position);
            if (stockInfo == null) {
                return;
            }

            String stockName = stockInfo.mStockName;
            String stockCode = stockInfo.mStockCode;

            // An empty or null code stops the tap here, so only the listener callback has
            // happened.
            if (!TextUtils.isEmpty(stockCode)) {
                // A new object is built from the name and code, and only the fields copied below
                // are carried to the next page.
                YKStockInfo stockData = new YKStockInfo(stockName, stockCode);
                stockData.mFuDongYingKui = stockInfo.mFuDongYingKui;
                stockData.mFuDongYingKuiBi = stockInfo.mFuDongYingKuiBi;
                stockData.mQingCangRiQi = stockInfo.mQingCangRiQi;
                stockData.mChiGuTianShu = stockInfo.mChiGuTianShu;
                // 点击列表时带上计算模块中的当日盈亏和仓位数据
                stockData.dryk = LhYingkuiCalculateManager.getInstance().getPlTodayByCode(stockCode);
                stockData.drykBi = LhYingkuiCalculateManager.getInstance().getPlTodayPercentByCode(stockCode);
                stockData.cangwei = LhYingkuiCalculateManager.getInstance().getPositionPercent(stockCode);

                // The uuid is copied so the new page gets the same identifier as the tapped row.
                stockData.setUuid(stockInfo.getUuid());
                //判断是否是 未平仓的 还是 已平仓的数据
                int pageid = mIsClearedStocksJianCang
                        ? 2165
                        : 2155;
                // The page id comes only from the mode flag. The action carries the new object
                // inside an EQParam with the "hide_jiancang" extra set to true.
                final GotoFrameAction frame = new GotoFrameAction(1, pageid);
                EQParam param = new EQParam(52, stockData);
                param.putExtraKeyValue("hide_jiancang", true);
                frame.setForceCreateNewPage(true);
                // 替换 -与添加到跳回的路径
                frame.setReplaceOld(true);
                frame.setAddToStackDirect(true);
                frame.setParam(param);
                MiddlewareProxy.executorAction(frame);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            JianCangHistoryListView.JianCangListItemViewHolder viewHolder = null;
            // A null convertView means a new row, which is inflated and tagged with its holder;
            // otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                viewHolder = new JianCangHistoryListView.JianCangListItemViewHolder();
                LayoutInflater l = LayoutInflater.from(getContext());
                convertView = l.inflate(R.layout.view_cleared_stocks_list_childitem, null);
                viewHolder.clearedStockNameTv = (TextView) convertView.findViewById(R.id.tv_cleared_stockname);
                viewHolder.clearedStockInfoTv = (TextView) convertView.findViewById(R.id.tv_cleared_info);
                viewHolder.clearedStockYingkuiTv = (TextView) convertView.findViewById(R.id.dtv_cleared_yingkui);
                viewHolder.clearedStockYingkuiRateTv = (TextView) convertView.findViewById(R.id.dtv_cleared_yingkui_rate);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (JianCangHistoryListView.JianCangListItemViewHolder) convertView.getTag();
            }
            // The listener is set on every bind because the same row view is reused for different
            // positions.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position from the latest call that bound this view.
                    dealOnClick(position);
                }
            });
            // 这里开始设置数据
            YKStockInfo stockInfo = JianCangHistoryAdapter.this.getItem(position);
            // The text and colours are set only when the adapter returns an item for this
            // position.
            if (stockInfo != null) {
                //1, 股票代码
                viewHolder.clearedStockNameTv.setText(
                        stockInfo.mStockCode
                );
                //2, 股票信息， 多少天、 时间段 等等
                viewHolder.clearedStockInfoTv.setText(
                        getFormatStockInfo(stockInfo)
                );
                //3, 盈亏金额
                viewHolder.clearedStockYingkuiTv.setText(
                        getYingkuiInfoValue(stockInfo.mFuDongYingKui)
                );
                //4,盈亏百分比
                viewHolder.clearedStockYingkuiRateTv.setText(
                        getYingkuiInfoValue(stockInfo.mFuDongYingKuiBi)
                );
                //5, 根据盈亏金额的正负设置文字颜色
                int yingKuiColor = getYingkuiTextColor(stockInfo.mFuDongYingKui);
                // The amount and the rate both take the colour from the amount's sign, so the
                // rate's own sign never decides the colour.
                viewHolder.clearedStockYingkuiTv.setTextColor(yingKuiColor);
                viewHolder.clearedStockYingkuiRateTv.setTextColor(yingKuiColor);
            }
            return convertView;
        }

        /*
         *@fn getFormatStockInfo
         *
         *@brief
         * 拼接建仓日期、清仓日期及持股天数
         *
         *@param YKStockInfo stockInfo
         *@return String
         *@details
         */
        private String getFormatStockInfo(YKStockInfo stockData) {
            // A null item gives "--" instead of formatted text.
            if (stockData == null) {
                return "--";
            }
            if (mIsClearedStocksJianCang) {
                // Cleared mode fills the format with the build date, the clear date and the day
                // count. For example, 1 in English gives "1day", 5 gives "5days", and 5 in Chinese
                // gives "5天".
                return String.format(Locale.getDefault(), getContext().getResources().getString(R.string.tip_qingcang), stockData.mJianCangRiQi, stockData.mQingCangRiQi, stockData.mChiGuTianShu == 1 ? stockData.mChiGuTianShu + getDayStr() : stockData.mChiGuTianShu + getDaysStr());

            } else {

                // Held mode has no clear date, so only the build date and the day count are passed
                // to the format.
                return String.format(Locale.getDefault(), getContext().getResources().getString(R.string.tip_chicang), stockData.mJianCangRiQi, stockData.mChiGuTianShu == 1 ? stockData.mChiGuTianShu + getDayStr() : stockData.mChiGuTianShu + getDaysStr());
            }

        }


        /*
         *@fn getYingkuiInfoValue
         *
         *@brief
         * 金额和百分百数据处理
         *
         *@param String value
         *@return String
         *@details
         */
        private String getYingkuiInfoValue(String value) {
            // A null or empty value shows "--"; any other value goes through
            // TradeUtils2.format2Text.
            if (TextUtils.isEmpty(value)) {
                return "--";
            } else {
                return TradeUtils2.format2Text(value);
            }
        }


        /*
        判断文本颜色
         */
        private int getYingkuiTextColor(String value) {
            int riseColorValue;
            // Only a leading "-" counts as a loss. For example, "-12.30" gets the change colour,
            // while null, "" and "0.00" all get the rise colour.
            if (!TextUtils.isEmpty(value) && value.startsWith("-")) {
                riseColorValue = StockColorHelper.getDefaultChangeColor();
            } else {
                riseColorValue = StockColorHelper.getRiseColorForTheme();
            }
            return riseColorValue;
        }


        /*
         *@fn getDayStr
         *
         *@brief 判断文本是天还是day
         *@return String
         *@details
         */
        private String getDayStr() {
            // The suffix is added straight after the number with no space, so an English count of
            // 1 reads "1day".
            return AppLanguageManager.isChinese() ? "天" : "day";
        }

        /*
         *@fn getDaysStr
         *
         *@brief 判断文本是天还是days
         *@return String
         *@details
         */
        private String getDaysStr() {
            return AppLanguageManager.isChinese() ? "天" : "days";
        }
    }

}
