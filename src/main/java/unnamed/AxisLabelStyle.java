package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class AxisLabelStyle {

    /**
     * 打开/禁用轴的绘制。
     */
    public boolean enabled = true;

    /**
     * offsets the values on the x-axis by this much from the origin
     */
    public float xOffset = 5f;

    /**
     * offsets the values on the y-axis by this much from the origin
     */
    public float yOffset = 5f;

    /**
     * 坐标标志记文本的主题字体
     */
    public Typeface typeface = null;

    /**
     * 坐标标志记文本的大小
     */
    public float textSize = DensityUtils2.dpToPx(10f);

    /**
     * 坐标标志记文本的颜色
     */
    public int textColor = Color.BLACK;


    public int getTextColor() {
        return textColor;
    }

    /**
     * get the textsize for the axis labels
     */
    public float getTextSize() {
        return textSize;
    }

    /**
     * 获取坐标标志记的主题字体
     */
    public Typeface getTypeface() {
        return typeface;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    /**
     * 如果设置为true，坐标则被绘制，否则不是。
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 打开/禁用轴的绘制。
     * 如果false,坐标不被绘制，否则它将被绘制
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * 设置文本大小
     */
    public void setTextSize(float size) {
        // Taken as pixels, with no clamping and no conversion.
        setTextSizeInternal(size, false);
    }

    /**
     * With isSpSize, the value is clamped to 6..24 and then converted with dpToPx. Example: 30
     * becomes dpToPx(24). Without it, the value is stored as is.
     */
    public void setTextSizeInternal(float textSizePx, boolean isSpSize) {
        if (isSpSize) {
            if(textSizePx>24){
                textSizePx=24;
            }
            if(textSizePx<6){
                textSizePx=6;
            }
        }
        textSize =isSpSize?  DensityUtils2.dpToPx(textSizePx) : textSizePx;

    }

    /**
     * 设置标签的字体
     * @param tf the desired typeface instance
     */
    public void setTypeface(Typeface tf) {
        typeface = tf;
    }

    /**
     * 设置x轴偏移
     */
    public void setXOffset(float xOffset) {
        // Takes dp; getXOffset returns the converted pixels.
        this.xOffset = DensityUtils2.dpToPx(xOffset);
    }

    /**
     * 设置y轴偏移
     */
    public void setYOffset(float yOffset) {
        // Takes dp; getYOffset returns the converted pixels.
        this.yOffset = DensityUtils2.dpToPx(yOffset);
    }

}
