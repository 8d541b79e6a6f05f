/*
 * Draws the fixed first column of a stock table row onto a canvas, in a look picked by showType: a
 * stock icon beside a size-fitted name, a colored rank circle followed by two text lines, or just
 * the two lines. setPosition stores the rank and look, and drawFixTwoLinesSameFont then reads the
 * inherited values array and stockCode. loadBitmap fetches icons through Glide into bitmapCache,
 * keyed by URL, and invalidates the view when one arrives so a later draw finds it. Each drawing
 * step sets the size, color and alignment it needs on the shared textPaint.
 */
package com.alrivia.sdk.stocktable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtanix.android.component.hangqing.HangQingTableItem;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.util.HexinUtils;

import unnamed.TextLayoutUtils;
import unnamed.ThemeResourceManager;

public class LhStockTableFixContent extends HangQingTableItem
{

    /** 股票图片显示 */
    public static final int SHOW_TYPE_STOCK_IMAGE = 102;

    /** 排行显示 */
    public static final int SHOW_TYPE_STOCK_RANKING = 101;

    /** 显示类型 */
    public int showType;

    /** 排行位置 */
    public int rankPosition;

    /** 股票代码已有字号 */
    public float stockCodeTextSize;

    /** 股票名称已有字号 */
    public float stockNameTextSize;

    /** 第一列默认字号 */
    public float defaultTextSize;

    /** 股票图片缓存 */
    public LruCache<String, Bitmap> bitmapCache = new LruCache<>(200);

    /** 两行股代间距 */
    public float lineSpacing;

    {
        // Runs after super(context) and before the constructor body, so resources can already be
        // read; defaultTextSize is the single-line size and lineSpacing the gap between wrapped
        // lines.
        defaultTextSize = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        lineSpacing = getResources().getDimension(R.dimen.dp_5);
    }

    public LhStockTableFixContent(Context context)
    {
        super(context);
        stockNameTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.zixuan_stockname_textsize);
        stockCodeTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.zixuan_stockcode_textsize);
        paddingLeft = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16);
    }

    /**
     * 一行左对齐显示
     *
     * @param canvas
     * @param startX 文字的开始位置
     * @param maxWidth 文字的最大宽度
     * @param mText 要显示文字的内容
     */
    public final void drawFittedText(Canvas canvas, int startX, int maxWidth, String mText)
    {
        // Draws at defaultTextSize when the text fits maxWidth. Otherwise it takes the smaller
        // size from TextLayoutUtils if that is at least 10dp, and only below that floor wraps the
        // text onto two 10dp lines.
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(defaultTextSize);
        float fillContent = textPaint.measureText(mText);
        textPaint.setColor(HexinUtils.getLhTransformedColor(colors[0], getContext()));
        //文字长度大于可绘制长度
        if (fillContent > maxWidth)
        {
            int minSize = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            int fitSize = TextLayoutUtils.fitTextSize(textPaint, mText, maxWidth, fillContent, defaultTextSize, minSize);
            textPaint.setTextSize(fitSize);
            //固定字号小于最小字号
            if (fitSize < minSize)
            {
                textPaint.setTextSize(minSize);
                // length is the split point: characters before it go on the first line and the
                // rest on the second. If the rest is still too wide, the text is cut to two lines'
                // worth: with length 6 and 15 characters it becomes the first 9 plus "..." (12
                // characters), drawn as 6 and 6.
                int length = TextLayoutUtils.measureFitLength(textPaint, mText, 0, maxWidth);
                //两行可以放不下
                if (textPaint.measureText(mText, length, mText.length()) > maxWidth && mText.length() > length * 2)
                {
                    //字符串过长，截断并加省略号
                    mText = mText.substring(0, length * 2 - 3) + "...";
                }
                //两行以垂直中线为界，中间留出间隔
                float firstTextRect = getHeight() / 2.0F - (lineSpacing) / 2.0F;
                // With height 100 and lineSpacing 10, the first baseline is at 45 and the second
                // line's top is at 55, leaving a 10 pixel gap around the middle.
                float secondTextRect = getHeight() / 2.0F + (lineSpacing) / 2.0F;
                // 第二行以顶部对齐，基线下移 ascent 的高度（ascent 为负值）
                secondTextRect = secondTextRect - textPaint.ascent();
                //分行绘制
                canvas.drawText(mText, 0, length, startX, firstTextRect, textPaint);
                canvas.drawText(mText, length, mText.length(), startX, secondTextRect, textPaint);
                return;
            }
        }
        // Centers the ascent box: with height 40 and ascent -12, the baseline lands at 26.
        float textVerticalY = (getHeight() - textPaint.ascent()) / 2;
        canvas.drawText(mText, startX, textVerticalY, textPaint);
        textPaint.setTextSize(defaultTextSize);
    }

    /**
     * 获取圆心点的颜色
     */
    public final int getRankCircleColor(int position)
    {
        // Positions 0 to 2 get distinct circle colors; every other position, including negatives,
        // gets the card background color.
        switch (position)
        {
            case 0:
                return ThemeResourceManager.getThemedColor(getContext(), R.color.lh_red);
            case 1:
                return getResources().getColor(R.color.lh_ff8401);
            case 2:
                return ThemeResourceManager.getThemedColor(getContext(), R.color.lh_yellow);
            default:
                return ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_card_bg);
        }
    }

    /**
     * 获取圆心点排名字体颜色
     */
    public final int getRankTextColor(int position)
    {
        if (position < 3)
        {
            return ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_bg_white);
        }
        return ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank1);
    }

    /**
     * Starts a Glide request on each call with a non-empty URL; the loaded bitmap goes into
     * bitmapCache and invalidate() reruns drawing, so drawFixTwoLinesSameFont can pick it up.
     */
    public final void loadBitmap(final String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>()
        {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
            {
                if (bitmapCache.get(url) != null)
                {
                    return;
                }
                bitmapCache.put(url, resource);
                invalidate();
            }
        });
    }

    /**
     * Must be set before drawing: any showType other than the two constants draws only the two
     * text lines.
     */
    public void setPosition(int rankPosition, int showType)
    {
        this.rankPosition = rankPosition;
        this.showType = showType;
    }

    @Override
    public void drawFixTwoLinesSameFont(Canvas canvas, float x)
    {
        String name = values[0];
        float height = getHeight();
        int textOffsetLeft = paddingLeft;
        if (showType == SHOW_TYPE_STOCK_IMAGE)
        {
            /* 图片模式列数据在values下标
             * [0]股票名称, [3]股票图片地址, [5]是否有图片("0"为无图)
             * 有图时按16dp绘制图标，名称与图标间隔5dp；无图时名称居左对齐
             */
            String imgUrl = values[3];
            String hasImg = values[5];
            String stock = TextUtils.isEmpty(name) ? "--" : name;
            // stockCode is filled from the name only while it is null, so once set it keeps that
            // value on later draws.
            if (stockCode == null)
            {
                stockCode = stock;
            }
            int iconMaxSize = getResources().getDimensionPixelOffset(R.dimen.dp_16);
            if (!TextUtils.equals("0", hasImg))
            {
                loadBitmap(imgUrl);
                Bitmap bitmap = bitmapCache.get(imgUrl);
                textPaint.setAntiAlias(true);
                if (bitmap != null)
                {
                    Bitmap mBitmap = Bitmap.createScaledBitmap(bitmap, iconMaxSize, iconMaxSize, false);
                    float iconVerticalY = (height - iconMaxSize) / 2;
                    canvas.drawBitmap(mBitmap, textOffsetLeft, iconVerticalY, textPaint);
                }
                else
                {
                    loadBitmap(imgUrl);
                }
                // The text moves past the icon slot even before the bitmap arrives, so the name
                // does not shift when it appears: with a 16dp inset it starts at 16 + 16 + 5 =
                // 37dp.
                textOffsetLeft += getResources().getDimensionPixelOffset(R.dimen.dp_5) + iconMaxSize;
            }
            drawFittedText(canvas, textOffsetLeft, columnWidth - textOffsetLeft, stock);
            return;
        }
        else if (showType == SHOW_TYPE_STOCK_RANKING)
        {
            int centerCircleRadius = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            textOffsetLeft += centerCircleRadius;
            textPaint.setColor(getRankCircleColor(rankPosition));
            canvas.drawCircle(textOffsetLeft, height / 2, centerCircleRadius, textPaint);
            //计算字号
            int fontPx = getResources().getDimensionPixelSize(R.dimen.font_sp_8);
            textPaint.setTextSize(fontPx);
            textPaint.setColor(getRankTextColor(rankPosition));
            textPaint.setTextAlign(Paint.Align.CENTER);
            String rank = (rankPosition + 1) + "";
            // The rank is 1-based, and ranks with more than three digits keep two digits plus
            // "..": position 1233 shows "12..".
            rank = rank.length() > 3 ? rank.substring(0, 2) + ".." : rank;
            float text_yz = (height - textPaint.ascent()) / 2;
            canvas.drawText(rank, textOffsetLeft, text_yz, textPaint);
            // Text resumes 6dp past the circle's right edge: with a 16dp inset and an 8dp radius,
            // it starts at 16 + 8 + 6 + 8 = 38dp.
            textOffsetLeft += getResources().getDimensionPixelOffset(R.dimen.dp_6) + centerCircleRadius;
        }
        if (TextUtils.isEmpty(name))
        {
            name = "--";
        }
        if (stockCode == null)
        {
            stockCode = name;
        }
        String code = stockCode;
        // The upper line's baseline sits a twenty-fourth of the height above the middle: for
        // height 48, at 22. It shows stockCode at stockNameTextSize.
        float twoHangUpY = (height / 2 - height / 24);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(stockNameTextSize);
        textPaint.setColor(HexinUtils.getLhTransformedColor(colors[0], getContext()));
        canvas.drawText(code, textOffsetLeft, twoHangUpY, textPaint);
        twoHangUpY = twoHangUpY - textPaint.ascent();
        twoHangUpY += paddingTop;
        textPaint.setTextSize(stockCodeTextSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Width here is measured to the view's right edge, not to columnWidth as in the icon mode.
        int maxWidth = getWidth() - textOffsetLeft;
        //由于代码较长需要设置缩略
        int length = TextLayoutUtils.measureFitLength(textPaint, name, 0, maxWidth);
        if (textPaint.measureText(name, 0, name.length()) > maxWidth && name.length() > length)
        {
            name = name.substring(0, length - 3) + "...";
        }
        textPaint.setColor(ThemeManager.getColor(getContext(), R.color.hangqing_table_stockcode_color));
        canvas.drawText(name, textOffsetLeft, twoHangUpY, textPaint);
    }

    public static LruCache getBitmapCache(LhStockTableFixContent lhStockTableFixContent)
    {
        return lhStockTableFixContent.bitmapCache;
    }

}
