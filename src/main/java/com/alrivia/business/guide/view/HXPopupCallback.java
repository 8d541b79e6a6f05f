package com.alrivia.business.guide.view;

/**
 * Events from a popup built through BasePopupWrapView. Every method gets the wrapper, and there
 * are no defaults, so implementers must supply all of them.
 */
public interface HXPopupCallback {
    /**
     * 弹窗被dismiss之前触发
     *
     * @param popupView 弹窗
     */
    void beforeDismiss(BasePopupWrapView popupView);

    /**
     * 弹窗显示之前被触发
     *
     * @param popupView 弹窗
     */
    void beforeShow(BasePopupWrapView popupView);

    /**
     * 返回键事件，返回true代表消费了返回事件，不再传递，返回false，代表未消费，继续向下传递
     *
     * @param popupView 弹窗
     *
     * @return 是否消费返回事件
     */
    boolean onBackPressed(BasePopupWrapView popupView);

    /**
     * 弹窗的点击外部事件
     *
     * @param popupView 弹窗
     */
    void onClickOutside(BasePopupWrapView popupView);

    /**
     * 弹窗创建时回调
     * @param popupView 弹窗
     */
    void onCreated(BasePopupWrapView popupView);

    /**
     * 弹窗已经被dismiss之后回调
     *
     * @param popupView 弹窗
     */
    void onDismiss(BasePopupWrapView popupView);

    /**
     * 弹窗拖拽时回调此方法
     *
     * @param popupView          弹窗
     * @param value              拖拽值
     * @param percent            百分比
     * @param upOrLeft 是否朝上[或朝左]拖拽
     */
    void onDrag(BasePopupWrapView popupView, int value, float percent, boolean upOrLeft);

    /**
     * 软键盘高度更新的变化
     * @param popupView 弹窗
     * @param height 高度
     */
    void onKeyBoardStateChanged(BasePopupWrapView popupView, int height);

    /**
     * 弹窗已经被显示之后回调
     * @param popupView 弹窗
     */
    void onShow(BasePopupWrapView popupView);
}
