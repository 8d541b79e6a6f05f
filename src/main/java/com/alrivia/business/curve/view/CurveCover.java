/*
 * Paints a cover over a chart area for a technical indicator, sized from the area it is given and
 * pinned to its right edge. setTechId picks the indicator, looks up its pay config by product type
 * and clears the cached caption, while setCoverResId picks the icon resource and turns visibility
 * on or off. drawCover chooses one of four outputs: a load-failure and refresh prompt when
 * permission is unknown and the user is logged in, a downloaded icon on the background, the
 * resource icon alone, or the resource icon on the background with a badge and caption. Every draw
 * path overwrites mLeft, mTop, mWidth and mHeight, so the getters report the geometry of whichever
 * path ran last.
 */
package com.alrivia.business.curve.view;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.common.product.permission.Permissions;
import com.alrivia.business.common.util.ResourceUtils;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.product.Product;
import com.alrivia.business.product.permission.PayConfigInfo;
import com.alrivia.business.product.permission.PayConfigManager;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;

import unnamed.AppLanguageManager;
import unnamed.BitmapCacheManager;
import unnamed.DensityUtils4;
import unnamed.IndicatorConfig;
import unnamed.ThemeResourceManager;

/**
 * 遮盖
 */
public class CurveCover extends CurveView {
    /**
     * One Rect reused by every getRect call; a Rect returned earlier changes when getRect is
     * called again.
     */
    private Rect mDestRect;
    private int resId;
    /**
     * Indicator id used for the permission check, the pay config lookup and the fallback caption.
     */
    private int mTechId;
    /**
     * Caption cached by getTechInfo; null means it must be resolved again, which setTechId forces.
     */
    private String mTechInfo;
    @Nullable
    private PayConfigInfo mPayConfig;

    /**
     * When non-null and not recycled, this icon is used before the resId icon; drawCover replaces
     * it from the cache whenever a pay config exists.
     */
    private Bitmap mDownloadedBitmap = null;

    /**
     * Created on first use and reused on later refresher draws.
     */
    private Rect mPermissionRefresherRect;

    /**
     * Draws the icon alone as a box at the right edge; drawCover passes its right as mBottom and
     * its height as mHeight. Example: left 0, right 300, height 40 gives a 39x38 box whose left is
     * 260 and whose top is top + 1.
     */
    private void draw(int left, int top, int mBottom, int mHeight, Bitmap mBitmap, Canvas canvas) {
        this.mHeight = mHeight - 2;
        this.mWidth = mHeight - 1;
        this.mLeft = left + mBottom - this.mWidth - 1;
        this.mTop = top + 1;

        // Translating lets getRect start at the origin, and restore removes the translation before
        // the canvas is drawn on again.
        canvas.save();
        canvas.translate(this.mLeft, this.mTop);
        canvas.drawBitmap(mBitmap, null, getRect(0, 0, this.mWidth, this.mHeight), new Paint());
        canvas.restore();
    }

    /**
     * Draws the pay config badge centred on (cx, cy), only when the label is non-empty and
     * getLabelInt is positive.
     */
    private void drawPayConfigLabel(Canvas canvas, Paint paint, int cx, int cy) {
        if (mPayConfig != null && !TextUtils.isEmpty(
                mPayConfig.getLabel()) && mPayConfig.getLabelInt() > 0) {
            Resources resources = HexinApplication.getApp().getResources();
            canvas.save();
            canvas.translate(cx, cy);
            paint.setTextSize(resources.getDimensionPixelSize(R.dimen.font_20));
            paint.setColor(
                    HexinApplication.getApp().getColor(R.color.color_price_down));
            String label = mPayConfig.getLabel();
            float textWidth = mPaint.measureText(label);
            float textHeight = getFontHeight(paint);

            //文字宽度小于高度时 补偿圆角矩形的宽度
            float compensateW;
            // Keeps the badge at least as wide as it is tall. Example: text 10 wide and 24 high
            // gives 7 extra on each side, so the pill is 10 + 10 + 14 = 34 wide.
            if (textHeight > textWidth) {
                compensateW = (textHeight - textWidth) / 2f;
            } else {
                compensateW = 0;
            }
            float compensateH = textHeight / 2f;

            // Pads the text by 5 on every side and rounds the corners with a radius of 20.
            canvas.drawRoundRect(-textWidth / 2 - 5 - compensateW, -textHeight / 2 - 5,
                    textWidth / 2 + 5 + compensateW, compensateH + 5, 20, 20, paint);
            // -1 is the colour int 0xFFFFFFFF, opaque white, for the label text on the coloured
            // pill.
            paint.setColor(-1);
            canvas.drawText(label, 0, compensateH - 5, paint);
            canvas.restore();
        }
    }

    /**
     * Lays out the content inside the translated background: an icon box 2*icWidth square around
     * the horizontal centre, the badge at its top-right corner, and the caption below. Example:
     * mHeight 40 and mWidth 72 give icWidth 12 and an icon box from (24, 3) to (48, 27).
     */
    private void drawSubscriptionPermissionCover(Canvas canvas, Paint paint, Bitmap iconBitmap,
                                                 String techInfo) {
        Resources resources = HexinApplication.getApp().getResources();

        int icWidth = (int) (mHeight * 0.3);
        int icHeight = icWidth;

        int xOffset = (int) (icWidth / 4f);
        int yOffset = icWidth * 2;

        int left = (int) (mWidth / 2f) - icWidth;
        int top = xOffset;
        int right = left + yOffset;
        int bottom = top + icHeight * 2;

        canvas.drawBitmap(iconBitmap, null, getRect(left, top, right, bottom), paint);

        drawPayConfigLabel(canvas, paint, right, top);

        paint.setAntiAlias(true);

        paint.setTextSize(resources.getDimensionPixelSize(R.dimen.font_20));
        paint.setColor(
                ThemeManager.getColor(HexinApplication.getApp(), R.color.gray_999999));
        paint.setTextAlign(Paint.Align.CENTER);

        // The caption is centred on mWidth / 2, with its baseline at icHeight + mHeight / 2 + half
        // a line height.
        canvas.drawText(techInfo, mWidth / 2f,
                icHeight + mHeight / 2f + getFontHeight(paint) / 2f, paint);
    }


    /**
     * 绘制加载失败及刷新提示
     */
    private void drawSubscriptionPermissionRefresher(Canvas canvas, int left, int top, int right, int bottom) {
        // The geometry fields store right and bottom as passed, so here mWidth and mHeight hold
        // those raw values.
        this.mWidth = right;
        this.mHeight = bottom;
        this.mTop = top;
        this.mLeft = left;
        Bitmap bitmap = getBgBitmap();
        if (mPermissionRefresherRect == null) {
            mPermissionRefresherRect = new Rect();
        }
        // bottom is added to top, so it works as a height here, as drawCover passes it.
        mPermissionRefresherRect.set(left, top, right, top + bottom);
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, mPermissionRefresherRect, mPaint);
        }

        Context context = HexinApplication.getApp().getApplicationContext();
        String first = context.getString(R.string.alrivia_Load_failinfo);
        String last = context.getString(R.string.alrivia_common_refresh);

        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);

        mPaint.setTextSize(DensityUtils4.Companion.dpToPxInt(context, 10f));
        mPaint.setColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_title_rank2));

        // The first baseline sits one line height plus 25dp below top, and the refresh text sits
        // 15dp below that; both are centred on right / 2.
        float firstY = top + (mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent) + DensityUtils4.Companion.dpToPx(25f, context);

        float firstX = right / 2f;
        float lastY = firstY + DensityUtils4.Companion.dpToPx(15f, context);

        canvas.drawText(first, firstX, firstY, mPaint);

        mPaint.setTextSize(DensityUtils4.Companion.dpToPxInt(context, 12f));
        mPaint.setColor(ThemeResourceManager.getThemedColor(context, R.color.lh_blue_0084FF));

        canvas.drawText(last, firstX, lastY, mPaint);
    }

    /**
     * Checks the IndicatorConfig sets and then single ids in this order, so the first match wins;
     * returns an empty string when no branch matches.
     */
    private String findDrawText(int id) {
        String text = "";

        if (IndicatorConfig.allIds.contains(id) || (id == 7133)) {
            text = "Level2";
        } else if (IndicatorConfig.macdSignalIds.contains(id)) {
            text = "电波";
        } else if (IndicatorConfig.kdjIds.contains(id)) {
            text = "云参数";
        } else if (id == 7140) {
            text = "短线宝";
        } else if (IndicatorConfig.wrIds.contains(id)) {
            text = "机构探测器";
        } else if (id == 7037) {
            text = "AI分时顶底";
        } else if (id == 7144) {
            text = "主力密码";
        } else if (id == 7145) {
            text = "波段雷达";
        } else if (id == 7146) {
            text = "能量探测器";
        } else if (id == 7147) {
            text = "趋势跟踪";
        }

        return text;
    }

    /**
     * Resolves the caption in order: the cached value, the pay config i18n resource, the raw pay
     * config content, and then the translated findDrawText result. Whatever comes out is cached
     * until setTechId clears it.
     */
    private String getTechInfo() {
        if (mTechInfo != null) return mTechInfo;

        String translatedText = null;
        if (mPayConfig != null) {
            Application app = HexinApplication.getApp();
            String name = mPayConfig.getContentI18n();
            translatedText = ResourceUtils.Companion.getResourceString(name, app);

            if (translatedText == null || translatedText.isEmpty()) {
                translatedText = mPayConfig.getContent();
            }
        }

        if (translatedText == null || translatedText.isEmpty()) {
            translatedText = AppLanguageManager.translate(findDrawText(mTechId));
        }

        mTechInfo = translatedText;
        return translatedText;
    }

    /**
     * Resource ids whose icon is drawn by itself with no background: 0, premium, and two drawables
     * resolved through the current theme on each call.
     */
    private boolean noBackground(int resourceId) {
        return resourceId == 0 ||
                resourceId == com.ellevik.stockscreener.R.drawable.premium ||
                resourceId == ThemeManager.getDrawableRes(HexinApplication.getApp(), com.ellevik.stockscreener.R.drawable.curvecover_fsby) ||
                resourceId == ThemeManager.getDrawableRes(HexinApplication.getApp(), com.ellevik.stockscreener.R.drawable.curvecovericon);
    }

    /**
     * mBottom is used as the cover height by drawWithBg and the refresher. When resId is 0 nothing
     * is drawn.
     */
    public void drawCover(int left, int top, int right, int mBottom, Canvas canvas) {
        if (resId == 0) return;

        Product.Type type = TechConfig.getProductType(mTechId);
        // Permission counts as unknown only when the indicator maps to a product type.
        boolean isUnknown = type != null ? Permissions.permissionOf(Product.of(type)).isUnknown() : false;
        if (isUnknown && GalvoTroManager.getInstance().isLogin()) {
            drawSubscriptionPermissionRefresher(canvas, left, top, right, mBottom);
            return;
        }

        String text = getTechInfo();

        if (mPayConfig != null) {
            // Looks the icon up again on every draw; if the cache has nothing yet,
            // mDownloadedBitmap becomes null and the resId icon is used.
            String imgUrl = "http:" + mPayConfig.getIconUrl();
            mDownloadedBitmap = BitmapCacheManager.getInstance().getBitmap2(0, imgUrl);
        }

        boolean ifDownloaded = mDownloadedBitmap != null && !mDownloadedBitmap.isRecycled();
        if (ifDownloaded) {
            Bitmap bgBitmap = getBgBitmap();
            // If the background is missing or recycled, nothing is drawn at all, not even the
            // icon.
            if (bgBitmap == null || bgBitmap.isRecycled()) return;

            drawWithBg(left, top, right, mBottom, mDownloadedBitmap, bgBitmap, text, canvas);
        } else {
            Bitmap iconBitmap = BitmapCacheManager.getInstance().getResourceBitmap(HexinApplication.getApp(), resId);
            if (iconBitmap == null || iconBitmap.isRecycled()) return;

            // Icons listed in noBackground are drawn alone and without a caption.
            if (noBackground(resId)) {
                draw(left, top, right, mBottom, iconBitmap, canvas);
            } else {
                Bitmap bgBitmap = getBgBitmap();
                if (bgBitmap == null || bgBitmap.isRecycled()) return;

                drawWithBg(left, top, right, mBottom, iconBitmap, bgBitmap, text, canvas);
            }
        }
    }

    /**
     * The cover width is the height times 1.818, right-aligned one pixel inside left + right.
     * Example: height 40 gives width 72, and with left 0 and right 300 mLeft becomes 228.
     */
    public void drawWithBg(int left, int top, int right, int mHeight, Bitmap iconBitmap, Bitmap bgBitmap, String text, Canvas canvas) {
        this.mHeight = mHeight;
        this.mWidth = (int) (mHeight * 1.818F);
        this.mLeft = left + right - mWidth - 1;
        this.mTop = top + 1;

        canvas.save();
        canvas.translate(this.mLeft, this.mTop);

        canvas.drawBitmap(bgBitmap, null, getRect(0, 0, this.mWidth, this.mHeight), mPaint);
        drawSubscriptionPermissionCover(canvas, mPaint, iconBitmap, text);

        canvas.restore();
    }

    /**
     * Resolves the themed drawable on every call, so a theme switch takes effect at the next draw.
     */
    public Bitmap getBgBitmap() {
        int resId = ThemeResourceManager.getThemedDrawable(HexinApplication.getApp(), com.ellevik.stockscreener.R.drawable.cover_kline_tech);

        return BitmapCacheManager.getInstance().getResourceBitmap(HexinApplication.getApp(), resId);
    }

    public int getCoverResId() {
        return resId;
    }

    /**
     * ascent is negative, so descent - ascent is the full line height, rounded up to a whole
     * pixel.
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Like the other geometry getters, this returns the value from the most recent draw path.
     */
    @Override
    public int getHeight() {
        return mHeight;
    }

    public int getLeft() {
        return mLeft;
    }

    public Rect getRect(int left, int top, int right, int bottom) {
        if (mDestRect == null) {
            mDestRect = new Rect();
        }
        mDestRect.set(left, top, right, bottom);
        return mDestRect;
    }

    public int getTop() {
        return mTop;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public boolean shouldInterceptTouchEvent() {
        return true;
    }

    /**
     * Visibility is updated only when the id actually changes: 0 hides the cover and any other id
     * shows it.
     */
    public void setCoverResId(int paramInt) {
        if (this.resId != paramInt) {
            this.resId = paramInt;
            if (this.resId == 0) {
                mVisibleablity = View.INVISIBLE;
            } else {
                mVisibleablity = View.VISIBLE;
            }
        }
    }

    public void setDownloadedBitmap(Bitmap bitmap) {
        mDownloadedBitmap = bitmap;
    }

    public void setPayConfig(PayConfigInfo payConfig) {
        mPayConfig = payConfig;
    }

    /**
     * Clearing mTechInfo and reloading mPayConfig keeps the caption and icon in step with the new
     * id; with no product type the pay config becomes null.
     */
    public void setTechId(int techId) {
        mTechId = techId;
        // techId改变意味着PayConfig所绑定的productType有可能也跟着改变
        mTechInfo = null;
        Product.Type type = TechConfig.getProductType(techId);
        if (type == null) {
            mPayConfig = null;
        } else {
            mPayConfig = PayConfigManager.INSTANCE.getPayConfigInfo(type.getId());
        }
    }

    @Override
    public void draw(int mleft, int mtop, Canvas canvas) {
    }
}
