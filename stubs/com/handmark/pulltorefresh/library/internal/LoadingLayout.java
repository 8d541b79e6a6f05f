// Stand-in for Android-PullToRefresh's LoadingLayout (com.handmark.pulltorefresh), written from its
// one subclass: the header shown above the refreshable view, an image (b) and a text (e) in a row
// (a_5). Subclasses fill the state hooks: a(float) while pulling, b() pull to refresh, c() refresh
// complete, d() refreshing, e() release to refresh, f() reset.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public abstract class LoadingLayout extends FrameLayout {
    public static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

    public final LinearLayout a_5;
    public final ImageView b;
    public final TextView e;

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
                         TypedArray attrs) {
        super(context);
        a_5 = new LinearLayout(context);
        a_5.setGravity(Gravity.CENTER);
        b = new ImageView(context);
        e = new TextView(context);
        a_5.addView(b);
        a_5.addView(e);
        addView(a_5, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                mode == PullToRefreshBase.Mode.PULL_FROM_END ? Gravity.TOP | Gravity.CENTER_HORIZONTAL
                        : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        int drawableId = getDefaultDrawableResId();
        Drawable drawable = drawableId == 0 ? null : ContextCompat.getDrawable(context, drawableId);
        b.setImageDrawable(drawable);
        onLoadingDrawableSet(drawable);
    }

    public void setHeadTextColor(int color) {
        e.setTextColor(color);
    }

    public abstract void a(float scaleOfLayout);

    public abstract void b();

    public abstract void c();

    public abstract void d();

    public abstract void e();

    public abstract void f();

    public abstract int getDefaultDrawableResId();

    public abstract void onLoadingDrawableSet(Drawable imageDrawable);
}
