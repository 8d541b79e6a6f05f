/*
 * Renders a DSL "ViewPager" as a paging carousel inside an inflated ViewPagerContainer. String
 * props arrive through applyProp, and banner data and the indicator arrive through setProps. Both
 * only store values in fields, and addChild only collects child components. childCreated then
 * applies everything in one pass through initViewPager, hands children and banners to the adapter
 * and the container, and creates the pages, so all settings must arrive before it runs. Page
 * selections are reported as "pageChanged" events, and pause and resume stop and restart the auto
 * loop.
 */
package com.zenvivo.android.b2c.dslrender.components.viewpager;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.dslRender.R;
import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent;
import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.Logger;
import com.zenvivo.android.b2c.dslrender.container.IContainerComponent;
import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DSLComponent("ViewPager")
public class ViewPager extends DSLBase<ViewPagerContainer> implements ILifeCycle, IContainerComponent {
    private static final String TAG = "ViewPager";

    private static final String STYLE_ITEM_SPACING = "itemSpacing";
    private static final String STYLE_EDGE_SPACING = "edgeSpacing";
    private static final String STYLE_SCALE_FACTOR = "scaleFactor";
    private static final String STYLE_ALPHA_FACTOR = "alphaFactor";
    private static final String STYLE_AUTO_PLAY = "autoPlay";
    private static final String STYLE_CAN_LOOP = "canLoop";
    private static final String STYLE_LOOP_INTERVAL = "loopInterval";
    private static final String STYLE_OFFSET_PAGE_LIMIT = "offsetPageLimit";
    private static final String STYLE_WIDTH_FACTOR = "widthFactor";
    private static final String STYLE_SCROLL_ENABLE = "scrollEnable";

    private boolean autoPlay;
    private boolean canLoop;
    private float itemSpacing;
    private float edgeSpacing;
    private int loopInterval;
    private int cornerRadius;
    private boolean scrollEnable = true;
    /**
     * 是否忽略touch事件冲突，默认false。
     */
    private boolean ignoreTouchConflict = false;

    /**
     * Defaults used when no scaleFactor or alphaFactor prop is given; they only take effect when
     * the page transformer is installed.
     */
    private float scaleFactor = 0.85f;
    private float alphaFactor = 0.5f;
    private int offsetPageLimit = DEFAULT_OFFSCREEN_PAGES;
    private float widthFactor = 1.0f;
    private int scrollDuration = DEFAULT_SCROLL_DURATION;
    @Nullable
    private Indicator indicator;
    private List<Banner> banners = new ArrayList<>();

    private static final int DEFAULT_OFFSCREEN_PAGES = 1;
    private static final int DEFAULT_SCROLL_DURATION = 1000;

    /**
     * Banners take precedence over child components as the page source: with 3 banners and 5
     * children the size is 3, and with no banners it is 5.
     */
    private int getSize() {
        return banners.size() > 0 ? banners.size() : children.size();
    }

    private void initViewPager() {
        // Sends each newly selected page index to script handlers as a string under the key
        // "position".
        getView().getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getView().setOffScreenPageLimit(offsetPageLimit);
        getView().setOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Map<String, String> map = new HashMap<>();
                map.put("position", String.valueOf(position));
                eventHandler.triggerEvent("pageChanged", map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Auto play needs both the flag and a positive interval, so autoPlay true with
        // loopInterval 0 is treated as off.
        boolean autoPlay = this.autoPlay && loopInterval > 0;
        // Looping needs more than two pages: with 2 pages canLoop stays false even when the prop
        // asked for it.
        boolean canLoop = this.canLoop && getSize() > 2;
        // Stops any loop already running, because setAutoPlay(false) below only configures the
        // container.
        if (!autoPlay) {
            getView().stopLoop();
        }
        // page style 2 reveals neighbouring pages at the edges, 0 is the standard style
        getView().setScrollDuration(scrollDuration)
                .setPageStyle(edgeSpacing > 0 ? 2 : 0)
                .setRevealWidth((int) (edgeSpacing - itemSpacing))
                .setAutoPlay(autoPlay)
                .setCanLoop(canLoop)
                .setInterval(loopInterval)
                .setIndicator(indicator)
                .setWidthFactor(widthFactor)
                .setRoundCorner(cornerRadius);
        // The adapter gets the same effective loop flag as the container so that both agree on
        // whether pages wrap around.
        adapter.setCanLoop(canLoop);

        // The indicator is only made visible when setProps supplied one; otherwise its visibility
        // is left as is.
        if (indicator != null) {
            getView().setIndicatorVisibility(View.VISIBLE);
        }
        // The spacing is truncated to whole pixels, and the margin is only set again when it
        // differs from the pager's current margin.
        int pageMargin = (int) itemSpacing;
        if (pageMargin != getView().getViewPager().getPageMargin()) {
            getView().setPageMargin(pageMargin);
        }
        ((HXCatchViewPager) getView().getViewPager()).disableTouchScroll(!scrollEnable);
        // Touch scrolling is switched on both the inner pager and the container, so scrollEnable
        // "false" blocks swiping on both.
        getView().disableTouchScroll(!scrollEnable);
        // The scale and alpha transformer is only considered for the edge-reveal style with a
        // width factor of exactly 1; in every other case the transformer is left untouched. It is
        // removed when both factors are 0 or below.
        if (edgeSpacing > 0 && widthFactor == 1) {
            if (scaleFactor > 0 || alphaFactor > 0) {
                getView().setPageTransformer(new ScaleAndAlphaTransformer(scaleFactor, alphaFactor));
            } else {
                getView().setPageTransformer(null);
            }
        }
    }


    /**
     * Created in the constructor, and filled with children and banners only in childCreated.
     */
    @NonNull
    private final ViewPagerAdapter adapter;

    /**
     * Child components in the order addChild received them; they serve as pages only when no
     * banners were given.
     */
    private final List<DSLBase<? extends View>> children = new ArrayList<>();

    public ViewPager(DSLContext context, String id) {
        super(context, id);
        adapter = new ViewPagerAdapter(context.getContext());
    }

    @Override
    public void addChild(@NonNull DSLBase<? extends View> child) {
        children.add(child);
    }

    @Override
    public void applyProp(@NonNull String name, @NonNull String prop) {
        // The base class sees every prop first; any name not matched below is logged as a warning,
        // even when the base class has handled it.
        super.applyProp(name, prop);
        switch (name) {
            case STYLE_ITEM_SPACING:
                // Parsed with a fallback of 0 and passed through convertNumber, and is later used
                // both as the page margin and to narrow the reveal width.
                setItemSpacing(HummerStyleUtils.convertNumber(HummerStyleUtils.getFloatValue(prop, 0.0f)));
                break;
            case STYLE_SCALE_FACTOR:
                setScaleFactor(HummerStyleUtils.getFloatValue(prop, 1.0f));
                break;
            case STYLE_ALPHA_FACTOR:
                setAlphaFactor(HummerStyleUtils.getFloatValue(prop, 0.0f));
                break;
            case STYLE_AUTO_PLAY:
                // Only the exact string "true" turns a flag on; "TRUE", "1" or any other value
                // turns it off.
                setAutoPlay("true".equals(prop.toString()));
                break;
            case STYLE_CAN_LOOP:
                setCanLoop("true".equals(prop.toString()));
                break;
            case STYLE_LOOP_INTERVAL:
                setLoopInterval(HummerStyleUtils.getIntValue(prop, 0));
                break;
            case STYLE_OFFSET_PAGE_LIMIT:
                setOffsetPageLimit(HummerStyleUtils.getIntValue(prop, DEFAULT_OFFSCREEN_PAGES));
                break;
            case STYLE_WIDTH_FACTOR:
                setWidthFactor(HummerStyleUtils.getFloatValue(prop, 1.0f));
                break;
            case STYLE_SCROLL_ENABLE:
                setScrollEnable("true".equals(prop.toString()));
                break;
            // Stored as an int, so a converted radius of 12.7 becomes 12.
            case "borderRadius":
                setBorderRadius(HummerStyleUtils.convertNumber(HummerStyleUtils.getFloatValue(prop, 0.0f)));
                break;
            // The "margin" prop sets the edge spacing, which picks the reveal page style and sets
            // the reveal width in initViewPager.
            case "margin":
                setEdgeSpacing(HummerStyleUtils.convertNumber(HummerStyleUtils.getFloatValue(prop, 0.0f)));
                break;
            default:
                Logger.INSTANCE.w(TAG, "Unsupported prop: " + name + " = " + prop);
        }
    }

    @Override
    public void childCreated() {
        // Runs first so that the adapter receives its loop flag before it is attached to the
        // pager.
        initViewPager();
        // Uses the same rule as getSize: banner count if there are any banners, otherwise child
        // count.
        int size = (banners.size() > 0) ? banners.size() : children.size();
        adapter.setChildren(children);
        adapter.setBanners(banners);
        getView().getViewPager().setAdapter(adapter);
        getView().setViews(children);
        getView().create(size);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
        // Pausing stops auto-scrolling, and resuming restarts it and reapplies the indicator
        // colour.
        getView().stopLoop();
    }

    @Override
    public void onResume() {
        getView().startLoop();
        getView().setIndicatorColor();
    }

    public void setAlphaFactor(float alphaFactor) {
        this.alphaFactor = alphaFactor;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setBorderRadius(float borderRadius) {
        cornerRadius = (int) borderRadius;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setEdgeSpacing(float edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
    }

    public void setItemSpacing(float itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLoopInterval(int loopInterval) {
        this.loopInterval = loopInterval;
    }

    public void setOffsetPageLimit(float offsetPageLimit) {
        // Truncated to an int, so 2.9 becomes 2.
        this.offsetPageLimit = (int) offsetPageLimit;
    }

    @Override
    public void setProps(@NonNull Map<String, Object> props) {
        super.setProps(props);
        // "data" must be a list of maps; entries that are not maps are skipped. Each map needs
        // non-null "image" and "androidUrl" values, and each new banner is appended to the
        // existing list.
        Object banners = props.get("data");
        if (banners instanceof List) {

            for (Object bannerProps : (List) banners) {
                if (!(bannerProps instanceof Map)) {
                    continue;
                }
                Map bannerMap = (Map) bannerProps;
                Banner banner = new Banner(
                        bannerMap.get("image").toString(),
                        bannerMap.get("androidUrl").toString()
                );
                this.banners.add(banner);
            }
        }

        Object indicator = props.get("indicator");
        if (indicator instanceof Map) {
            // The indicator map is converted to an Indicator by writing it to JSON and reading it
            // back. A value that is not a map leaves any earlier indicator in place.
            this.indicator = GsonUtil.fromJson(GsonUtil.toJson(indicator), Indicator.class);
        }
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setScrollDuration(float duration) {
        this.scrollDuration = (int) duration;
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public boolean setStyle(@NonNull String key, @NonNull Object value) {
        // Only "height" is handled here and returns true; every other key returns false.
        if ("height".equals(key)) {
            getView().setHeight(HummerStyleUtils.convertNumber(value));
            return true;
        }
        return false;
    }

    public void setWidthFactor(float widthFactor) {
        this.widthFactor = widthFactor;
    }

    @Override
    public ViewPagerContainer createViewInstance(DSLContext context) {
        // The layout's root must be a ViewPagerContainer for this cast to succeed. With no parent,
        // the inflated view is not attached anywhere yet.
        return (ViewPagerContainer) LayoutInflater.from(context.getContext()).inflate(R.layout.viewpager_layout, null, false);
    }
}
