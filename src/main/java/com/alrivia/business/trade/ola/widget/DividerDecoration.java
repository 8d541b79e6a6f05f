/*
 * Draws list dividers for a RecyclerView by wrapping the library DividerItemDecoration and
 * changing only the first item's offsets. The nested State is a mutable builder for context,
 * drawable resource, orientation and the include-first flag. Its build() passes it to the
 * constructor, which copies it, so later builder calls leave a built decoration unchanged. Offsets
 * for later items, and all drawing, come from the wrapped decoration.
 */
package com.alrivia.business.trade.ola.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * These mirror the library constants so callers can pass them to State.orientation; the
     * wrapped decoration throws IllegalArgumentException for any other value.
     */
    public static final int HORIZONTAL = DividerItemDecoration.HORIZONTAL;
    public static final int VERTICAL = DividerItemDecoration.VERTICAL;

    @NonNull
    private final State mState;
    private final int mOrientation;
    @NonNull
    private final DividerItemDecoration mItemDecoration;

    public DividerDecoration(@NonNull State state) {
        // The builder is copied before it is read, so the builder can be reused after build()
        // without affecting this instance.
        mState = new State(state);

        final Context context = state.mContext;
        // A builder with no context fails here with a NullPointerException, before the wrapped
        // decoration is created.
        Objects.requireNonNull(context);

        mOrientation = mState.mOrientation;
        mItemDecoration = new DividerItemDecoration(context, mState.mOrientation);
        // The drawable is resolved once, at construction. A null result fails the check below, so
        // a built decoration always carries a drawable.
        final Drawable drawable = ContextCompat.getDrawable(context, mState.mDrawableRes);
        Objects.requireNonNull(drawable);
        mItemDecoration.setDrawable(drawable);
    }

    @NonNull
    public static State builder() {
        return new State();
    }

    @NonNull
    public static DividerDecoration of(@NonNull Context context, @DrawableRes int drawableRes) {
        return DividerDecoration.builder()
                .context(context)
                .drawable(drawableRes)
                .build();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The first adapter position gets a trailing gap the size of the drawable and, if
        // includeFirst is set, a matching leading gap. For example, a vertical 2 px drawable with
        // includeFirst gives top 2 and bottom 2; without it, top 0 and bottom 2.
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final Drawable drawable = mItemDecoration.getDrawable();

        // Without a layout manager the position is unknown, so control falls through to the base
        // class, which sets no offsets.
        if (layoutManager != null && drawable != null) {
            if (layoutManager.getPosition(view) == 0) {
                if (mOrientation == VERTICAL) {
                    final int extraHeight = mState.isIncludeFirst() ? drawable.getIntrinsicHeight() : 0;
                    outRect.set(0, extraHeight, 0, drawable.getIntrinsicHeight());
                } else {
                    final int extraWidth = mState.isIncludeFirst() ? drawable.getIntrinsicWidth() : 0;
                    outRect.set(extraWidth, 0, drawable.getIntrinsicWidth(), 0);
                }
            } else {
                mItemDecoration.getItemOffsets(outRect, view, parent, state);
            }
            // Returning here keeps the base call below from overwriting the offsets just set.
            return;
        }

        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The wrapped decoration draws a divider after each child, so the leading gap from
        // includeFirst stays blank.
        mItemDecoration.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        mItemDecoration.onDrawOver(c, parent, state);
    }

    /**
     * Each setter returns the same instance for chaining. Nothing is checked until build().
     */
    public static final class State {

        @Nullable
        private Context mContext;
        @DrawableRes
        private int mDrawableRes;
        private int mOrientation = DividerDecoration.VERTICAL;
        private boolean mIncludeFirst;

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
            return mOrientation;
        }

        @NonNull
        public State includeFirst(boolean enabled) {
            this.mIncludeFirst = enabled;
            return this;
        }

        public boolean isIncludeFirst() {
            return mIncludeFirst;
        }

        @NonNull
        public State orientation(int orientation) {
            this.mOrientation = orientation;
            return this;
        }
    }
}
