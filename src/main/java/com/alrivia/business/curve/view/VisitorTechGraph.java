/*
 * Covers a chart with a background bitmap, two or three centred tip lines and a rounded button,
 * then handles taps on that button. `drawWithBg` lays out the tips and, through `drawLoginBtn`,
 * stores the cover origin and the button bounds. `isClickBtn` reads those stored values, so a tap
 * can only match after a draw. On a hit, `dispatchEvent` either opens a page or shows a permission
 * dialog, depending on login and quote-permission state. That same state also picks the text and
 * the number of lines drawn.
 */
package com.alrivia.business.curve.view;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alrivia.business.R;
import com.alrivia.business.competition.Competitor;
import com.alrivia.business.competition.GeneralBusiness;
import com.alrivia.business.pages.QuotePermissionVerifyDialog;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.ThemeResourceManager;

public class VisitorTechGraph extends CurveCover {
    private static final float DEFAULT_Y_START = 50f;
    private static final float DEFAULT_Y_HOR_START = 35f;
    private static final float DEFAULT_Y_HOR_PADDING = 8f;
    private static final float DEFAULT_Y_PADDING = 10f;
    private static final float DEFAULT_CORNER_BTN = 30f;

    private float startY;
    private float yPadding;
    private float coverCornerBtn;
    private float coverStartX;
    private float coverStartY;
    private float btnStartX;
    private float btnStartY;
    private float btnEndX;
    private float btnEndY;
    /**
     * Set once in the constructor; it picks the smaller horizontal-layout start and padding and a
     * shorter button.
     */
    private boolean mIsHor;

    public VisitorTechGraph() {
        this(false);
    }

    public VisitorTechGraph(boolean isHor) {
        mIsHor = isHor;
        startY = mIsHor ? DEFAULT_Y_HOR_START : DEFAULT_Y_START;
        yPadding = mIsHor ? DEFAULT_Y_HOR_PADDING : DEFAULT_Y_PADDING;
        coverCornerBtn = DEFAULT_CORNER_BTN;
    }

    /**
     * Every tap on the button is consumed, whatever branch runs. The permission dialog is shown
     * only for a user who is logged in but lacks quote permission. It also needs a current page
     * fragment, and the dialog is built through `Competitor` on that fragment's child fragment
     * manager.
     */
    @Override
    public boolean dispatchEvent(MotionEvent event) {
        if (isClickBtn(event)) {
            //已登录但无行情权限时弹出权限校验弹窗，否则跳转页面
            if (!GalvoTroManager.getInstance().isLogin() || MiddlewareProxy.isUserQuotePermissionGranted()) {
                GotoFrameAction action = new GotoFrameAction(1, 11916);
                action.setForceCreateNewPage(true);
                action.setReplaceOld(true);
                action.setAddToStackDirect(true);
                MiddlewareProxy.executorAction(action);
            } else {
                Fragment currentPageFragment = MiddlewareProxy.getCurrentPageFragment();
                if (currentPageFragment != null) {
                    LogUtil2.debug("VisitorTechGraph", "quotePermissionVerifyDialog show fragment:" + currentPageFragment);
                    Competitor.with(currentPageFragment)
                        .business(GeneralBusiness.QUOTE_PERMISSION_VERIFY.asBusiness())
                        .compete((input) -> {
                            DialogFragment fragment = new QuotePermissionVerifyDialog();
                            fragment.show(input.getChildFragmentManager(), "quotePermissionVerify");
                            return fragment;
                        });
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void drawCover(int startX, int startY, int width, int height, Canvas canvas) {
        drawWithBg(startX, startY, width, height,
            getBgBitmap(), canvas);
    }

    /**
     * The button bounds are stored relative to the cover, so the tap is shifted by the cover
     * origin recorded in `drawWithBg` before comparing. Edges count as hits.
     */
    private boolean isClickBtn(MotionEvent event) {
        if (event == null) {
            return false;
        }
        //获取事件点击的位置
        float x = event.getX();
        float y = event.getY();
        //将 事件位置 转换到 cover层的坐标系中，此时(0,0)就是在cover层的左上角
        float xInner = x - coverStartX;
        float yInner = y - coverStartY;

        return xInner >= btnStartX && xInner <= btnEndX && yInner >= btnStartY && yInner <= btnEndY;
    }

    /**
     * The cover is placed one pixel left of and one pixel below the given origin. The canvas is
     * translated there, so everything after it is drawn in cover coordinates until `restore`.
     */
    public void drawWithBg(int startX, int startY, int width, int height, Bitmap bg, Canvas canvas) {
        final Application app = HexinApplication.getApp();
        mHeight = height;
        mWidth = width;
        mLeft = startX - 1;
        mTop = startY + 1;
        canvas.save();
        canvas.translate(mLeft, mTop);
        coverStartX = mLeft;
        coverStartY = mTop;
        Resources resources = app.getResources();

        Rect rect = getRect(0, 0, mWidth, mHeight);
        Paint paint = new Paint();
        canvas.drawBitmap(bg, null, rect, paint);
        paint.setAntiAlias(true);
        float textSize = resources.getDimensionPixelSize(R.dimen.font_18);
        paint.setTextSize(textSize);
        //提示文字颜色
        paint.setColor(ThemeResourceManager.getThemedColor(app,
            R.color.lh_color_title_rank2));
        paint.setTextAlign(Paint.Align.LEFT);

        String tips1 = app.getString(com.ellevik.stockscreener.R.string.delay_15_tips1);
        String tips2 = app.getString(com.ellevik.stockscreener.R.string.delay_15_tips2);
        //默认两行的文案
        try {
            String resourceString = resources.getString(R.string.alrivia_Litequote_message_minutesdelay);
            String[] splitTips = resourceString.split("，");
            tips1 = splitTips[0];
            tips2 = splitTips[1];
        } catch (Exception e) {
        }
        //已登录但无行情权限时显示三行文案
        String tips3 = "";
        if (GalvoTroManager.getInstance().isLogin() && !MiddlewareProxy.isUserQuotePermissionGranted()) {
            tips1 = app.getString(com.ellevik.stockscreener.R.string.delay_15_denied_tips1);
            tips2 = app.getString(com.ellevik.stockscreener.R.string.delay_15_denied_tips2);
            tips3 = app.getString(com.ellevik.stockscreener.R.string.delay_15_denied_tips3);
        }
        // Negating the ascent gives the text height above the baseline as a positive number, which
        // is used as the line step.
        float descent = -paint.ascent();

        float text1Width = paint.measureText(tips1);
        float textStartX = (mWidth - text1Width) / 2;
        canvas.drawText(tips1,
            textStartX, this.startY, paint);

        //第二行文字
        float text2Width = paint.measureText(tips2);
        float textStartX2 = (mWidth - text2Width) / 2;

        // The second baseline is the first plus padding plus text height. For example, in vertical
        // mode with an ascent of -20, lines fall at 50, 80 and, for a third line, 110.
        float textStartY2 = this.startY + yPadding + descent;
        canvas.drawText(tips2,
            textStartX2, textStartY2, paint);
        if (!TextUtils.isEmpty(tips3)) {
            //第三行文字
            float text3Width = paint.measureText(tips3);
            float textStartX3 = (mWidth - text3Width) / 2;

            float textStartY3 = textStartY2 + yPadding + descent;
            canvas.drawText(tips3,
                textStartX3, textStartY3, paint);
            // The last drawn baseline is passed on, so the button always sits under the final
            // line.
            textStartY2 = textStartY3;
        }

        drawLoginBtn(canvas, app, resources, paint, descent, textStartY2);
        canvas.restore();
    }

    /**
     * The button is as wide as its text plus `dp_15`. It starts half a padding below the last
     * line's descent, and its bounds are saved for `isClickBtn`. The extra translate is undone by
     * the `restore` in `drawWithBg`.
     */
    private void drawLoginBtn(Canvas canvas, Application app, Resources resources, Paint paint, float descent, float textStartY2) {
        String btnText = resources.getString(R.string.login);
        if (GalvoTroManager.getInstance().isLogin() && !MiddlewareProxy.isUserQuotePermissionGranted()) {
            btnText = app.getString(R.string.alrivia_market_md_button);
        }
        float btnTextWidth = paint.measureText(btnText);
        float btnWidth = btnTextWidth + resources.getDimension(R.dimen.dp_15);
        float btnHeight = resources.getDimension(mIsHor ? R.dimen.dp_15 : R.dimen.dp_20);
        btnStartX = (mWidth - btnWidth) / 2;
        btnStartY = textStartY2 + descent + yPadding / 2f;
        canvas.translate(btnStartX, btnStartY);

        btnEndX = btnStartX + btnWidth;
        btnEndY = btnStartY + btnHeight;
        //登录按钮背景颜色
        //设置蓝色背景
        paint.setColor(ThemeResourceManager.getThemedColor(app,
            R.color.lh_blue_0084FF));
        canvas.drawRoundRect(0, 0, btnWidth, btnHeight,
            coverCornerBtn, coverCornerBtn, paint);

        float textBtnSize = resources.getDimensionPixelSize(R.dimen.font_18);
        paint.setTextSize(textBtnSize);
        //按钮文字颜色
        paint.setColor(ThemeResourceManager.getThemedColor(app,
            R.color.lh_color_white_text));
        Paint.FontMetrics fontMetrics2 = paint.getFontMetrics();
        // Top is negative and bottom positive, so their sum centres the glyph box. For example,
        // with top -22, bottom 6 and height 40, the baseline falls at (40 + 16) / 2 = 28.
        float btnTextHeight = fontMetrics2.top + fontMetrics2.bottom;
        canvas.drawText(btnText, (btnWidth - btnTextWidth) / 2,
            (btnHeight - btnTextHeight) / 2, paint);
    }

}
