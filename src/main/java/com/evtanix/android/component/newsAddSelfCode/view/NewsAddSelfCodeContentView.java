/*
 * A bottom-sheet panel that hosts a web view. On first attach the content layout slides up from
 * below the screen to a resting y derived from the configured height, and the URL is loaded only
 * when that enter animation ends. onInterceptTouchEvent records where a gesture starts and takes
 * it from the web view once a rightward or downward move passes a threshold. onTouchEvent then
 * drags the panel and, on release, either slides it off-screen or snaps it back. Every dismissal,
 * whether by close button, back key or drag, ends in an animation whose end callback sends
 * "closeNewsModalWebView" to the page and calls setActive(true) on the navigator.
 */
package com.evtanix.android.component.newsAddSelfCode.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanix.android.component.Browser;
import com.evtanix.android.webviewjsinterface.WebViewJavaScriptBridgePlus;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.LogUtil2;
import unnamed.PageNavigator;
import unnamed.ScreenUtils;
import unnamed.ScreenUtils4;
import unnamed.ThemeResourceManager;

public class NewsAddSelfCodeContentView extends RelativeLayout implements View.OnKeyListener {

    private static final String LOG_TAG = "NewsAddSelfCodeContent";

    /**
     * Direction lock for the current gesture. DEFAULT means no axis has been chosen yet.
     * handleTouchMove locks it to HORIZONTAL or VERTICAL once movement exceeds the touch slop, and
     * handleTouchUp resets it to DEFAULT.
     */
    private static final int DRAG_DIRECTION_DEFAULT = 2;
    private static final int DRAG_DIRECTION_HORIZONTAL = 1;
    private static final int DRAG_DIRECTION_VERTICAL = 0;
    /**
     * Raw pixel distance that a rightward or downward move must exceed before shouldIntercept
     * takes the gesture away from the web view.
     */
    private static final float DRAG_THRESHOLD = 40;

    public View contentBgView;
    public LinearLayout contentLayout;

    /**
     * Raw pointer position and the content layout's x/y, captured on ACTION_DOWN. handleTouchMove
     * moves startRawX or startRawY to the current point when it locks a direction, so the panel
     * does not jump by the slop distance.
     */
    public float startRawX;
    public float startRawY;
    public float startTranslationX;
    public float startTranslationY;
    public int dragDirection = DRAG_DIRECTION_DEFAULT;
    /**
     * The web view's vertical scroll at ACTION_DOWN, and -1 after ACTION_UP. A downward drag is
     * intercepted only when this is 0, so a page that is scrolled down keeps the gesture for its
     * own scrolling.
     */
    public float touchScrollY = -1;

    public TextView titleText;
    public String loadUrl;

    // 加载状态
    public boolean attached = false;

    /**
     * Panel height in pixels, taken from setDialogData. While it is 0, getContentY returns 0 and
     * the resting position is the top of the screen.
     */
    public int contentHeight;

    public Browser webView;

    /**
     * Supplied by setDialog. While it is null, touch handling is off and the close callbacks skip
     * notifying the page.
     */
    public PageNavigator pageNavigator;

    public NewsAddSelfCodeContentView(Context context) {
        super(context);
    }

    public NewsAddSelfCodeContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsAddSelfCodeContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * The attached flag stops a re-attach from replaying the enter animation and loading the URL
     * again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!attached) {
            animateContentEnter();
            attached = true;
        }
    }

    /**
     * Runs from onFinishInflate, so child views exist before setDialogData touches titleText and
     * contentLayout.
     */
    public final void initViews() {
        webView = findViewById(R.id.add_self_code_web_view);
        contentBgView = findViewById(R.id.content_bg_view);
        contentLayout = (LinearLayout) findViewById(com.alrivia.business.R.id.content_layout);

        ImageView closeBtn = (ImageView) findViewById(R.id.close_icon);
        closeBtn.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.news_add_self_code_close));

        LinearLayout layoutCancel = (LinearLayout) findViewById(R.id.close_button);
        layoutCancel.setOnClickListener(this::onCloseClick);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.dialog_standrad_text_color));

        RelativeLayout titleLayout = findViewById(R.id.content_layout_title);
        int drawableId = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.news_add_self_code_title_bg);
        titleLayout.setBackground(getResources().getDrawable(drawableId));
        webView.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.bg_ffffff_252528));

        // Pushes the panel one full screen height below its layout position, so
        // animateContentEnter slides it up from off-screen.
        contentLayout.setTranslationY(ScreenUtils4.getScreenHeight());
        // While the web view has focus it receives key events, so listening on it lets the back
        // key close the panel through onKey.
        webView.setOnKeyListener(this);
    }

    public void onBackground() {
        pageNavigator.setActive(false);
    }

    /**
     * Only after the first attach has started the enter animation does it ask the page to reload,
     * with an empty JSON payload.
     */
    public void onForeground() {
        if (webView != null && attached) {
            LogUtil2.debug(LOG_TAG, "onForeground: notifyWeb reloadNewsModalWebView");
            WebViewJavaScriptBridgePlus.sendClientEventToWeb(webView, "reloadNewsModalWebView", "{}");
        }
    }

    /**
     * Removes the key listener before the web view is destroyed. Nulling the views and navigator
     * makes the touch and key handlers return false, and it makes the close callbacks skip their
     * notification.
     */
    public void onRemove() {
        setOnKeyListener(null);

        webView.setOnKeyListener(null);
        webView.onRemove();
        webView.destroy();
        webView = null;

        contentLayout = null;
        contentBgView = null;

        pageNavigator = null;
    }

    /**
     * Moving the panel to getHeight(), the view's bottom edge, differs from the resting y whenever
     * the panel is shorter than the view. In that case the animation's end callback treats the
     * move as a close.
     */
    private void onCloseClick(View view) {
        startContentYAnimation(getHeight());
    }

    /**
     * ACTION_DOWN never intercepts, so the web view still receives taps and scrolls. Once a MOVE
     * returns true, the following events of that gesture go to onTouchEvent, which relies on the
     * start values recorded here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentLayout == null || webView == null || contentBgView == null || pageNavigator == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRawX = ev.getRawX();
                startRawY = ev.getRawY();
                startTranslationX = contentLayout.getX();
                startTranslationY = contentLayout.getY();
                touchScrollY = webView.getScrollY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return shouldIntercept(ev);
            case MotionEvent.ACTION_UP:
                touchScrollY = -1;
                break;
        }
        return false;
    }

    /**
     * Returns true so the rest of the gesture keeps arriving here after interception.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentLayout == null || webView == null || contentBgView == null || pageNavigator == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                handleTouchUp();
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
        }
        return true;
    }

    /**
     * Example: the gesture starts at raw (100, 200) and moves to (130, 205), with a slop of 24.
     * Then |dx| = 30 is greater than 24 and greater than |dy|, so the direction locks to
     * horizontal, startRawX becomes 130 and dx becomes 0. An upward move, or a downward move while
     * the page is scrolled, leaves the direction at DEFAULT.
     */
    public final void handleTouchMove(MotionEvent event) {
        // 拖动Content 有水平和竖直两个方向
        float translationX = event.getRawX() - startRawX;
        float translationY = event.getRawY() - startRawY;
        float touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (dragDirection == DRAG_DIRECTION_DEFAULT && (Math.abs(translationX) > touchSlop ||
                Math.abs(translationY) > touchSlop)) {
            if (Math.abs(translationX) > Math.abs(translationY)) {
                dragDirection = DRAG_DIRECTION_HORIZONTAL;
                startRawX = event.getRawX();
                translationX = 0;
            } else if (translationY > 0 && webView.getScrollY() == 0) {
                dragDirection = DRAG_DIRECTION_VERTICAL;
                startRawY = event.getRawY();
                translationY = 0;
            }
        }

        // While the direction is still DEFAULT, moveContent changes nothing.
        moveContent(translationX, translationY);
    }

    /**
     * A vertical drag dismisses when it has gone more than contentHeight/6 below its start
     * (integer division), for example more than 100 px for a 600 px panel. A horizontal drag
     * dismisses beyond getWidth()/5, for example 216 px on a 1080 px view. Otherwise the panel
     * snaps back and the background alpha returns to 1.
     */
    public final void handleTouchUp() {
        if (dragDirection == DRAG_DIRECTION_VERTICAL) {
            if (contentLayout.getY() - startTranslationY > contentLayout.getHeight() / 6) {
                startContentYAnimation(getHeight());
            } else {
                startContentYAnimation(getContentY());
                animateContentBgAlpha();
            }
        } else if (dragDirection == DRAG_DIRECTION_HORIZONTAL) {
            if (contentLayout.getX() - startTranslationX > getWidth() / 5) {
                animateContentX(getWidth());
            } else {
                animateContentX(0);
                animateContentBgAlpha();
            }
        }
        dragDirection = DRAG_DIRECTION_DEFAULT;
    }

    /**
     * The move must be mostly along one axis and positive. Example: dx = 50, dy = 10 intercepts;
     * dx = -50 does not. A downward move also needs the page to have been at scroll 0 when the
     * gesture began.
     */
    public final boolean shouldIntercept(MotionEvent event) {
        boolean shouldIntercept;
        float translationX = event.getRawX() - startRawX;
        float translationY = event.getRawY() - startRawY;
        // && binds tighter than ||, so the expression is two separate alternatives: rightward or
        // downward.
        shouldIntercept = Math.abs(translationX) > Math.abs(translationY) && translationX > DRAG_THRESHOLD || Math.abs(translationY) > Math.abs(translationX) && translationY > DRAG_THRESHOLD && touchScrollY == 0f;
        return shouldIntercept;
    }

    /**
     * Any non-zero target x counts as a dismissal in the end callback, and a target of 0 counts as
     * a snap-back.
     */
    public final void animateContentX(float x) {
        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("x", contentLayout.getX(), x);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(contentLayout, ofFloat);

        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animator) {
                if (x != 0 && pageNavigator != null) {
                    LogUtil2.debug(LOG_TAG, "onAnimationEnd: notifyWeb closeNewsModalWebView");
                    WebViewJavaScriptBridgePlus.sendClientEventToWeb(webView, "closeNewsModalWebView", "{}");
                    pageNavigator.setActive(true);
                }
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // The duration scales with the distance left to go. Example: moving from x = 540 to 1080
        // gives 300 * (1 - 540/1080) = 150 ms, and the max(..., 0) keeps it from going negative. A
        // target of 0 always takes 300 ms.
        long duration = (long) (x != 0 ? Math.max(300 * (1 - contentLayout.getX() / x), 0) : 300);
        animator.setDuration((long) duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * A target equal to getContentY() is a snap-back, and any other target is treated as a close
     * when the animation ends.
     */
    public void startContentYAnimation(final float contentY) {
        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("y", contentLayout.getY(), contentY);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(contentLayout, ofFloat);

        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animator) {
                if (contentY != getContentY() && pageNavigator != null) {
                    LogUtil2.debug(LOG_TAG, "onAnimationEnd: notifyWeb closeNewsModalWebView");
                    WebViewJavaScriptBridgePlus.sendClientEventToWeb(webView, "closeNewsModalWebView", "{}");
                    pageNavigator.setActive(true);
                }
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // From y 600 to 1800: 300 * (1 - 600/1800) = 200 ms. Target 0 or the resting y uses the full
        // 300 ms.
        long duration = (long) (contentY != 0 && contentY != getContentY() ? Math.max(300 * (1 - contentLayout.getY() / contentY), 0) : 300);
        animator.setDuration((long) duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Animates from the current y, which is off-screen after initViews, to the resting y. Loading
     * the URL waits until the animation ends. The animation reads contentHeight when it starts and
     * loadUrl when it ends.
     */
    public final void animateContentEnter() {
        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("y", contentLayout.getY(), getContentY());
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(contentLayout, ofFloat);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (webView != null) {
                    webView.loadCustomerUrl(loadUrl);
                    LogUtil2.debug(LOG_TAG, "onFinishInflate: mLoadUrl = " + loadUrl);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Fades the backdrop back to fully opaque, from whatever alpha the drag left it at.
     */
    public final void animateContentBgAlpha() {
        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("alpha", contentBgView.getAlpha(), 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(contentBgView, ofFloat);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Negative offsets are clamped to 0, so the panel cannot be dragged left of or above its
     * start. Example for a horizontal drag: at newX = half the width, the backdrop alpha is 0.5
     * and the overlay alpha is 0.4 + 0.6 * 0.5 = 0.7. A vertical drag uses the distance below the
     * resting y, divided by the panel height.
     */
    public final void moveContent(float translationX, float translationY) {
        if (translationX < 0) {
            translationX = 0;
        }
        if (translationY < 0) {
            translationY = 0;
        }
        if (dragDirection == DRAG_DIRECTION_HORIZONTAL) {
            float newX = startTranslationX + translationX;
            contentLayout.setX(newX);
            contentBgView.setAlpha(1 - newX / getWidth());
            pageNavigator.setOverlayAlpha((float) (0.4 + 0.6 * (newX / getWidth())));
        } else if (dragDirection == DRAG_DIRECTION_VERTICAL) {
            float newY = startTranslationY + translationY;
            contentLayout.setY(startTranslationY + translationY);
            contentBgView.setAlpha(1 - (newY - getContentY()) / contentLayout.getHeight());
            pageNavigator.setOverlayAlpha((float) (0.4 + 0.6 * ((newY - getContentY()) / contentLayout.getHeight())));
        }
    }

    /**
     * The resting top edge puts the panel flush with the screen bottom after allowing for the
     * status bar. Example: 2000 - 80 - 1200 = 720.
     */
    private float getContentY() {
        float contentY = 0f;
        if (contentHeight != 0) {
            contentY = ScreenUtils4.getScreenHeight() - ScreenUtils.getStatusBarHeight2(getContext(), MiddlewareProxy.getCurrentActivity()) - contentHeight;
        }
        return contentY;
    }

    public void setDialog(PageNavigator pageNavigator) {
        this.pageNavigator = pageNavigator;
    }

    /**
     * 设置dialog的一些基础数据
     */
    public void setDialogData(String title, String url, int height) {
        // Requires initViews to have run, because titleText and contentLayout are looked up there.
        titleText.setText(title);
        loadUrl = url;
        // With a height of 0, the inflated layout params and the previous contentHeight are kept.
        // Otherwise new params replace the layout's own, with full width and the given height.
        if (height != 0) {
            contentHeight = height;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            contentLayout.setLayoutParams(lp);
        }
        LogUtil2.debug(LOG_TAG, "setDialogData: mLoadUrl = " + loadUrl);
    }

    /**
     * Only ACTION_DOWN of the back key is consumed, and only before onRemove. Every other key or
     * action returns false so the web view handles it.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK && contentLayout != null && pageNavigator != null) {
                startContentYAnimation(getHeight());
                return true;
            }
        }
        return false;
    }
}
