/*
 * Renders one row of a stock list: a fixed left block with the name and code, and a horizontally
 * scrollable strip of value columns. The columns come from an array of field ids and a SparseArray
 * of doubles keyed by field id. The constructors run init to load colours, paddings and the
 * typeface. onFinishInflate then finds the child views and derives the widths from the screen
 * width, so setData only works after inflation. setData derives field 212, builds one column per
 * field (with composite columns for fields 199112 and 10), restores the scroll offset and starts
 * the background flashes; Double.MIN_VALUE serves throughout as the marker for a missing value.
 */
package com.ellevik.stockscreener.view.hexin;

import unnamed.AppLog;
import com.ellevik.stockscreener.util.NumberUtils;
import app.common.core.util.DecimalFormats;
import unnamed.ActivityUtils;
import unnamed.ScreenUtils;
import app.stock.core.widget.list.SlidingHeaderView;
import app.base.core.widget.sliding.FlashEndListener;
import unnamed.DensityUtils;
import app.core.common.manager.AppSettings;
import app.base.core.field.SuffixFieldSet;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.util.DateUtils;
import com.ellevik.stockscreener.view.hexin.model.EQBasicStockInfo;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

/**
 * @description 股票列表项显示组件.
 */
public class StockListCommonItem extends LinearLayout implements SlidingHeaderView {
    /**
     * Placeholder shown wherever a value carries the Double.MIN_VALUE marker, and as the stock
     * name when neither the manager nor the stock supplies one.
     */
    public static final String EMPTY_VALUE_TEXT = "  - -  ";
    public Context mContext;
    public TextView stockCodeView, tvStockName;
    public TextView hiddenView;
    public LinearLayout flashLayout;
    public LinearLayout columnsLayout;
    public LinearLayout leftContainer;
    public EQBasicStockInfo stock = new EQBasicStockInfo();
    /**
     * Last state handled by either flash method: 3 means no flash, 2 selects the falling
     * background and any other value the rising one; it starts at 3, so nothing flashes until
     * another state arrives.
     */
    public int priceState = 3;

    /**
     * Screen width minus two dp16 margins, set in onFinishInflate; a third of it is both the
     * column width and the snapping step.
     */
    public int contentWidth;
    public int columnWidth;

    // 内边距.
    public int horizontalPadding;
    public int verticalPadding;

    /**
     * Read with priceState: while this is true, a call that repeats the current state returns at
     * once; state 3 sets it false, and setFlashPending writes it from outside.
     */
    public boolean flashPending;
    /**
     * Width that fitTextSize shrinks the value text to fit: columnWidth minus margin_normal_size.
     */
    public int valueWidth;
    /**
     * Entry count of the last bound value map plus one, read by hasMultipleColumns; it stays 0
     * until the first setData.
     */
    public int columns;
    public int positiveColor;
    public int negativeColor;
    public int neutralColor;
    public int labelColor;
    public int defaultTextColor;
    public int textSize;
    // 顶部内边距.
    public int topPadding;
    public Typeface mTypeface;

    public StockListCommonItem(Context context) {
        super(context);
        init(context);
    }

    public StockListCommonItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StockListCommonItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Resolves the typeface, paddings, colours and text size once per instance, so the bind
     * methods reuse them for every column.
     */
    public final void init(Context context) {
        mContext = context;
        mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/SF-Pro-Display-Bold.otf");
        horizontalPadding = DensityUtils.dp2px(context, 4.0F);
        verticalPadding = DensityUtils.dp2px(context, 2.0F);
        // 获取行情涨跌的颜色.
        positiveColor = getContext().getResources().getColor(R.color.quotes_stock_price_up);
        negativeColor = getContext().getResources().getColor(R.color.quotes_stock_price_down);
        neutralColor = getContext().getResources().getColor(R.color.quotes_stock_price_flat);

        defaultTextColor = getContext().getResources().getColor(R.color.bkgrd_color_1f222d);
        labelColor = getContext().getResources().getColor(R.color.quotes_text_color_677290);

        textSize = getContext().getResources().getDimensionPixelSize(R.dimen.quotes_stock_list_column_title_font_size_12);
        topPadding = getResources().getDimensionPixelSize(R.dimen.indices_chart_price_divider_margin_top);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        tvStockName = findViewById(R.id.tv_stock_name);
        stockCodeView = findViewById(R.id.tv_stock_code);
        hiddenView = findViewById(R.id.view_hidden);

        flashLayout = findViewById(R.id.flash_layout);

        columnsLayout = findViewById(R.id.ll_stock_list_item);
        leftContainer = findViewById(R.id.ll_stock_list_item_left);


        // Example: a 1080 px wide screen with dp16 resolving to 48 px gives contentWidth 984 and
        // columnWidth 328; valueWidth is 328 minus margin_normal_size.
        contentWidth = ScreenUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(
                R.dimen.dp16) * 2;

        columnWidth = contentWidth / 3;
        valueWidth = columnWidth - getResources().getDimensionPixelSize(R.dimen.margin_normal_size);
    }

    /**
     * 绑定股票数据并生成各列视图.
     *
     * @param stock             股票数据.
     * @param fields            数据字段列表.
     * @param scrollX           列表水平滚动距离.
     * @param flashState        背景闪动状态.
     * @param changePctState    背景闪动状态.
     */
    public void setData(Stock stock, int[] fields, int scrollX, int flashState, int changePctState) {
        // A null stock returns before removeAllViews, so the row keeps showing whatever it was
        // last bound to.
        if (stock == null) {
            return;
        }

        SparseArray<Double> stockInfo = stock.getValue();

        // A null value map also returns early and leaves the previous content in place.
        if (stockInfo == null) {
            AppLog.d("StockListCommonItem", "value = null, stock = " + stock);
            return;
        }

        // 字段212 = v_13 * v_10 * 100 / v_3541450, 保留三位小数.
        if (stockInfo.get(3541450) == null || stockInfo.get(13) == null || stockInfo.get(10) == null
                || stockInfo.get(3541450)==Double.MIN_VALUE || stockInfo.get(13)==Double.MIN_VALUE
                || stockInfo.get(10)==Double.MIN_VALUE || stockInfo.get(3541450) == 0) {
            // Any missing input, marker value or zero divisor stores the marker in 212, so
            // bindFieldValue shows the placeholder; the put goes into the map returned by
            // getValue.
            stockInfo.put(212, Double.MIN_VALUE);
        } else {
            double g = stockInfo.get(10) * stockInfo.get(13) * 100 / stockInfo.get(3541450);
            double pe = new BigDecimal(g).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
            stockInfo.put(212, pe);
        }

        // Counts the map's entries after 212 has been added, not the length of fields, so
        // unrequested fields also raise the count.
        columns = stockInfo.size() + 1;
        String stockname = stock.getStockName();
        String stockcode = stock.getStockCode();
        // The manager's name comes first, then getStockName; an empty result from both shows the
        // placeholder, and anything else is trimmed.
        String displayName = StockNameManager.getInstance().getStockName(mContext, stock);

        if (TextUtils.isEmpty(displayName)) {
            displayName = stockname;
        }
        tvStockName.setText(TextUtils.isEmpty(displayName) ? EMPTY_VALUE_TEXT : displayName.trim());
        tvStockName.setTextColor(mContext.getResources().getColor(R.color.stock_name_normal_text_color));

        stockCodeView.setText(stockcode);
        stockCodeView.setTextColor(mContext.getResources().getColor(R.color.bkgrd_color_1f222d));

        hiddenView.setVisibility(View.GONE);

        leftContainer.setGravity(Gravity.START);
        // The left block is fixed to one columnWidth, so it lines up with the value columns built
        // below.
        LayoutParams leftParams = (LayoutParams) leftContainer.getLayoutParams();

        leftParams.width = columnWidth;
        leftParams.height = LayoutParams.WRAP_CONTENT;
        leftContainer.setLayoutParams(leftParams);

        // The value columns are rebuilt from scratch on every bind; the scroll offset passed in is
        // reapplied after the loop.
        columnsLayout.removeAllViews();

        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            // A field absent from the map is treated like the marker, so its column shows the
            // placeholder.
            Double value = stockInfo.get(field);
            if (value == null) {
                value = Double.MIN_VALUE;
            }

            // bindFieldValue sets the text, typeface, colour and size before any branch places the
            // view.
            TextView valueView = new DigitalTextView(getContext());
            bindFieldValue(valueView, stockInfo, field, value);

            // 涨跌幅带背景显示.
            if (field == 199112) {
                // Field 199112 gets a column with its value inside a background chosen by sign,
                // and the percentage from bindValueView beneath it.
                LinearLayout column = new LinearLayout(getContext());
                column.setOrientation(LinearLayout.VERTICAL);

                column.setLayoutParams(new LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT));

                RelativeLayout.LayoutParams valuePercentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                valuePercentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

                LinearLayout valuePercentBg = new LinearLayout(getContext());
                valuePercentBg.setOrientation(LinearLayout.VERTICAL);
                valuePercentBg.setLayoutParams(valuePercentLayoutParams);
                valuePercentBg.setGravity(Gravity.CENTER);
                valuePercentBg.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                int backgroundResId;
                // The marker or zero selects the neutral background, a positive value the rising
                // one and a negative value the falling one.
                if (value == Double.MIN_VALUE || value == 0) {
                    backgroundResId = R.drawable.percent_bg_keep;
                } else if (value > 0.0) {
                    backgroundResId = R.drawable.percent_bg_up;
                } else {
                    backgroundResId = R.drawable.percent_bg_down;
                }
                valuePercentBg.setBackground(getResources().getDrawable(backgroundResId));

                // If the first child of columnsLayout is a bare DigitalTextView (a plain column
                // from an earlier field in the array), it is recoloured by the sign of this
                // field's value.
                View preView = columnsLayout.getChildAt(0);
                if (preView instanceof DigitalTextView) {
                    int textColor;
                    if (value == Double.MIN_VALUE || value == 0) {
                        textColor = neutralColor;
                    } else if (value < 0.0) {
                        textColor = negativeColor;
                    } else {
                        textColor = positiveColor;
                    }
                    ((DigitalTextView)preView).setTextColor(textColor);
                }

                valueView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

                valuePercentBg.addView(valueView);
                column.addView(valuePercentBg);

                TextView valueContent = new DigitalTextView(getContext());
                bindValueView(valueContent, stockInfo);
                column.addView(valueContent);

                column.setGravity(Gravity.CENTER);

                columnsLayout.addView(column);
            } else if (field == 10) { // 现价
                // Field 10 gets a column with the value on top and, below it, a row holding the
                // price from bindPrePostView and a framed label.
                LinearLayout column = new LinearLayout(getContext());
                column.setOrientation(LinearLayout.VERTICAL);

                column.setLayoutParams(new LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT));

                RelativeLayout.LayoutParams valuePercentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                valuePercentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);

                LinearLayout valuePercentBg = new LinearLayout(getContext());
                valuePercentBg.setLayoutParams(valuePercentLayoutParams);
                valuePercentBg.setGravity(Gravity.CENTER);
                // Half the horizontal and a quarter of the vertical padding, in integer division;
                // with 12 px and 6 px this gives 6 px and 1 px.
                valuePercentBg.setPadding(horizontalPadding/2, verticalPadding/4, horizontalPadding/2, verticalPadding/4);
                valuePercentBg.setBackground(getResources().getDrawable(R.drawable.percent_frame_bg));

                // Same recolouring of a bare first column as in the 199112 branch, here by the
                // sign of field 10.
                View preView = columnsLayout.getChildAt(0);
                if (preView instanceof DigitalTextView) {
                    int textColor;
                    if (value == Double.MIN_VALUE || value == 0) {
                        textColor = neutralColor;
                    } else if (value < 0.0) {
                        textColor = negativeColor;
                    } else {
                        textColor = positiveColor;
                    }
                    ((DigitalTextView)preView).setTextColor(textColor);
                }

                valueView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                valueView.setGravity(Gravity.CENTER);
                column.addView(valueView);

                LinearLayout sessionPriceLayout = new LinearLayout(getContext());
                sessionPriceLayout.setOrientation(LinearLayout.HORIZONTAL);
                sessionPriceLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                TextView sessionPriceValueView = new DigitalTextView(getContext());
                TextView sessionPriceLabelView = new DigitalTextView(getContext());
                // bindPrePostView fills both views; the label goes inside the framed background
                // and the price sits to its left in the row.
                bindPrePostView(sessionPriceValueView, sessionPriceLabelView, stockInfo);
                sessionPriceLayout.addView(sessionPriceValueView);
                valuePercentBg.addView(sessionPriceLabelView);
                sessionPriceLayout.addView(valuePercentBg);
                // Aligns the row's baseline to the price text, so the label in the frame shares
                // that baseline.
                sessionPriceLayout.setBaselineAlignedChildIndex(0);
                sessionPriceLayout.setPadding(0, topPadding, 0, 0);

                column.addView(sessionPriceLayout);
                column.setGravity(Gravity.CENTER);
                columnsLayout.addView(column);
            } else {
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int paddingEnd;
                // Placeholder or zero values get the very small end padding, and every other value
                // gets margin_normal_size.
                if (value == Double.MIN_VALUE || value == 0) {
                    paddingEnd = R.dimen.margin_pretty_very_small_size;
                } else {
                    paddingEnd = R.dimen.margin_normal_size;
                }
                valueView.setPadding(0, 0, getResources().getDimensionPixelOffset(paddingEnd), 0);
                // 添加数据项.
                columnsLayout.addView(valueView);

                // Each plain column is exactly columnWidth wide, matching the step that
                // snapScrollPosition rounds to.
                layoutParams.width = columnWidth;
                layoutParams.height = LayoutParams.WRAP_CONTENT;

                valueView.setLayoutParams(layoutParams);
            }
        }
        // 滚动到设定位置.
        columnsLayout.scrollTo(scrollX, 0);

        // 闪光
        updatePriceFlash(flashState);
        // Both flash calls share priceState and flashPending, so this one compares changePctState
        // with the state the first call just stored.
        updatePriceFlashAlt(changePctState);
    }

    /**
     * Static accessor for the flash layout of the given row.
     */
    public static LinearLayout getFlashLayout(StockListCommonItem listItem) {
        return listItem.flashLayout;
    }

    /*
        计算“涨跌幅”并显示.
     */
    public final void bindValueView(TextView valueView, SparseArray<Double> stockInfo) {
        // Starts at the marker; if no usable base is found it stays there, giving the placeholder
        // and the neutral colour.
        double value = Double.MIN_VALUE;

        // On a trading day the source is field 254; on other days it is field 278, and when that
        // field is absent nothing is computed.
        boolean tradeDay = DateUtils.isTradingDay();
        if (tradeDay && stockInfo != null && stockInfo.get(254) != null) {
            double value_field_254 = stockInfo.get(254);
            // Pre-market uses field 10 as the base and falls back to 6; at other times the order
            // is reversed. Example: 254 = 105 against a base of 100 gives 5.0, shown in the rising
            // colour.
            if (DateUtils.isPreMarketTime()) {
                if (stockInfo.get(10) != null && stockInfo.get(10) != Double.MIN_VALUE) {
                    value = (value_field_254 - stockInfo.get(10)) * 100 / stockInfo.get(10);
                } else {
                    if (stockInfo.get(6) != null && stockInfo.get(6) != Double.MIN_VALUE) {
                        value = (value_field_254 - stockInfo.get(6)) * 100 / stockInfo.get(6);
                    }
                }
            } else {
                if (stockInfo.get(6) != null && stockInfo.get(6) != Double.MIN_VALUE) {
                    value = (value_field_254 - stockInfo.get(6)) * 100 / stockInfo.get(6);
                } else {
                    if (stockInfo.get(10) != null && stockInfo.get(10) != Double.MIN_VALUE) {
                        value = (value_field_254 - stockInfo.get(10)) * 100 / stockInfo.get(10);
                    }
                }
            }
        } else if (!tradeDay && stockInfo != null && stockInfo.get(278) != null) {
            // On non-trading days a zero base is also skipped, falling back from 10 to 6 and
            // leaving the marker if both are unusable.
            if (stockInfo.get(10) != null && stockInfo.get(10) != Double.MIN_VALUE && stockInfo.get(10) != 0) {
                value = (stockInfo.get(278) - stockInfo.get(10)) * 100 / stockInfo.get(10);
            } else {
                if (stockInfo.get(6) != null && stockInfo.get(6) != Double.MIN_VALUE && stockInfo.get(6) != 0) {
                    value = (stockInfo.get(278) - stockInfo.get(6)) * 100 / stockInfo.get(6);
                }
            }
        }

        valueView.setGravity(Gravity.CENTER);
        valueView.setPadding(0, topPadding, 0, 0);

        int textColor;

        // The marker and zero are neutral, negatives use the falling colour and positives the
        // rising colour.
        if (value == Double.MIN_VALUE || value == 0) {
            textColor = neutralColor;
        } else if (value < 0.0) {
            textColor = negativeColor;
        } else {
            textColor = positiveColor;
        }
        valueView.setTextColor(textColor);

        String text;
        if (value == Double.MIN_VALUE) {
            text = EMPTY_VALUE_TEXT;
            valueView.setText(text);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            text = DecimalFormats.formatChangePercent(value);
            valueView.setText(text);
            // The formatted percentage is shrunk to three quarters of the size that fits
            // valueWidth.
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActivityUtils.fitTextSize(valueWidth, text, textSize, new Paint()) * 0.75f);
        }
    }

    // 盘前/盘后价格显示.
    public final void bindPrePostView(TextView valueView, TextView labelView, SparseArray<Double> stockInfo) {
        // The label is "Pre" on trading days and "After" otherwise, and the value is taken from
        // field 254 or 278 to match.
        String label = "Pre";
        double value = Double.MIN_VALUE;
        boolean tradeDay = DateUtils.isTradingDay();
        if (!tradeDay) {
            label = "After";
        }
        if (tradeDay && stockInfo != null && stockInfo.get(254) != null) {
            value = stockInfo.get(254);
        } else if (!tradeDay && stockInfo != null && stockInfo.get(278) != null) {
            value = stockInfo.get(278);
        }

        labelView.setText(label);
        labelView.setTextColor(getContext().getResources().getColor(R.color.quotes_text_color_677290));
        // The label is sized by the same fit-then-three-quarters rule as the price.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActivityUtils.fitTextSize(valueWidth, label, textSize, new Paint()) * 0.75f);

        String text;
        if (value == Double.MIN_VALUE) {
            text = EMPTY_VALUE_TEXT;
            valueView.setText(text);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Example: with textSize 36 the placeholder gets 18 px left padding; the right padding
            // is a fixed 12 px.
            valueView.setPadding(textSize / 2, 0, 12, 0);
        } else {
            text = NumberUtils.formatPrice(value);
            valueView.setText(text);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActivityUtils.fitTextSize(valueWidth, text, textSize, new Paint()) * 0.75f);
            // With textSize 36 the left padding is 45 px on trading days and 63 px otherwise.
            valueView.setPadding(textSize * (tradeDay ? 5 : 7) / 4, 0, 12, 0);
        }
        // Keeps the left and right padding just set, replaces the top with topPadding and zeroes
        // the bottom.
        valueView.setPadding(valueView.getPaddingLeft(), topPadding, valueView.getPaddingRight(), 0);
        // The price is coloured by the same change calculation as bindValueView, not by its own
        // sign.
        colorChangeRate(valueView, stockInfo);
    }

    /**
     * Repeats bindValueView's choice of source field and base, but only sets the text colour from
     * the sign of the result.
     */
    public final void colorChangeRate(TextView valueView, SparseArray<Double> stockInfo) {
        double value = Double.MIN_VALUE;
        boolean tradeDay = DateUtils.isTradingDay();
        if (tradeDay && stockInfo != null && stockInfo.get(254) != null) {
            double value_field_254 = stockInfo.get(254);
            if (DateUtils.isPreMarketTime()) {
                if (stockInfo.get(10) != null && stockInfo.get(10) != Double.MIN_VALUE) {
                    value = (value_field_254 - stockInfo.get(10)) * 100 / stockInfo.get(10);
                } else {
                    if (stockInfo.get(6) != null && stockInfo.get(6) != Double.MIN_VALUE) {
                        value = (value_field_254 - stockInfo.get(6)) * 100 / stockInfo.get(6);
                    }
                }
            } else {
                if (stockInfo.get(6) != null && stockInfo.get(6) != Double.MIN_VALUE) {
                    value = (value_field_254 - stockInfo.get(6)) * 100 / stockInfo.get(6);
                } else {
                    if (stockInfo.get(10) != null && stockInfo.get(10) != Double.MIN_VALUE) {
                        value = (value_field_254 - stockInfo.get(10)) * 100 / stockInfo.get(10);
                    }
                }
            }
        } else if (!tradeDay && stockInfo != null && stockInfo.get(278) != null) {
            if (stockInfo.get(10) != null && stockInfo.get(10) != Double.MIN_VALUE && stockInfo.get(10) != 0) {
                value = (stockInfo.get(278) - stockInfo.get(10)) * 100 / stockInfo.get(10);
            } else {
                if (stockInfo.get(6) != null && stockInfo.get(6) != Double.MIN_VALUE && stockInfo.get(6) != 0) {
                    value = (stockInfo.get(278) - stockInfo.get(6)) * 100 / stockInfo.get(6);
                }
            }
        }

        int textColor;
        // The marker and zero map to neutral, negatives to the falling colour and positives to the
        // rising colour.
        if (value == Double.MIN_VALUE || value == 0) {
            textColor = neutralColor;
        } else if (value < 0.0) {
            textColor = negativeColor;
        } else {
            textColor = positiveColor;
        }
        valueView.setTextColor(textColor);
    }

    /**
     * Text is right-aligned with font padding removed; the value argument comes from setData, with
     * the marker already standing in for absent fields.
     */
    public final void bindFieldValue(TextView valueView, SparseArray<Double> stockInfo, int field, double value) {
        valueView.setGravity(Gravity.END);
        // 清除字体底部缩进.
        valueView.setIncludeFontPadding(false);
        valueView.setTypeface(mTypeface);

        // The placeholder is shown at full textSize, in labelColor for field 199112 and in the
        // default colour otherwise.
        if (value == Double.MIN_VALUE) {
            String text = EMPTY_VALUE_TEXT;
            valueView.setText(text);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            if (field == 199112) {
                valueView.setTextColor(labelColor);
            } else {
                valueView.setTextColor(defaultTextColor);
            }
        } else {
            StringBuilder builder = new StringBuilder();
            // Fields 3541450 and 13 are formatted with the display unit from AppSettings, 7 to 10
            // as prices, 212 raw, and any other field through formatNumber.
            if (field == 3541450) {
                builder.append(DecimalFormats.formatWithUnit(value, AppSettings.getInstance().getDisplayUnit()));
            } else if (field == 10 || field == 8 || field == 9 || field == 7) {
                builder.append(NumberUtils.formatPrice(value));
            } else if (field == 13){
                builder.append(DecimalFormats.formatWithUnit(value, AppSettings.getInstance().getDisplayUnit()));
            } else if (field == 212) {
                // Uses Double's string form, so 233.333 becomes "233.333%" and 50.0 becomes
                // "50.0%".
                builder.append(value + "%");
            } else {
                builder.append(DecimalFormats.formatNumber(value));
            }

            // Fields in UNIT_SUFFIX_FIELDS get the unit string resource appended after formatting.
            if (SuffixFieldSet.UNIT_SUFFIX_FIELDS.contains(field)) {
                builder.append(mContext.getResources().getString(R.string.unit_ten_thousand));
            }

            String text = String.valueOf(builder.toString());

            // Field 199112 uses the label colour and gains the sign resource as a prefix when the
            // map's value is above zero.
            if (field == 199112) {
                valueView.setTextColor(getContext().getResources().getColor(R.color.quotes_text_color_677290));

                double trading = 0;
                if (stockInfo.get(199112) != null) {
                    trading = stockInfo.get(199112);
                }
                if (trading > 0) {
                    text = mContext.getResources().getString(R.string.fushi_tianbi_sign) + text;
                }
            } else if (field == 10) {
                int textColor;
                if (value == 0) {
                    textColor = neutralColor;
                } else {
                    double trading = 0;
                    if (stockInfo.get(199112) != null) {
                        trading = stockInfo.get(199112);
                    }
                    if (trading == 0) {
                        textColor = neutralColor;
                    } else if (trading < 0) {
                        textColor = negativeColor;
                    } else {
                        textColor = positiveColor;
                    }
                }
                valueView.setTextColor(textColor);
            } else {
                valueView.setTextColor(defaultTextColor);
            }

            // The size is fitted to valueWidth using the text before "\r\n" pairs are removed on
            // the next line.
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActivityUtils.fitTextSize(valueWidth, text, textSize, new Paint()));
            valueView.setText(text.replaceAll("\r\n", ""));
        }

    }

    /**
     * 背景闪动函数，根据传入的状态，控制背景的闪动
     *
     * @param state 背景闪动控制
     */
    public final void updatePriceFlash(int state) {
        // A repeat of the current state returns only while flashPending is true; otherwise the
        // flash is restarted.
        if (state == this.priceState && flashPending) {
            return;
        }
        this.priceState = state;
        // State 3 clears pending and leaves flashLayout's background, visibility and alpha as they
        // were.
        if (this.priceState == 3) {
            // 不闪动
            flashPending = false;
            return;
        }

        if (this.priceState == 2) {
            // 下跌
            flashLayout.setBackgroundResource(R.drawable.digital_price_flash_down_bg);
        } else {
            // 上涨
            AppLog.d("StockListCommonItem", "PRICE_UP");
            flashLayout.setBackgroundResource(R.drawable.digital_price_flash_bg);
        }
        // Clears any view animation before making the layout visible again for the new flash.
        flashLayout.clearAnimation();
        flashLayout.setVisibility(VISIBLE);
        // Keyframes 1, 1, 0 over 3000 ms hold full opacity for the first half, then fade to
        // transparent in the remaining 1500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(flashLayout, "alpha", 1.0f, 1.0f, 0.0f);
        //设置动画时间为3000毫秒
        animator.setDuration(3000L);
        //设置动画结束监听器
        animator.addListener(new FlashEndListener(this));
        //开始动画
        animator.start();
    }

    /**
     * 背景闪动函数，结束时使用另一个监听器.
     *
     * @param state 背景闪动控制
     */
    public final void updatePriceFlashAlt(int state) {
        // Same steps as updatePriceFlash on the shared priceState and flashPending, so a call to
        // either one affects the other's early return.
        if (state == this.priceState && flashPending) {
            return;
        }
        this.priceState = state;
        if (this.priceState == 3) {
            // 不闪动
            flashPending = false;
            return;
        }

        if (this.priceState == 2) {
            // 下跌
            flashLayout.setBackgroundResource(R.drawable.digital_price_flash_down_bg);
        } else {
            // 上涨
            AppLog.d("StockListCommonItem", "PRICE_UP");
            flashLayout.setBackgroundResource(R.drawable.digital_price_flash_bg);
        }
        flashLayout.clearAnimation();
        flashLayout.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(flashLayout, "alpha", 1.0f, 1.0f, 0.0f);
        //设置动画时间为3000毫秒
        animator.setDuration(3000L);
        //设置动画结束监听器
        animator.addListener(new FlashEndListener(this));
        //开始动画
        animator.start();
    }

    /**
     * Static setter for flashPending that returns the value it stored.
     */
    public static boolean setFlashPending(StockListCommonItem item, boolean pending) {
        item.flashPending = pending;
        return item.flashPending;
    }

    @Override
    @Nullable
    public View getSlidingView() {
        // The scrollable part is columnsLayout, which setData also scrolls directly to the passed
        // offset.
        return columnsLayout;
    }

    @Override
    public int getFixedViewWidth() {
        // Equals columnWidth, since both are contentWidth / 3.
        return contentWidth / 3;
    }

    @Override
    public boolean hasMultipleColumns() {
        // True once the last bound map held at least two entries, field 212 included; false before
        // any bind.
        return columns >= 3;
    }

    @Override
    public int snapScrollPosition(int position) {
        // Rounds to the nearest multiple of the column width. Example: with 328, position 500
        // leaves 172 > 164 and snaps to 656, while 400 leaves 72 and snaps to 328.
        int ratio = getFixedViewWidth();
        if (position % ratio > ratio / 2) {
            return (1 + position / ratio) * ratio;
        }

        return position / ratio * ratio;
    }

    @Override
    public void onScrolled(int scrollX, int scrollY) {

    }
}
