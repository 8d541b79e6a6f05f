/*
 * Supplies pages to a ViewPager from one of two sources: a list of Banner records, which become
 * Fresco image views built on demand, or a list of prebuilt DSLBase components whose views are
 * reused. Banners take priority whenever the banner list is non-empty. With looping on and at
 * least two pages, the pager is told there are 100000 positions, and each one is folded back to a
 * real index by BannerUtils.toRealPosition. The data and loop setters must therefore run before
 * the pager asks for its count.
 */
package com.zenvivo.android.b2c.dslrender.components.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvivo.android.b2c.dslRender.R;
import com.zenvivo.android.b2c.dslrender.Logger;
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerUtils;

public class ViewPagerAdapter extends PagerAdapter {

    public static final int MAX_VALUE = 100000;
    private final List<DSLBase<? extends View>> children = new ArrayList<>();
    private final List<Banner> banners = new ArrayList<>();
    private boolean mIsCanLoop;
    @NonNull
    private final Context context;
    /**
     * Returned directly by getPageWidth unless it lies strictly between 0 and 1.
     */
    public float widthFactor = 1.0f;

    public ViewPagerAdapter(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * Real page count: the banners if there are any, else the children; e.g. 3 banners and 5
     * children gives 3.
     */
    private int getSize() {
        return (banners.size() > 0 ? banners : children).size();
    }

    /**
     * Builds a fresh view on each call, center-cropping the image and showing icon_loading if
     * loading fails; an empty imageUrl yields a blank View with no click handling.
     */
    private View makeDefaultImageView(final int position) {
        final Banner banner = banners.get(position);
        final String imageUrl = banner.getImageUrl();
        final String url = banner.getUrl();
        if (TextUtils.isEmpty(imageUrl)) return new View(context);
        final SimpleDraweeView view = new SimpleDraweeView(context);
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        final Drawable drawable = context.getResources().getDrawable(R.drawable.icon_loading, null);
        final GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        final GenericDraweeHierarchy hierarchy = builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(drawable)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).build();
        view.setHierarchy(hierarchy);
        view.setImageURI(imageUrl);
        // The target url string is captured here, so later changes to the Banner do not reach this
        // listener.
        view.setOnClickListener(v -> DSLRenderProvider.INSTANCE.jump(url));
        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Looping needs two or more pages; a single page keeps a count of 1, so there is nothing
        // to swipe to.
        return mIsCanLoop && getSize() > 1 ? 100000 : getSize();
    }

    @Override
    public float getPageWidth(final int position) {
        // A factor in (0,1) falls back to the default full page width; e.g. 0.5 yields the
        // default, while 1.5 yields 1.5.
        if (widthFactor > 0 && widthFactor < 1) {
            return super.getPageWidth(position);
        }
        return widthFactor;
    }

    public int getRealPosition(final int position) {
        return BannerUtils.toRealPosition(mIsCanLoop, position, getSize());
    }

    @Override
    public boolean isViewFromObject(final @NonNull View view, final @NonNull Object object) {
        return view == object;
    }

    public boolean isCanLoop() {
        return mIsCanLoop;
    }

    @NonNull
    @Override
    public Object instantiateItem(final @NonNull ViewGroup container, final int position) {
        // Every virtual position maps back into the real list, so several positions can share one
        // child.
        final int realPosition = getRealPosition(position);
        if (banners.size() > 0) {
            final View view = makeDefaultImageView(realPosition);
            container.addView(view);
            return view;
        }
        if (realPosition >= 0 && realPosition < children.size()) {
            final DSLBase<? extends View> child = children.get(realPosition);
            if (child != null) {
                // A child's view may still sit in another container from an earlier position, and
                // Android refuses to add a view that already has a parent, so it is detached
                // first.
                final ViewParent parent = child.getView().getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(child.getView());
                }
                container.addView(child.getView());
                return child.getView();
            }
        }
        // Reached for an out-of-range index or a null child; an empty placeholder view is returned
        // so the pager still gets a page.
        Logger.INSTANCE.e("ViewPagerAdapter",
                "instantiateItem error: realPosition = " + realPosition + ", children.size() = " + children.size());
        return new View(container.getContext());
    }

    /**
     * Copies the list. Neither this method nor setChildren calls notifyDataSetChanged, so the
     * pager sees the new contents only after a notify.
     */
    public void setBanners(List<Banner> banners) {
        this.banners.clear();
        this.banners.addAll(banners);
    }

    public void setCanLoop(boolean canLoop) {
        this.mIsCanLoop = canLoop;
    }

    public void setChildren(@NonNull List<DSLBase<? extends View>> children) {
        this.children.clear();
        this.children.addAll(children);
    }

}
