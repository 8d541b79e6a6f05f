/*
 * A title bar with four LinearLayout slots: left, middle, left-middle and right. The slots are
 * found after inflation and then filled either from a TitleStruct or with a default back button
 * and title. setTitleBarStruct chooses between hiding the bar, showing defaults and populating it.
 * Filling always clears the slots first, then adds views from buildLeftView and buildTitleView.
 * Those two methods create one back button and one title TextView on first use, keep them in
 * fields and reuse them on later calls. While attached to a window the bar is registered with
 * ThemeManager, so the title color is refreshed on theme changes.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.BackAction;
import unnamed.DimensionHolder;
import unnamed.PageStatHelper;
import unnamed.SelectionListener2;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;

/**
 * Registers itself with ThemeManager only between attach and detach; notifyThemeChanged is the
 * callback that re-applies the title color.
 */
public class TitleBar extends RelativeLayout implements SelectionListener2 {

    public static final String CBAS_ID = "9003";
    /**
     * Created on the first buildLeftView call that has no custom left view, then reused, so its
     * click listener is attached only once.
     */
    public View backButton = null;
    /**
     * Single title TextView created by buildTitleView; until then getTitle returns null and
     * setTitle and refreshTextColor do nothing.
     */
    public TextView titleText = null;
    /**
     * The four containers are assigned in onFinishInflate and stay null if the expected ids are
     * not in the inflated layout; the null-tolerant helpers then skip them.
     */
    public LinearLayout leftContainer = null;
    public LinearLayout middleContainer = null;
    public LinearLayout rightContainer = null;
    public LinearLayout leftMiddleContainer = null;
    /**
     * Read at click time rather than when the button is built, so it can be set or removed at any
     * point.
     */
    public OnBackActionListener onBackActionListener = null;
    
    /**
     * One shared params instance, given to every custom left view in buildLeftView.
     */
    public LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

    public interface OnBackActionListener {
        void onBackAction();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context) {
        super(context);
    }

    /**
     * Static accessor the back button's click listener calls on each click to read the current
     * listener.
     */
    public static OnBackActionListener getOnBackActionListener(TitleBar titleBar) {
        return titleBar.onBackActionListener;
    }

    /**
     * 往序列右侧容器添加设置字体按钮
     */
    public void addSetFontView(){
        // Clearing first makes this replace the right slot's content instead of adding a second
        // icon.
        clearContainer(rightContainer);
        View fontView = ViewUtil2.createIconView(getContext(),R.drawable.textsize_setting_img);
        fontView.setTag("webfontset");
        fontView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                MiddlewareProxy.showFontSettingDialog(getContext());
            }
        });
        addViewSafely(rightContainer, fontView);
    }
    /**
     * 清空指定容器
     */
    public final void clearContainer(ViewGroup container){
        // A null container is ignored, so callers may pass a slot that onFinishInflate did not
        // find.
        if (null == container) {
            return;
        }
        container.removeAllViews();
    }
    
    public final void addViewSafely(ViewGroup viewgroup, View view) {
        // Either argument may be null; this covers a missing slot and an optional view such as a
        // struct's absent right view.
        if (null == viewgroup || null == view) {
            return;
        }
        viewgroup.addView(view);
    }

    public String getTitle() {
        if (null != titleText) {
            // Returns null, not an empty string, when no title view has been built yet.
            return titleText.getText().toString();
        }
        return null;
    }

    public void setTitle(String title) {
        if (null != titleText) {
            titleText.setText(title);
        }
    }

    /**
     * 根据标题结构设置标题栏
     * @param titleStruct
     * @param defaultTitle 默认title
     */
    public void setTitleBarStruct(TitleStruct titleStruct, String defaultTitle) {
        // A null struct hides the bar but still fills it with the default back button and title,
        // so a later setVisibility(VISIBLE) has content to show. An invisible struct hides the bar
        // and leaves it empty. Any other struct shows the bar and populates it.
        if (titleStruct == null) {
            setVisibility(View.GONE);
            setDefaultTitle(defaultTitle);
            return;
        }
        if (!titleStruct.isVisible()) {
            setVisibility(View.GONE);
            clearAllContainers();
            return;
        }

        setVisibility(View.VISIBLE);
        populateTitleBar(titleStruct, defaultTitle);
    }

    /**
     * 创建默认的标题结构
     */
    private void setDefaultTitle(String defaultTitle) {
        // Passing null to both builders makes them fall back to the shared back button and title
        // TextView.
        clearAllContainers();
        if (null == defaultTitle) {
            defaultTitle = "";
        }
        View leftView = buildLeftView(null);
        View centerView = buildTitleView(null, defaultTitle);
        addViewSafely(leftContainer, leftView);
        addViewSafely(middleContainer, centerView);
    }

    /**
     * 清空所有容器
     */
    public final void clearAllContainers() {
        // Each slot is checked separately because any of them may be missing from the layout.
        if (leftContainer != null) {
            leftContainer.removeAllViews();
        }
        if (middleContainer != null) {
            middleContainer.removeAllViews();
        }
        if (rightContainer != null) {
            rightContainer.removeAllViews();
        }
        if (leftMiddleContainer != null) {
            leftMiddleContainer.removeAllViews();
        }
    }

    /**
     * 创建并填充标题栏的各个部分（左、中、左中、右）
     *
     * @param titleStruct TitleStruct 对象，包含标题栏布局信息
     */
    public final void populateTitleBar(TitleStruct titleStruct, String defaultTitle) {
        // 清空所有容器
        clearContainer(leftContainer);
        // Emptying every slot first also detaches the reused back button and title TextView from
        // their old parent, which addView needs before they can be added again.
        clearContainer(middleContainer);
        clearContainer(rightContainer);
        clearContainer(leftMiddleContainer);

        // 确保 defaultTitle 不为空
        if (defaultTitle == null) {
            defaultTitle = "";
        }

        // 构建左、中、右视图
        View leftView = buildLeftView(titleStruct);
        // The left and title views are built even when their slot is hidden, so the shared views
        // are created and updated either way.
        View centerView = buildTitleView(titleStruct, defaultTitle);
        View leftMiddleView = buildTitleView(titleStruct, defaultTitle);
        // The right side has no default view; when the struct gives none, the right slot simply
        // stays empty.
        View rightView = titleStruct.getRightView();

        // 控制左视图显示
        if (titleStruct.isLeftVisible()) {
            addViewSafely(leftContainer, leftView);
        }

        // 控制中视图显示
        if (titleStruct.isMiddleVisible()) {
            addViewSafely(middleContainer, centerView);
        }

        // When the left-middle slot is used, the middle slot is emptied again, so the title
        // appears in only one of the two places.
        if (titleStruct.isLeftMiddleVisible()) {
            clearContainer(middleContainer);
            addViewSafely(leftMiddleContainer, leftMiddleView);
        }


        // 控制右视图显示
        if (rightView != null && titleStruct.isRightVisible()) {
            addViewSafely(rightContainer, rightView);
        }
    }

    /**
     * 构建标题视图，根据TitleStruct的中视图存在与否，决定使用自定义视图或标题文本
     *
     * @param titleStruct TitleStruct 对象，包含标题栏布局信息
     * @param defaultTitle 默认标题文本
     * @return 标题视图，可能是自定义视图或TextView
     */
    public final View buildTitleView(TitleStruct titleStruct, String defaultTitle) {
        // A custom middle view from the struct wins. Otherwise the shared TextView shows the
        // struct's middle text if it is non-empty, else defaultTitle. Example: middle text "" with
        // defaultTitle "Quotes" shows "Quotes".
        View customMiddleView = null;
        String customTitleText = null;

        if (titleStruct != null) {
            customMiddleView = titleStruct.getMiddleView();
            customTitleText = titleStruct.getMiddleText();
        }

        if (customMiddleView == null) {
            if (titleText == null) {
                titleText = (TextView) ViewUtil2.createMiddleText(getContext(), defaultTitle);
                // The color is applied right after creation because refreshTextColor skips a null
                // titleText, and a theme change before this point would not have reached it.
                refreshTextColor();
                titleText.setTag("1001");
            }

            // 设置标题文本，优先使用自定义标题，否则使用默认标题
            if (customTitleText != null && !"".equals(customTitleText)) {
                defaultTitle = customTitleText;
            }
            titleText.setText(defaultTitle);
            
            // The size is set on every call, not only at creation, so each rebuild resets it to
            // the dimension value.
            int textSize = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.lgt_name_text_size);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);// 这里不应该根据设备换算，直接传获取px即可
            // The content description tracks the text actually shown, including the fallback
            // title.
            titleText.setContentDescription(defaultTitle);

            return titleText;
        } else {
            return customMiddleView;
        }
    }

    /**
     * 构建左侧视图，根据 TitleStruct 的左侧视图是否存在，决定使用自定义视图或默认返回按钮
     *
     * @param titleStruct TitleStruct 对象，包含标题栏布局信息
     * @return 左侧视图，可能是自定义视图或默认返回按钮
     */
    public final View buildLeftView(TitleStruct titleStruct) {
        // A custom left view from the struct wins; otherwise the shared back button is returned,
        // built on first use.
        View leftView = null;
        if (titleStruct != null) {
            leftView = titleStruct.getLeftView();
        }

        if (leftView == null) {
            if (backButton == null) {
                backButton = LayoutInflater.from(getContext()).inflate(R.layout.left_back_layout, null);
                backButton.setContentDescription(getResources().getString(R.string.contentdes_stocksearch_gotoback));
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This runs before either back path, so it happens whether a listener or
                        // the default BackAction handles the click.
                        PageStatHelper.onPageReturn(1);
                        // With no listener set, the click falls through to a BackAction executed
                        // by MiddlewareProxy.
                        if (TitleBar.getOnBackActionListener(TitleBar.this) != null) {
                            TitleBar.getOnBackActionListener(TitleBar.this).onBackAction();
                        } else {
                            MiddlewareProxy.executorAction(new BackAction(1));
                        }
                    }
                });

                backButton.setTag("1000");
            }
            return backButton;
        } else {
            // 确保自定义左视图具有正确的布局参数
            leftView.setLayoutParams(childLayoutParams);
            return leftView;
        }
    }

    /**
     * 移除右键
     */
    public void removeRight() {
        clearContainer(rightContainer);
    }

    /**
     * 添加到rightContainer
     */
    public void setRightView(View v){
        // Clearing first makes each of these setters replace the slot's content; a null v just
        // leaves the slot empty.
        clearContainer(rightContainer);
        addViewSafely(rightContainer, v);
    }

    /**
     * 添加到leftMiddle容器
     *
     * @param v 要添加的视图
     */
    public void setLeftMiddleView(View v){
        clearContainer(leftMiddleContainer);
        addViewSafely(leftMiddleContainer, v);
    }


    /**
     * 添加到middleContainer
     */
    public void setMiddleView(View v) {
        clearContainer(middleContainer);
        addViewSafely(middleContainer, v);
    }

    public LinearLayout getmLeftContainer() {
        return leftContainer;
    }

    public LinearLayout getmMiddleContainer() {
        return middleContainer;
    }

    public LinearLayout getmRightContainer() {
        return rightContainer;
    }

    public LinearLayout getLeftMiddleContainer() {return leftMiddleContainer;}

    public void setOnBackActionOnTopListener(OnBackActionListener listener) {
        // Only one listener is kept; setting another replaces the previous one, and passing null
        // restores the default back behavior.
        this.onBackActionListener = listener;
    }

    public void removeOnBackActionOnTopListener() {
        setOnBackActionOnTopListener(null);
    }

    public void setBGColorRes(int resID) {
        // The themed color is resolved once here; notifyThemeChanged refreshes only the title text
        // color, not this background.
        int color = ThemeResourceManager.getThemedColor(getContext(), resID);
        this.setBackgroundColor(color);
    }

    public void setMiddleTitle(String middleTitle) {
        View middleContainer = this.middleContainer;
        if (middleContainer != null) {
            // This finds its target by the title_bar_middle id inside the middle slot, not through
            // titleText. It does nothing unless a TextView with that id is present.
            View v = middleContainer.findViewById(com.alrivia.business.R.id.title_bar_middle);
            if (v != null && v instanceof TextView) {
                ((TextView) v).setText(middleTitle);
            }
        }
    }

    public void setLeftMiddleTitle(String leftMiddleTitle) {
        View leftMiddleContainer = this.leftMiddleContainer;
        if (leftMiddleContainer != null) {
            // Same lookup as setMiddleTitle, but inside the left-middle slot and by the
            // title_bar_left_middle id.
            View v = leftMiddleContainer.findViewById(com.alrivia.business.R.id.title_bar_left_middle);
            if (v != null && v instanceof TextView) {
                ((TextView) v).setText(leftMiddleTitle);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The slots only exist after inflation finishes, so slot-filling calls made before this
        // point are skipped by the null checks.
        leftContainer = findViewById(com.alrivia.business.R.id.title_bar_left_container);
        middleContainer = findViewById(com.alrivia.business.R.id.title_bar_middle_container);
        rightContainer = findViewById(com.alrivia.business.R.id.title_bar_right_container);
        leftMiddleContainer = findViewById(R.id.title_bar_left_middle_container);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing on attach catches any theme change that happened while the bar was detached
        // and not listening.
        ThemeManager.addThemeChangeListener(this);
        refreshTextColor();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super keeps theme callbacks from reaching a view that is leaving
        // the window.
        ThemeManager.removeThemeChangeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void notifyThemeChanged() {
       refreshTextColor();
    }

    public final void refreshTextColor() {
        if (null != titleText) {
            titleText.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.app_title_text_color));
        }
    }

    public void foldChange(boolean isfolder){
        // getLayoutParams() is null until the bar has been given layout params, so this needs the
        // bar to already sit in a parent layout. The height is re-resolved from titlebar_height on
        // each call.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_height);
        setLayoutParams(params);
        requestLayout();
    }
}
