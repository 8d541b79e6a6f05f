/*
 * A skinned horizontal bar showing scrolling text with a close icon. The text joins a delisting
 * message and a T+0 tip, always delisting first. For example, with the delisting message "A" and
 * the tip "B", the text is "AB" whichever setter ran last. The close icon only notifies a listener
 * and does not hide the bar. XML attributes set the initial text, text color and background.
 */
package com.alrivia.business.trade;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.landevex.skinwidget.base.SkinLinearLayout;
import com.landevex.view.MarqueeTextView;

import unnamed.StyleableAttrIds;
import unnamed.ThemeResourceManager;

/**
 * 轮播文案控件
 */
public class TradeMarqueeView extends SkinLinearLayout {

  /**
   * Kept so initStyle and initView can inflate, read attributes and resolve themed colors after
   * construction.
   */
  private Context context;
  /**
   * 文字轮播控件
   */
  private MarqueeTextView mTextField;
  /**
   * 关闭事件
   */
  private OnCloseClickListener mListener;
  /**
   * t+0文案
   */
  private String t0Tip;
  /**
   * 退市文案
   */
  private String deListedMsg;

  /**
   * Skips initStyle, so the text, color and background come from the inflated layout.
   */
  public TradeMarqueeView(Context context) {
    super(context);
    this.context = context;
    initView();
  }

  public TradeMarqueeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
    // Must follow initView, because initStyle writes to mTextField.
    initStyle(attrs);
  }

  private void initStyle(AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.TradeMarqueeView);
    // Index 2 gives the text color resource, falling back to lh_color_title_rank1; the color is
    // resolved through the theme manager.
    final int textColor = typedArray.getResourceId(2, R.color.lh_color_title_rank1);
    String text = typedArray.getString(1);
    // Index 0 gives the background; its default of 0 makes setBackgroundResource clear the
    // background.
    int bgColor = typedArray.getResourceId(0, 0);
    setBackgroundResource(bgColor);

    mTextField.setTextColor(ThemeResourceManager.getThemedColor(context, textColor));
    mTextField.setText(text);
    setBackgroundResource(bgColor);

    // Returns the typed array to the system after its values have been read.
    typedArray.recycle();
  }

  private void initView() {
    LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.trade_marqueeview_layout,
        this, true);
    mTextField = findViewById(com.ellevik.stockscreener.R.id.trade_marquee_content_tv);
    ImageView close = findViewById(com.ellevik.stockscreener.R.id.trade_marquee_close_iv);
    // Clicking close only calls the listener, which must hide or remove the bar if needed.
    close.setOnClickListener(view -> {
      if (mListener != null) {
        mListener.onClickCloseView();
      }
    });
  }

  /**
   * 设置t0文案，回调到轮播文字中
   *
   * @param t0Tip t0文案
   */
  public void setT0Tip(String t0Tip) {
    this.t0Tip = t0Tip;
    StringBuilder result = new StringBuilder();
    if (!TextUtils.isEmpty(deListedMsg)) {
      result.append(deListedMsg);
    }
    // Stored before rebuilding, so a later setDeListedTip can append this tip.
    result.append(t0Tip);
    mTextField.setText(result.toString());
  }

  /**
   * 设置退市文案，回调到轮播文字中
   *
   * @param deListedMsg 退市文案
   */
  public void setDeListedTip(String deListedMsg) {
    this.deListedMsg = deListedMsg;
    // The delisting message always leads; the stored T+0 tip is appended only when it is
    // non-empty.
    StringBuilder result = new StringBuilder(deListedMsg);
    if (!TextUtils.isEmpty(t0Tip)) {
      result.append(t0Tip);
    }
    mTextField.setText(result.toString());
  }

  /**
   * 清掉文案
   */
  public void clearTips() {
    // Resets only the stored tips. The displayed text stays until the next setter rebuilds it.
    t0Tip = "";
    deListedMsg = "";
  }

  public String getDeListedMsg() {
    return deListedMsg;
  }

  public String getT0Tip() {
    return t0Tip;
  }

  /**
   * 设置关闭响应事件
   *
   * @param listener 响应实现对象
   */
  public void setCloseListener(OnCloseClickListener listener) {
    mListener = listener;
  }

  public interface OnCloseClickListener {
    /**
     * 按下事件
     */
    void onClickCloseView();
  }

  /**
   * 获取轮播文案
   *
   * @return 轮播文本
   */
  public String getText() {
    // Returns the text currently shown, which may differ from the stored tips after clearTips.
    return this.mTextField.getText().toString();
  }

  /**
   * 设置文案颜色
   *
   * @param color 颜色信息
   */
  public void setTextColor(int color) {
    // Guards against a call before initView has bound the text view.
    if (this.mTextField != null) {
      this.mTextField.setTextColor(color);
    }
  }
}
