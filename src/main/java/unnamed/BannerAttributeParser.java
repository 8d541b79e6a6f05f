/*
 * Reads the BannerViewPager styled attributes from an XML attribute set and copies each value, or
 * its default, into the ChartConfig held by the parser. parseAttributes obtains one TypedArray,
 * runs the layout pass and then the indicator pass over it, and recycles it afterwards, so both
 * apply methods must finish reading before they return. When no attribute set is given, nothing is
 * written and the config keeps whatever values it already had.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Banner属性解析器：
 * 1- 根据自定义属性R.styleable.BannerViewPager初始化属性值
 * 2- 负责BannerAttribute初始值缓存
 */
public class BannerAttributeParser {
    /**
     * Every parsed value is written into this object, which is the one passed to the constructor,
     * so the caller sees the results directly.
     */
    public ChartConfig bannerConfig;

    public BannerAttributeParser(ChartConfig attribute) {
        this.bannerConfig = attribute;
    }

    /**
     * 初始化属性
     *
     * @param context
     * @param attrs
     */
    public void parseAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);

            applyLayoutAttributes(typedArray);
            applyIndicatorAttributes(typedArray);

            // Recycled only after both passes have read from it, so the array must not be used
            // after this call.
            typedArray.recycle();
        }
    }

    /**
     * 应用指示器布局样式
     */
    public final void applyIndicatorAttributes(TypedArray array) {
        int checkedColor = array.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C18171C"));
        int normalColor = array.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, Color.parseColor("#8C6C6D72"));
        // The dimension is read as float pixels and truncated; the default is 8 dp converted to
        // pixels.
        int radius = (int) array.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, BannerUtils.dpToPx(8.0F));
        int indicatorGravity = array.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        int indicatorStyle = array.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
        int slideMode = array.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);
        int indicatorVisibility = array.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, 0);

        //缓存属性
        bannerConfig.setAnimationPivot(normalColor, checkedColor);
        // The one radius value is stored for both width and height.
        bannerConfig.setAnimationSize(radius, radius);
        // Each value goes to its own setter: normal and checked colours to setAnimationPivot
        // (normal first), gravity to setLabelCount, style to setAnimationDuration, slide mode to
        // setAnimationLoops and visibility to setRadius.
        bannerConfig.setLabelCount(indicatorGravity);
        bannerConfig.setAnimationDuration(indicatorStyle);
        bannerConfig.setAnimationLoops(slideMode);
        bannerConfig.setRadius(indicatorVisibility);
        //半径属性重复用
        bannerConfig.setAnimationScale(radius);
        //跟指示器的半径做二倍关联处理
        bannerConfig.setAnimationDelay(radius / 2);
    }

    /**
     * 应用布局样式
     *
     * @param typedArray
     */
    public final void applyLayoutAttributes(TypedArray typedArray) {
        // The interval defaults to 3000 and the scroll duration to 500, and auto play and looping
        // default to true. The values are stored as follows: interval in setOffsetY, auto play in
        // setAutoScale, looping in setHighlightEnabled, page margin in setMinSize, round corner in
        // setStride, reveal width in setMaxSize, page style in setSelection and scroll duration in
        // setSpacing.
        int autoPlayDuration = typedArray.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
        boolean isAutoPlaying = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
        boolean canLoop = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);
        // Dimensions are truncated toward zero, so 12.7 px becomes 12, and each one defaults to 0
        // when it is absent.
        int revealWidth = (int)typedArray.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0);
        int minWidth = (int)typedArray.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0);
        int maxWidth = (int)typedArray.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, 0);
        int pageStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
        int duration = typedArray.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 500);

        //缓存属性
        bannerConfig.setOffsetY(autoPlayDuration);
        bannerConfig.setAutoScale(isAutoPlaying);
        bannerConfig.setHighlightEnabled(canLoop);
        bannerConfig.setMinSize(revealWidth);
        bannerConfig.setStride(minWidth);
        bannerConfig.setMaxSize(maxWidth);
        bannerConfig.setSelection(pageStyle);
        bannerConfig.setSpacing(duration);
    }
}
