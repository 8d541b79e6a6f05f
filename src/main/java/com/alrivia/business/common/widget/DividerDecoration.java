/*
 * Draws list dividers for a RecyclerView by wrapping DividerItemDecoration, which handles the
 * offsets and drawing after every item. An optional extra divider can go before the first item.
 * State is the mutable builder: build passes it to the constructor, which copies it and loads the
 * drawable. getItemOffsets reserves the leading gap on position 0, and onDraw paints into that gap
 * after the wrapped decoration has drawn the trailing dividers.
 */
package com.alrivia.business.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    @NonNull
    private final State mState;

    private final int mOrientation;
    @NonNull
    private final DividerItemDecoration mItemDecoration;

    public DividerDecoration(@NonNull State state) {
        // The builder is copied, so changing it after build does not affect this decoration.
        mState = new State(state);

        // Fails with NullPointerException if context was never set on the builder. The drawable
        // lookup below also throws if the resource resolves to null.
        final Context context = Objects.requireNonNull(state.mContext);
        mOrientation = mState.mOrientation;
        mItemDecoration = new DividerItemDecoration(context, mState.mOrientation);

        final Drawable drawable = Objects.requireNonNull(
                ContextCompat.getDrawable(context, mState.mDrawableRes)
        );
        mItemDecoration.setDrawable(drawable);
    }

    @NonNull
    public static State builder() {
        return new State();
    }

    @NonNull
    public static DividerDecoration of(@NonNull Context context, @DrawableRes int resId) {
        return builder()
                .context(context)
                .drawable(resId)
                .build();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView rv, @NonNull RecyclerView.State st) {
        final RecyclerView.LayoutManager lm = rv.getLayoutManager();
        final Drawable drawable = mItemDecoration.getDrawable();
        // Without a layout manager or drawable, the base class leaves the offsets empty.
        if ((lm == null) || (drawable == null)) {
            super.getItemOffsets(outRect, view, rv, st);
            return;
        }
        // The first item optionally gets a leading divider as well.
        if (lm.getPosition(view) == 0) {
            // Example with a divider 2px high: with includeFirst the rect is top 2 and bottom 2,
            // and without it top 0 and bottom 2. The bottom matches the offset that
            // DividerItemDecoration gives every other item.
            if (mOrientation == VERTICAL) {
                outRect.set(
                        0,
                        mState.isIncludeFirst() ? drawable.getIntrinsicHeight() : 0,
                        0,
                        drawable.getIntrinsicHeight()
                );
            } else {
                outRect.set(
                        mState.isIncludeFirst() ? drawable.getIntrinsicWidth() : 0,
                        0,
                        drawable.getIntrinsicWidth(),
                        0
                );
            }
        } else {
            // DividerItemDecoration reserves the divider size below each item when vertical, or to
            // its right when horizontal.
            mItemDecoration.getItemOffsets(outRect, view, rv, st);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView rv, @NonNull RecyclerView.State state) {
        // The wrapped decoration draws the trailing dividers first, and the leading one is added
        // on top of them.
        mItemDecoration.onDraw(c, rv, state);
        final RecyclerView.LayoutManager lm = rv.getLayoutManager();
        final Drawable drawable = mItemDecoration.getDrawable();
        if (!mState.isIncludeFirst() || (lm == null) || (drawable == null)) {
            return;
        }
        // Draw the leading divider in the space reserved before the first item.
        for (int i = 0; i < rv.getChildCount(); i++) {
            final View child = rv.getChildAt(i);
            if (lm.getPosition(child) != 0) {
                continue;
            }
            final Rect bounds = new Rect();
            // These bounds include the offsets from getItemOffsets, so bounds.top (or left) is the
            // start of the reserved leading gap.
            rv.getDecoratedBoundsWithMargins(child, bounds);
            if (mOrientation == VERTICAL) {
                // Translation is added so the divider moves with item animations. For example,
                // bounds.top 40 and translationY 3.6 give top 44, and the divider then covers 44
                // to 46 for a height of 2.
                final int top = bounds.top + Math.round(child.getTranslationY());
                drawable.setBounds(rv.getPaddingLeft(), top,
                        rv.getWidth() - rv.getPaddingRight(), top + drawable.getIntrinsicHeight());
            } else {
                // Same as the vertical case on the x axis: the divider spans the padded height and
                // is as wide as the drawable's intrinsic width.
                final int left = bounds.left + Math.round(child.getTranslationX());
                drawable.setBounds(left, rv.getPaddingTop(),
                        left + drawable.getIntrinsicWidth(), rv.getHeight() - rv.getPaddingBottom());
            }
            drawable.draw(c);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView rv, @NonNull RecyclerView.State state) {
        mItemDecoration.onDrawOver(c, rv, state);
    }

    /**
     * Builder and settings holder. The defaults are vertical orientation, drawable resource 0, no
     * leading divider and no context, so context and drawable must be set before build.
     */
    public static final class State {

        private int mOrientation = DividerDecoration.VERTICAL;

        @DrawableRes
        private int mDrawableRes;
        private boolean mIncludeFirst;
        @Nullable
        private Context mContext;

        public State() {
        }

        public State(@NonNull State state) {
            this.mContext = state.mContext;
            this.mOrientation = state.mOrientation;
            this.mDrawableRes = state.mDrawableRes;
            this.mIncludeFirst = state.mIncludeFirst;
        }

        @NonNull
        public DividerDecoration build() {
            // All checks happen in the constructor, so a missing context or drawable fails here
            // rather than later.
            return new DividerDecoration(this);
        }

        @NonNull
        public State context(@NonNull Context context) {
            this.mContext = context;
            return this;
        }

        @NonNull
        public State drawable(@DrawableRes int drawableRes) {
            this.mDrawableRes = drawableRes;
            return this;
        }

        public int getOrientation() {
            return this.mOrientation;
        }

        @NonNull
        public State includeFirst(boolean includeFirst) {
            this.mIncludeFirst = includeFirst;
            return this;
        }

        public boolean isIncludeFirst() {
            return this.mIncludeFirst;
        }

        @NonNull
        public State orientation(int orientation) {
            // The value goes straight to DividerItemDecoration, which throws
            // IllegalArgumentException for anything other than HORIZONTAL or VERTICAL.
            this.mOrientation = orientation;
            return this;
        }
    }
}
