/*
 * Draws a bordered header with a stock's name and code on the left, followed by colored label
 * cells that wrap onto later rows when they overflow the width. calculateHeight measures the same
 * layout, stores wrapIndex and firstLineWidth, and returns a height rounded up to whole minHeight
 * rows. onDrawText relies on those two fields from the latest calculateHeight call. It
 * right-aligns the first row of cells and moves down at wrapIndex or at any cell that would
 * overflow. Items with a null label or value are skipped in both passes.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.alrivia.business.R;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.view.CurveColorText;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.entities.EQBasicStockInfo;

import java.util.List;

/**
 * 股票名称 、代码
 * 及标签文本
*/
public class CurveStockNameText extends CurveColorText
{

    /**
     * Summed width of the cells placed on the first row, each with its mXCellSpacePadding. Stays 0
     * if the first cell already wraps.
     */
    public int firstLineWidth = 0;
    /**
     * Index of the first item that wrapped in calculateHeight, or -1 when every cell fits on the
     * first row.
     */
    public int wrapIndex = -1;

    public Paint  namePaint,codePaint;
    public Paint valuePaint,gridPaint;

    /**
     * minHeight is the row unit used both to round the height and to center text vertically.
     * cellGap spaces the name, code and cells.
     */
    public int minHeight = 0, cellGap;

    public EQBasicStockInfo stockInfo;

    public CurveStockNameText()
    {

        Application application = HexinApplication.getApp();
        Resources r = application.getResources();

        //股票名称
        namePaint = new Paint();
        namePaint.setTextSize(r.getDimension(R.dimen.font_28));
        namePaint.setAntiAlias(true);
        namePaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.text_dark_color));
        //股票代码
        codePaint = new Paint();
        codePaint.setTextSize(r.getDimension(R.dimen.font_24));
        codePaint.setAntiAlias(true);
        codePaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.gray_999999));
        cellGap=r.getDimensionPixelOffset(R.dimen.dp_6);
        //内容
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(r.getDimensionPixelSize(R.dimen.font_22));

        minHeight= r.getDimensionPixelOffset(R.dimen.dp_28);

        gridPaint=new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(1.0f);
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.curve_grid));

        mXCellSpacePadding=r.getDimensionPixelOffset(R.dimen.dp_4);
    }

    /**
     * Half the spare space in a minHeight row. It is negative when the text is taller than the
     * row.
     */
    public final float getCenterOffset(float textHeight){
        float offset=minHeight-textHeight;
        return offset/2;
    }

    public float getTextHeight(Paint paint){
       Paint.FontMetrics fontMetrics=paint.getFontMetrics();
        return fontMetrics.bottom-fontMetrics.top;
    }

    public void setStockInfo(EQBasicStockInfo stockInfo){
        this.stockInfo=stockInfo;
    }

    @Override
    public int calculateHeight(int defaultHeight)
    {

        List<ColorTextItem> items = getListItem();
        if (items == null) {
            return defaultHeight;
        }

        int x = mParams.leftPadding+cellGap;
        int y = (int)(mParams.topPadding+ getFontHeight(valuePaint));

        // Expects stockInfo to be set; unlike onDrawText, this pass does not check it for null.
        String name=stockInfo.mStockName;
        float  nameWidth= TextUtils.isEmpty(name)?0:namePaint.measureText(name);

        x+=nameWidth+cellGap;

        String  code=stockInfo.mStockCode;

        float  codeWidth= TextUtils.isEmpty(code)?0:codePaint.measureText(code);
        x+=codeWidth;

        wrapIndex = -1;
        firstLineWidth = 0;

        for (int index = 0; index < items.size(); index++) {
            ColorTextItem item = items.get(index);
            String label = item.getLabel();
            String value = item.getValue();
            if (label==null || value == null) {
                continue;
            }
            float textWidth;

            // A "日线" item is measured by its value, every other item by its label only.
            if( "日线".equals(value)){
                textWidth= valuePaint.measureText(value);
            }else{
                textWidth= valuePaint.measureText(label);
            }

            // A cell that would pass mWidth starts a new row at the left, and the first such index
            // is remembered. Cells after the first wrap no longer add to firstLineWidth.
            if (x + textWidth + mXCellSpacePadding  > mWidth) {
                if (wrapIndex < 0) {
                    wrapIndex = index;
                }
                y = (int) (y + (getFontHeight(valuePaint) + mRowSpacePadding));
                x = mParams.leftPadding+cellGap;
                x = (int) (x + (textWidth + mXCellSpacePadding));
            } else {
                x = (int) (x + (textWidth + mXCellSpacePadding));
                if ( wrapIndex < 0) {
                    firstLineWidth = (int)(firstLineWidth + (textWidth + mXCellSpacePadding));
                }
            }
        }

        // Rounds up to whole rows, adding a row even on an exact multiple. With minHeight 28, y 40
        // gives step 1 and height 56, while y 56 gives step 2 and height 84.
        if(y<=minHeight){
            return minHeight;
        }
        int step=y/minHeight;
        return (step+1)*minHeight;
    }


    /**
     * Null or empty input becomes empty, and one trailing colon is dropped, so "PE:" becomes "PE".
     */
    @Override
    public String checkAndGetValue(String strValue)
    {
        if (TextUtils.isEmpty(strValue))
        {
            strValue = "";
        }
        if (strValue.endsWith(":"))
        {
            strValue = strValue.substring(0, strValue.length() - 1);
        }
        return strValue;
    }

    /**
     * Ascent-to-descent span rounded up; getTextHeight instead uses the wider top-to-bottom span.
     */
    public float getFontHeight(Paint paint)
    {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 画股票名称、代码、日线 、标签等
     */
    @Override
    public void onDrawText(Canvas canvas)
    {

        if(stockInfo==null){
            return;
        }

        // Colors are read from ThemeManager on every draw, so a theme switch shows without
        // rebuilding the paints.
        namePaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.text_dark_color));
        codePaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.gray_999999));
        gridPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.curve_grid));

        //画左、上、右边框线
        float  x= mParams.leftPadding+0.5f;
        canvas.drawLine(x,mHeight-x,x,x,gridPaint);
        canvas.drawLine(x,x,mWidth-x,x,gridPaint);
        canvas.drawLine(mWidth-x,x,mWidth-x,mHeight-x,gridPaint);

        List<ColorTextItem> items=getListItem();

        if (items == null) {
            return;
        }
        x=mParams.leftPadding+cellGap;

        valuePaint.setAlpha(255);

        //画股票名称
        String name=stockInfo.mStockName;
        if(name==null){
            name="";
        }
        float  nameWidth= TextUtils.isEmpty(name)?0:namePaint.measureText(name);
        float sh=getFontHeight(namePaint);
        float   offset=getCenterOffset(getTextHeight(namePaint));

        canvas.drawText(name, x,  offset+sh, namePaint);
        //画股票代码
         x = (int) (x + (nameWidth + cellGap));

        String code=stockInfo.mStockCode;
        sh=getFontHeight(codePaint);
         offset=getCenterOffset(getTextHeight(codePaint));
        //画股票代码
        if(code!=null) {
            canvas.drawText(code, x, sh + offset, codePaint);
        }

        // Starting at mWidth minus firstLineWidth right-aligns the first row of cells.
        x = mWidth - firstLineWidth;

        fontHeight = getFontHeight(valuePaint);
        offset=getCenterOffset(getTextHeight(valuePaint));

        int y = (int) (mParams.topPadding + fontHeight+offset);
        boolean isSecondLine = false;

        for (int index = 0; index < items.size(); index++) {

            ColorTextItem item = items.get(index);
            String label = item.getLabel();
            String value = item.getValue();
            if(label==null ||value==null){
                continue;
            }

            float textWidth;

            if( "日线".equals(value)){
                textWidth= valuePaint.measureText(value);
            }else{
                textWidth= valuePaint.measureText(label);
            }

            // Wraps once at the index calculateHeight chose; after that, any cell that would
            // overflow also wraps. Each new row is fontHeight plus twice the offset lower.
            if (wrapIndex == index && !isSecondLine) {
                y = (int) (y + (fontHeight + 2.0f * offset));
                isSecondLine = true;
                x = mParams.leftPadding+cellGap;
            }else if (x + textWidth + mXCellSpacePadding > mWidth)
            {
                y = (int) (y + (fontHeight + 2.0f * offset));
                x = mParams.leftPadding+cellGap;
                isSecondLine = true;
            }


            valuePaint.setColor(item.getLabelColor());
            canvas.drawText(label, x, y, valuePaint);
            // For "日线" the value follows the label, drawn in its own color.
            if( "日线".equals(value)){
                valuePaint.setColor(item.getValueColor());
                canvas.drawText(value, x+valuePaint.measureText(label), y, valuePaint);
            }
            x = (int) (x + (textWidth + mXCellSpacePadding));
        }
    }
}
