/*
 * Builds an overlay dialog from a DialogPlusBuilder by inflating a container view and filling it
 * with content from the builder's holder, header, footer and adapter. The container goes into the
 * activity's decor view or content view, or into the builder's container when the context is not
 * an Activity. show() adds it to that parent and starts the enter animations. hide(), dismiss(),
 * dismissImmediately(), a swipe, a back press or a background touch later remove it through a post
 * on the parent. The shared dismissing flag stops a second dismissal and is cleared only by
 * show(). dismissListener gets code 0 or 1 for a swipe, 2 for back and 3 for a background touch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class DialogPlus implements MatchItem {

    /**
     * Creates the content view, receives the header, footer and key listener, and supplies the
     * view that gets padding and the list touch handling.
     */
    public final AdapterHolder holder;
    public final ItemClickListener3 itemListener;
    public final ViewActionListener  clickListener;
    /**
     * Called in two places: at the start of hide() and, after the fixed delay, in onHideFinished()
     * when dismiss() is used.
     */
    public final ResultCallback22 hideListener;
    public final OnShowListener showListener;
    public final ActionCallback dismissListener;
    public final BackPressListener backPressListener;
    /**
     * When non-null, handleBackPressed() returns true at once. This listener's matches() result
     * then becomes the key listener's return value.
     */
    public final Matcher2 backListener;

    public final ViewGroup contentContainer;

    /**
     * Read from builder.isCancelable(). It decides whether a back press dismisses the dialog and
     * whether the background gets the touch-to-hide listener.
     */
    public boolean dismissOnBack;
    public boolean focusOnShow;

    public Animation backgroundExitAnimation;
    public Animation backgroundEnterAnimation;
    public final Animation enterAnimation;
    public final Animation exitAnimation;
    /**
     * Null only when the context is not an Activity and the builder has no container. In that case
     * show(), dismiss() and postRemove() do nothing.
     */
    @Nullable
    public ViewGroup parentView = null;
    public final ViewGroup containerView;
    /**
     * isCancelable() reports this field, which the constructor does not set from the builder. Back
     * and background dismissal go by dismissOnBack instead.
     */
    public boolean cancelable = true;
    /**
     * Set true by every dismissal path and reset only in show(), so each path returns early if a
     * dismissal is already under way.
     */
    public boolean dismissing = false;
    /**
     * When true, the content view gets a swipe-to-dismiss listener, and attachClickListener() adds
     * no per-view click listeners.
     */
    public boolean draggable = false;
    public Context context;

    /**
     * Each field is taken from the builder getter on the same line; several getter names differ
     * from the field names.
     */
    public DialogPlus(DialogPlusBuilder builder) {
        context = builder.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
		Activity activity = (context instanceof Activity) ? (Activity)context : null;
        // The listener and flag fields must be assigned before layoutContent() runs, because
        // createContentView(), attachClickListener() and attachDragListener() read clickListener,
        // itemListener and draggable.
        holder = builder.getController();
        itemListener = builder.getOnItemClickListener();
        clickListener = builder.getOnClickListener();
        hideListener = builder.getOnCancelListener();
        showListener = builder.getOnShowListener();
        dismissListener = builder.getActionCallback();
        backPressListener = builder.getOnBackPressListener();
        backListener = builder.getOnBackKeyListener();
        dismissOnBack = builder.isCancelable();
        draggable = builder.isDraggable();
        boolean backgroundEnabled = builder.isBackgroundEnabled();
        focusOnShow = builder.isKeyboardEnabled();

        // An outside-cancelable dialog goes into the decor view, so its overlay spans the whole
        // window. Otherwise it goes into the android.R.id.content view only.
        if (activity != null) {
            if (builder.isOutsideCancelable()) {
                parentView = (ViewGroup) activity.getWindow().getDecorView();
            } else {
                parentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            }
        }else {
            parentView = builder.getContainer();
        }

        // The root is passed with attach set to false. It only lets inflation build layout params,
        // which the next line replaces. The view is added later, in attachToRoot().
        containerView = (ViewGroup) inflater.inflate(DialogPlusLayouts.base_container, parentView == null ? builder.getContainer() : parentView, false);
        containerView.setLayoutParams(builder.getContentLayoutParams());

        if (backgroundEnabled) {
            View background = containerView.findViewById(DialogPlusIds.real_background);
            // The background is made clickable so that touches on the overlay are consumed and do
            // not reach the views beneath it.
            background.setBackgroundResource(builder.getOverlayColorResId());
            background.setClickable(true);
        }
        contentContainer = (ViewGroup) containerView.findViewById(DialogPlusIds.dialogplus_content_container);
        contentContainer.setLayoutParams(builder.getLayoutParams());

        exitAnimation = builder.getOutAnimation();
        enterAnimation = builder.getInAnimation();
        backgroundEnterAnimation = builder.getCustomInAnimation();
        backgroundExitAnimation = builder.getCustomOutAnimation();

        layoutContent(inflater,
                builder.getFooterView(),
                builder.getHeaderView(),
                builder.getAdapter(),
                builder.getPaddings(),
                builder.getMargins());

        // Must run after containerView is inflated, because it looks up the background view and
        // reads dismissOnBack.
        attachTouchListener();

        if (builder.isFullHeight()) {
            // Takes effect only when activity is non-null and the holder's content view is an
            // AbsListView (see setupListTouch).
            setupListTouch(activity, builder.computeFullHeight(), builder.getLayoutParams().gravity);
        }

    }

    /**
     * Runs after dismiss()'s 180 ms delay. It queues the removal first and then notifies
     * hideListener.
     */
    private void onHideFinished() {
        postRemove();
        if (hideListener != null) {
            hideListener.onResult(this);
        }
    }

    public static DialogPlusBuilder builder(Context context) {
        return new DialogPlusBuilder(context);
    }

    /**
     * Defers the removal to a later message on the parent's queue instead of removing the view
     * inside the current callback. Does nothing if there is no parent.
     */
    public final void postRemove() {
        if (parentView == null) {
            return;
        }
        parentView.post(new Runnable() {
            @Override public void run() {
                removeFromParent();
            }
        });
    }

    public final void removeFromParent() {
        if (parentView != null && containerView != null) {
            parentView.removeView(containerView);
        }
    }

    /**
     * Skips views without an id and any AdapterView, since list items are handled through the
     * adapter's data listener. When the dialog is draggable it adds nothing, and the swipe
     * listener's onClick forwards taps instead.
     */
    public final void attachClickListener(View view) {

        if (view.getId() == View.NO_ID) {
            return;
        }
        if ( view instanceof AdapterView) {
            return;
        }

        if (!draggable) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onViewAction(DialogPlus.this, v);
                    }
                }
            });
        }
    }

    public final void attachKeyListener() {
        holder.setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(final View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_DOWN of the back key; every other key event returns false.
                // Without a backListener the back press is consumed (true) after
                // handleBackPressed() has run.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (handleBackPressed()) {
                            return backListener.matches(DialogPlus.this);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public final void attachDragListener(final View view) {
        if (draggable) {
            // A swipe removes the view at once without the exit animation and reports 1 for right
            // and 0 for left. A tap is forwarded to clickListener with the whole content view.
            view.setOnTouchListener(new SwipeDismissTouchListener(view, new SwipeDismissTouchListener.SwipeCallbacks() {

                @Override
                public void onDismiss(@NotNull View view, boolean swipeRight) {
                    if (dismissing) {
                        return;
                    }
                    postRemove();
                    dismissing = true;
                    if (dismissListener != null) {
                        dismissListener.onAction(DialogPlus.this, swipeRight ? 1 : 0);
                    }
                }

                @Override
                public boolean isSwipeEnabled() {
                    return true;
                }

                @Override
                public void onSwipeStateChanged(@NotNull View swipedView, boolean swiping) {
                }

                @Override
                public void onClick() {
                    if (clickListener != null) {
                        clickListener.onViewAction(DialogPlus.this, view);
                    }
                }
            }));
        }
    }

    /**
     * Show dialogPlus
     */
    public void show() {
        // Does nothing if containerView is already a child of parentView. Otherwise it clears
        // dismissing, so a hidden dialog can be dismissed again, and calls showListener before the
        // view is attached.
        if (isAttached()) {
            return;
        }

        dismissing = false;

        if (showListener != null) {
            showListener.onShow(this);
        }

        attachToRoot(containerView);
    }

    /**
     * Walks the tree depth-first. It visits a group's children from last to first before the group
     * itself. A null header or footer is ignored.
     */
    public final void attachListenersRecursive(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i=group.getChildCount()-1; i>=0; i--) {
                attachListenersRecursive(group.getChildAt(i));
            }
        }
        attachClickListener(view);
    }


    public void dismiss() {
        // Unlike hide(), this waits a fixed 180 ms instead of listening for the animation's end.
        // It does not start the background exit animation.
        if (dismissing || parentView == null) {
            return;
        }

        contentContainer.startAnimation(exitAnimation);
        // remove the view once the exit animation has run
        parentView.postDelayed(new Runnable() {
            @Override public void run() {
                onHideFinished();
            }
        }, 180L);

        dismissing = true;
    }

    public final View createContentView(final LayoutInflater inflater, View headerView, View footerView, BaseAdapter adapter) {
        View view = holder.createView(inflater, containerView);
        // Listeners go onto the holder's view only when the holder is a DialogViewHolder. Header
        // and footer views always get attachListenersRecursive().
        if (holder instanceof DialogViewHolder) {
            if (clickListener != null) {
                attachListenersRecursive(view);
            }
            if (draggable) {
                attachDragListener(view);
            }
        }

        attachListenersRecursive(headerView);
        holder.addHeaderView(headerView);
        attachListenersRecursive(footerView);
        holder.addFooterView(footerView);

        // The adapter is wired only when the holder is a DataListenerAdapterView. Item clicks
        // reach itemListener together with this dialog; with no itemListener they are dropped.
        if (adapter != null && holder instanceof DataListenerAdapterView) {
            DataListenerAdapterView adapterView = (DataListenerAdapterView)holder;
            adapterView.setAdapter(adapter);
            adapterView.setDataListener(new ItemClickListener2() {
                @Override
                public void onItemClick(Object data, View view, int position) {
                    if (itemListener == null) {
                        return;
                    }
                    itemListener.onItemClick(DialogPlus.this, data, view, position);
                }
            });
        }
        return view;
    }

    /**
     * Hide dialogPlus with animation
     */
    public void hide() {
        if (dismissing) {
            return;
        }
        // hideListener is notified before the exit animation starts, not after removal.
        if (hideListener != null) {
            hideListener.onResult(this);
        }
        if (exitAnimation != null) {
            // setAnimationListener replaces any listener set earlier on the same Animation. The
            // view is removed only when the animation ends. Without an exit animation the removal
            // is posted at once.
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    postRemove();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentContainer.startAnimation(exitAnimation);
        } else {
            postRemove();
        }

        if (backgroundExitAnimation != null) {
            containerView.findViewById(DialogPlusIds.real_background).startAnimation(backgroundExitAnimation);
        }
        dismissing = true;
    }

    /**
     * Hide dialogPlus without animation
     */
    public void dismissImmediately() {
        // Removes the view without animation and without calling any listener.
        if (dismissing) {
            return;
        }
        postRemove();
        dismissing = true;
    }

    /**
     * Returns true only when backListener is set, and then skips backPressListener and dismissal.
     * Otherwise it notifies backPressListener, dismisses if dismissOnBack is set, and returns
     * false.
     */
    public final boolean handleBackPressed() {
        if (backListener != null) {
            return true;
        }
        if (backPressListener != null) {
            backPressListener.onBackPressed(this);
        }

        if (dismissOnBack) {
            dismissFromBack(this);
        }
        return false;
    }

    public View getContentView() {
        return holder.getContentView();
    }

    /**
     * 隐藏
     */
    public void dismissFromBack(DialogPlus dialog) {
        // Reports action code 2 before animating out through hide().
        if (dismissListener != null) {
            dismissListener.onAction(this, 2);
        }
        hide();
    }

    public final void attachTouchListener() {
        View background = containerView.findViewById(DialogPlusIds.real_background);
        // The listener is attached only when back dismissal is enabled; otherwise any existing
        // listener is cleared with null.
        if (dismissOnBack) {
            background.setOnTouchListener(backgroundTouchListener);
        } else {
            background.setOnTouchListener(null);
        }
    }

    public final View.OnTouchListener backgroundTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            // On ACTION_DOWN it reports code 3 and hides. Returning false leaves the event to the
            // background's own handling, which consumes it because the view is clickable.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (dismissListener != null) {
                    dismissListener.onAction(DialogPlus.this, 3);
                }
                hide();
            }
            return false;
        }
    };

    /**
     * The padding and margin arrays need at least four entries in left, top, right, bottom order.
     * Margins go on the created view and padding on the holder's content view. For example, margin
     * {0, 20, 0, 0} gives a 20 px top margin.
     */
    public final void layoutContent(final LayoutInflater inflater, View footer, View header, BaseAdapter adapter, int[] padding, int[] margin) {
        View content = createContentView(inflater, footer, header, adapter);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(margin[0], margin[1], margin[2], margin[3]);
        content.setLayoutParams(params);
        getContentView().setPadding(padding[0], padding[1], padding[2], padding[3]);
        contentContainer.addView(content);
    }

    public final void setupListTouch(Activity activity, int maxHeight, int gravity) {
        if (activity == null) {
            return;
        }
        // The usable height is the display height minus the status bar. With maxHeight 0 it
        // defaults to two fifths of that, multiplied before dividing: 2000 - 80 = 1920, and 1920 *
        // 2 / 5 = 768.
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight() - ViewUtils2.getStatusBarHeight(activity);
        if (maxHeight == 0) {
            maxHeight = screenHeight * 2/5;
        }
        View content = holder.getContentView();
        if (content instanceof AbsListView) {
            AbsListView listView = (AbsListView)content;
            content.setOnTouchListener(SlideResizeTouchListener.create(activity, listView, contentContainer, gravity, screenHeight, maxHeight));
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * The exception catch means a null parentView reports false instead of throwing.
     */
    public boolean isAttached() {
        try {
            return parentView.indexOfChild(containerView) != -1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adds the container, then starts the background and content enter animations and requests
     * focus if enabled. The key listener is set again on every show.
     */
    public final void attachToRoot(View contentView) {
        if (parentView == null) {
            return;
        }
        parentView.addView(contentView);
        if (backgroundEnterAnimation != null) {
            containerView.findViewById(DialogPlusIds.real_background).startAnimation(backgroundEnterAnimation);
        }

        if (enterAnimation != null) {
            contentContainer.startAnimation(enterAnimation);
        }
        if (focusOnShow) {
            contentContainer.requestFocus();
        }
        attachKeyListener();
    }


}
