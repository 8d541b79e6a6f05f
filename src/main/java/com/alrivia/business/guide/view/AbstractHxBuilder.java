package com.alrivia.business.guide.view;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.alrivia.business.guide.HxPopupPosition;

/**
 * Base for popup builders. Each setter stores one option in mPopupInfoBuilder and returns this, so
 * calls can be chained. Subclasses choose the popup type in asCustom.
 */
public abstract class AbstractHxBuilder {

    /**
     * 上下文
     */
    @NonNull
    private Context mContext;

    /**
     * 用于生成弹窗
     */
    private final HxPopupInfo.HxPopupInfoBuilder mPopupInfoBuilder;

    public AbstractHxBuilder(@NonNull Context context) {
        this.mContext = context;
        // One info builder per instance. Options build up across calls, and the subclasses'
        // asCustom does not reset them, so a reused builder carries earlier settings.
        this.mPopupInfoBuilder =  new HxPopupInfo.HxPopupInfoBuilder(context);
    }

    /**
     * 设置弹窗的动画时长
     *
     * @param animationDuration 动画时长
     *
     * @return builder
     */
    public AbstractHxBuilder animationDuration(int animationDuration) {
        // The value is passed on unchanged. No range check is made here.
        mPopupInfoBuilder.animationDuration(animationDuration);
        return this;
    }

    /**
     * 用来指定弹窗依附的点
     *
     * @param targetPoint 点
     *
     * @return builder
     */
    public AbstractHxBuilder atPoint(PointF targetPoint) {
        // Stored only. How a point combines with a view anchor is left to HxPopupInfoBuilder.
        mPopupInfoBuilder.atPoint(targetPoint);
        return this;
    }

    /**
     * 依附在此View上显示
     *
     * @param targetView 目标view
     *
     * @return builder
     */
    public AbstractHxBuilder atView(View targetView) {
        // Read back through getAtView and copied as the target view when BasePopupWrapView builds
        // the popup config.
        mPopupInfoBuilder.atView(targetView);
        return this;
    }

    /**
     * 是否自动关闭弹窗
     *
     * @param autoDismiss 是否自动关闭弹窗
     *
     * @return builder
     */
    public AbstractHxBuilder autoDismiss(Boolean autoDismiss) {
        // This and the other boxed Boolean setters forward null as is, so what null means is up to
        // HxPopupInfoBuilder.
        mPopupInfoBuilder.autoDismiss(autoDismiss);
        return this;
    }

    /**
     * 是否自动在Dialog显示的时候，让内部第1个EditText获取焦点
     *
     * @param isFocusEditText 是否自动在Dialog显示的时候，让内部第1个EditText获取焦点
     *
     * @return builder
     */
    public AbstractHxBuilder autoFocusEditText(boolean isFocusEditText) {
        mPopupInfoBuilder.autoFocusEditText(isFocusEditText);
        return this;
    }

    /**
     * 是否自动显示软键盘
     *
     * @param autoOpenSoftInput 是否自动显示软键盘
     *
     * @return builder
     */
    public AbstractHxBuilder autoOpenSoftInput(Boolean autoOpenSoftInput) {
        mPopupInfoBuilder.autoOpenSoftInput(autoOpenSoftInput);
        return this;
    }

    /**
     * 设置弹窗主体的圆角
     *
     * @param borderRadius 圆角
     *
     * @return builder
     */
    public AbstractHxBuilder borderRadius(float borderRadius) {
        mPopupInfoBuilder.borderRadius(borderRadius);
        return this;
    }

    /**
     * 自定义用于控制弹窗生命周期的宿主
     */
    public AbstractHxBuilder customHostLifecycle(Lifecycle customHostLifecycle) {
        mPopupInfoBuilder.customHostLifecycle(customHostLifecycle);
        return this;
    }

    /**
     * 点击返回键是否关闭弹窗
     *
     * @param dismissOnBackPressed 点击返回键是否关闭弹窗
     *
     * @return builder
     */
    public AbstractHxBuilder dismissOnBackPressed(Boolean dismissOnBackPressed) {
        mPopupInfoBuilder.dismissOnBackPressed(dismissOnBackPressed);
        return this;
    }

    /**
     * 点击弹窗之外是否关闭弹窗
     *
     * @param dismissOutSize 点击弹窗之外是否关闭弹窗
     *
     * @return builder
     */
    public AbstractHxBuilder dismissOnTouchOutside(Boolean dismissOutSize) {
        mPopupInfoBuilder.dismissOnTouchOutside(dismissOutSize);
        return this;
    }

    /**
     * 是否启用手势拖拽
     *
     * @param enableDrag 是否启用手势拖拽
     *
     * @return builder
     */
    public AbstractHxBuilder enableDrag(boolean enableDrag) {
        mPopupInfoBuilder.enableDrag(enableDrag);
        return this;
    }

    /**
     * 是否允许在应用进入后台时显示弹窗
     *
     * @param enableShowWhenAppBackground 是否启用应用进入后台时显示弹窗
     *
     * @return builder
     */
    public AbstractHxBuilder enableShowWhenAppBackground(boolean enableShowWhenAppBackground) {
        mPopupInfoBuilder.enableShowWhenAppBackground(enableShowWhenAppBackground);
        return this;
    }

    /**
     * 获取popupInfo
     */
    public HxPopupInfo getPopupInfo() {
        // Called by each subclass's asCustom. The result goes to BasePopupWrapView, which falls
        // back to a default config when it is null.
        return mPopupInfoBuilder.getPopupInfo();
    }

    /**
     * 是否有毛玻璃效果
     *
     * @param hasBlurBg 是否有毛玻璃效果
     *
     * @return builder
     */
    public AbstractHxBuilder hasBlurBg(boolean hasBlurBg) {
        mPopupInfoBuilder.hasBlurBg(hasBlurBg);
        return this;
    }

    /**
     * 设置是否有导航栏
     */
    public AbstractHxBuilder hasNavigationBar(boolean hasNavigationBar) {
        // Primitive flag, so unlike the Boolean setters it cannot be left unset by passing null.
        mPopupInfoBuilder.hasNavigationBar(hasNavigationBar);
        return this;
    }

    /**
     * 是否有阴影背景
     *
     * @param hasShadowBg 是否有阴影背景
     *
     * @return builder
     */
    public AbstractHxBuilder hasShadowBg(Boolean hasShadowBg) {
        mPopupInfoBuilder.hasShadowBg(hasShadowBg);
        return this;
    }

    /**
     * 设置是否有statusBar
     *
     * @param hasStatusBar 是否有statusBar
     *
     * @return builder
     */
    public AbstractHxBuilder hasStatusBar(boolean hasStatusBar) {
        mPopupInfoBuilder.hasStatusBar(hasStatusBar);
        return this;
    }

    /**
     * 设置statusBar的背景颜色
     */
    public AbstractHxBuilder statusBarBgColor(int color) {
        mPopupInfoBuilder.statusBarBgColor(color);
        return this;
    }

    /**
     * 是否有statusBar阴影
     *
     * @param hasStatusBarShadow 是否有statusBar阴影
     */
    public AbstractHxBuilder hasStatusBarShadow(boolean hasStatusBarShadow) {
        mPopupInfoBuilder.hasStatusBarShadow(hasStatusBarShadow);
        return this;
    }

    /**
     * 是否让弹窗水平居中
     *
     * @param popupPositionAlignCenter 弹窗是否水平居中
     *
     * @return builder
     */
    public AbstractHxBuilder isCenterHorizontal(boolean popupPositionAlignCenter) {
        mPopupInfoBuilder.isCenterHorizontal(popupPositionAlignCenter);
        return this;
    }

    /**
     * @param clickThrough 是否启用点击穿透
     *
     * @return builder
     */
    public AbstractHxBuilder isClickThrough(boolean clickThrough) {
        mPopupInfoBuilder.isClickThrough(clickThrough);
        return this;
    }

    /**
     * 是否覆盖软件键盘
     *
     * @param isCoverSoftInput 是否覆盖软件键盘
     *
     * @return builder
     */
    public AbstractHxBuilder isCoverSoftInput(Boolean isCoverSoftInput) {
        mPopupInfoBuilder.isCoverSoftInput(isCoverSoftInput);
        return this;
    }

    /**
     * 是否启用黑暗模式
     *
     * @param isDarkTheme 是否启用黑暗模式
     *
     * @return builder
     */
    public AbstractHxBuilder isDarkTheme(boolean isDarkTheme) {
        mPopupInfoBuilder.isDarkTheme(isDarkTheme);
        return this;
    }

    /**
     * 是否dismiss弹窗时，销毁弹窗
     *
     * @param isDestroyOnDismiss Dismiss之后是否销毁弹窗
     *
     * @return builder
     */
    public AbstractHxBuilder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
        mPopupInfoBuilder.isDestroyOnDismiss(isDestroyOnDismiss);
        return this;
    }

    /**
     * 设置是否为亮色导航栏
     */
    public AbstractHxBuilder isLightNavigationBar(boolean isLightNavigationBar) {
        mPopupInfoBuilder.isLightNavigationBar(isLightNavigationBar);
        return this;
    }

    /**
     * 设置是否高亮状态栏
     */
    public AbstractHxBuilder isLightStatusBar(boolean isLightStatusBar) {
        mPopupInfoBuilder.isLightStatusBar(isLightStatusBar);
        return this;
    }

    /**
     * 是否让弹窗主体获取焦点
     */
    public AbstractHxBuilder isRequestFocus(boolean isRequestFocus) {
        mPopupInfoBuilder.isRequestFocus(isRequestFocus);
        return this;
    }

    /**
     * 是否为3D拖拽
     *
     * @param isThreeDrag 是否3D拖拽
     *
     * @return builder
     */
    public AbstractHxBuilder isThreeDrag(boolean isThreeDrag) {
        mPopupInfoBuilder.isThreeDrag(isThreeDrag);
        return this;
    }

    /**
     * 是否保持触摸事件穿透
     *
     * @param touchThrough 是否保持事件穿透
     *
     * @return builder
     */
    public AbstractHxBuilder isTouchThrough(boolean touchThrough) {
        mPopupInfoBuilder.isTouchThrough(touchThrough);
        return this;
    }

    /**
     * 是否使用View模式
     */
    public AbstractHxBuilder isViewMode(boolean isViewMode) {
        mPopupInfoBuilder.isViewMode(isViewMode);
        return this;
    }

    /**
     * 弹窗显示时是否保持设备屏幕常亮
     */
    public AbstractHxBuilder keepScreenOn(boolean keepScreenOn) {
        mPopupInfoBuilder.keepScreenOn(keepScreenOn);
        return this;
    }

    /**
     * 设置弹窗的最大高度
     *
     * @param maxHeight 最大高度
     *
     * @return builder
     */
    public AbstractHxBuilder maxHeight(int maxHeight) {
        // Passed through unchanged. No check against popupHeight is made here.
        mPopupInfoBuilder.maxHeight(maxHeight);
        return this;
    }

    /**
     * 设置弹窗的最大宽度
     *
     * @param maxWidth 最大宽度
     *
     * @return builder
     */
    public AbstractHxBuilder maxWidth(int maxWidth) {
        // Passed through unchanged. No check against popupWidth is made here.
        mPopupInfoBuilder.maxWidth(maxWidth);
        return this;
    }

    /**
     * 是否在弹窗显示的时候，让输入框跟软件键盘显示在一起
     *
     * @param isMoveUpToKeyboard 是否在弹窗显示的时候，让输入框跟软件键盘显示在一起
     *
     * @return builder
     */
    public AbstractHxBuilder moveUpToKeyboard(Boolean isMoveUpToKeyboard) {
        mPopupInfoBuilder.moveUpToKeyboard(isMoveUpToKeyboard);
        return this;
    }

    /**
     * 设置导航栏颜色
     */
    public AbstractHxBuilder navigationBarColor(int navigationBarColor) {
        mPopupInfoBuilder.navigationBarColor(navigationBarColor);
        return this;
    }

    /**
     * 设置弹窗的X方向偏移量
     *
     * @param offsetX X方向偏移量
     *
     * @return builder
     */
    public AbstractHxBuilder offsetX(int offsetX) {
        // Copied into the popup config as paddingLeft.
        mPopupInfoBuilder.offsetX(offsetX);
        return this;
    }

    /**
     * 设置弹窗的Y方向偏移量
     *
     * @param offsetY Y方向偏移量
     *
     * @return builder
     */
    public AbstractHxBuilder offsetY(int offsetY) {
        // Copied into the popup config as paddingTop.
        mPopupInfoBuilder.offsetY(offsetY);
        return this;
    }

    /**
     * 弹窗依附的父布局
     */
    public AbstractHxBuilder parentView(ViewGroup parentView) {
        // Copied into the popup config as contentParent.
        mPopupInfoBuilder.parentView(parentView);
        return this;
    }

    /**
     * 设置弹窗的高度
     *
     * @param height 高度
     *
     * @return builder
     */
    public AbstractHxBuilder popupHeight(int height) {
        mPopupInfoBuilder.popupHeight(height);
        return this;
    }

    /**
     * 设置弹窗的位置
     *
     * @param popupPosition 弹窗位置
     *
     * @return builder
     */
    public AbstractHxBuilder popupPosition(HxPopupPosition popupPosition) {
        // A null position becomes Bottom when BasePopupWrapView converts it.
        mPopupInfoBuilder.popupPosition(popupPosition);
        return this;
    }

    /**
     * 设置弹窗的宽度
     *
     * @param width 宽度
     *
     * @return builder
     */
    public AbstractHxBuilder popupWidth(int width) {
        mPopupInfoBuilder.popupWidth(width);
        return this;
    }

    /**
     * 是否按窗口中心定位弹窗
     *
     * @param positionByWindowCenter 是否按窗口中心定位弹窗
     *
     * @return builder
     */
    public AbstractHxBuilder positionByWindowCenter(boolean positionByWindowCenter) {
        mPopupInfoBuilder.positionByWindowCenter(positionByWindowCenter);
        return this;
    }

    /**
     * 设置window弹窗的回调
     *
     * @param xPopupCallback 回调接口
     *
     * @return builder
     */
    public AbstractHxBuilder setPopupCallback(HXPopupCallback xPopupCallback) {
        // The callback is wrapped so every event reports the BasePopupWrapView rather than the
        // library view. With null, no listener is installed.
        mPopupInfoBuilder.setPopupCallback(xPopupCallback);
        return this;
    }

    /**
     * 设置弹窗后，背景阴影的颜色
     *
     * @param shadowBgColor 背景阴影的颜色
     *
     * @return builder
     */
    public AbstractHxBuilder shadowBgColor(int shadowBgColor) {
        mPopupInfoBuilder.shadowBgColor(shadowBgColor);
        return this;
    }

    /**
     * 设置需要监听的View
     */
    public AbstractHxBuilder watchView(View watchView) {
        mPopupInfoBuilder.watchView(watchView);
        return this;
    }

    /**
     * 拓展布局
     * @param contentView 需要 HxPopupContentView接口
     * @return BasePopupWrapView
     */
    public abstract BasePopupWrapView asCustom(HxPopupContentView contentView);
}
