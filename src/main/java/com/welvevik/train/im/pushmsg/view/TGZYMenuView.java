/*
 * Builds an official-account bottom menu bar whose items come from a menu URL: once inflation
 * finishes, getMenuData fetches and parses the menu off the UI thread and hands the first-level
 * list to addMenuView. addMenuView adds one equal-width text item and one divider per entry.
 * Tapping an item either opens its link in the browser or, when it has second-level entries, calls
 * showMenu. showMenu fills a popup of three fixed slots above the item and stores each slot's link
 * in a field. onClick reads those fields back when a slot is tapped.
 */
package com.welvevik.train.im.pushmsg.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvevik.services.AppUtilProvider;
import com.welvevik.services.ThemeProvider;
import com.welvevik.train.im.pushmsg.model.TGZYMenuModel;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.HexinThreadPool;
import com.welvevik.util.STHexinUtils;

import java.util.List;

import unnamed.ColorRes2;
import unnamed.DimenRes5;
import unnamed.LayoutIds5;
import unnamed.StringRes2;
import unnamed.ViewIds6;

/**
 * Acts as the click listener both for the three inflated menu text views and for the three popup
 * slots, telling them apart by view id in onClick.
 */
public class TGZYMenuView extends LinearLayout implements View.OnClickListener {
    /**
     * Holds the popup currently on screen, if any; showMenu replaces it and dismissPopWindow
     * closes it.
     */
    private PopupWindow mPopupWindow;
    private TextView mTvMenuLeft;
    private TextView mTvMenuCenter;
    private TextView mTvMenuRight;

    /**
     * Links for the popup's three slots, written by showMenu and read by onClick; a slot that
     * showMenu hides keeps whatever link an earlier popup left in its field.
     */
    private String secMenuOneLink;
    private String secMenuTwoLink;
    private String secMenuThreeLink;

    public TGZYMenuView(Context context) {
        super(context);
    }

    public TGZYMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 增加底部菜单栏
     */
    private void addMenuView(List<TGZYMenuModel.OfficialOperationFirstMenu> menuList) {

        // A null entry ends the loop early, so the items before it stay on screen and the ones
        // after it are not added.
        for (int i = 0; i < menuList.size(); i++) {
            final TGZYMenuModel.OfficialOperationFirstMenu firstMenu = menuList.get(i);
            if (firstMenu == null) {
                return;
            }
            final TextView textView = new TextView(getContext());
            // A width of 0 with weight 1.0 makes every item take an equal share of the bar's
            // width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenRes5.tg_font_16sp));
            textView.setTextColor(ThemeProvider.getColor(getContext(), ColorRes2.tg_black_212832));
            // An entry with an empty name gets a numbered placeholder, e.g. the third entry (i =
            // 2) shows "菜单栏3".
            textView.setText(TextUtils.isEmpty(firstMenu.getName()) ? "菜单栏" + (i + 1) : firstMenu.getName());
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A missing or empty second-level list means the tap goes straight to the
                    // entry's own link; otherwise the popup is anchored to this item.
                    if (firstMenu.getSeclist() == null || firstMenu.getSeclist().size() == 0) {
                        //没有二级菜单
                        AppUtilProvider.goBrowser("", firstMenu.getLink());
                    } else {
                        //有二级菜单
                        showMenu(textView, firstMenu.getSeclist());
                    }
                }
            });
            // Each item is followed by a 1dp by 30dp divider converted to pixels; the one after
            // the last item is painted white instead of gray.
            View divideLineView = new View(getContext());
            divideLineView.setLayoutParams(new LayoutParams(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics())
            ));
            divideLineView.setBackgroundColor(ThemeProvider.getColor(getContext(), ColorRes2.tg_gray_E6ECF0));
            if (i == menuList.size() - 1) {
                divideLineView.setBackgroundColor(ThemeProvider.getColor(getContext(), ColorRes2.tg_white));
            }
            addView(textView);
            addView(divideLineView);
        }

    }

    /**
     * 获取公众号菜单栏数据
     */
    private void getMenuData() {
        // Nothing is requested when there is no network, so the bar keeps only its inflated
        // content.
        if (STHexinUtils.isNetConnected(getContext())) {
            HexinThreadPool.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    String menuHttpUrl = getContext().getResources().getString(StringRes2.tg_url_get_official_menu);
                    // The body parsed in onResponse is this synchronous result, fetched on the
                    // pool thread; the asynchronous get acts as the trigger for parsing it.
                    final String resultString = STOkHttpTools.getSync(menuHttpUrl);
                    STOkHttpTools.get(menuHttpUrl, null, new SimpleHttpCallback() {
                        @Override
                        public void onFailure(int code, String errorMsg) {
                            super.onFailure(code, errorMsg);
                        }

                        @Override
                        public void onResponse(String response) {
                            TGZYMenuModel tgzyMenuModel = new TGZYMenuModel();
                            tgzyMenuModel.parse(resultString);
                            // Views are only added when the model reports success, parsing
                            // succeeded and at least one first-level menu exists.
                            if (tgzyMenuModel.isSuccess() && tgzyMenuModel.isParseOk()
                                    && tgzyMenuModel.getMenuList() != null && tgzyMenuModel.getMenuList().size() > 0) {
                                List<TGZYMenuModel.OfficialOperationFirstMenu> menuList = tgzyMenuModel.getMenuList();
                                addMenuView(menuList);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Only the first three entries of menuList are shown, one per fixed slot; any further entries
     * are ignored.
     */
    private void showMenu(View anchor, List<TGZYMenuModel.OfficialOperationSecMenu> menuList) {
        // Closes any popup that is already open before building a new one, so at most one is on
        // screen.
        dismissPopWindow();
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds5.tg_view_push_msg_official_popupwindow, null);

        TextView tvSecMenuOne = view.findViewById(ViewIds6.tv_sec_menu_one);
        TextView tvSecMenuTwo = view.findViewById(ViewIds6.tv_sec_menu_two);
        TextView tvSecMenuThree = view.findViewById(ViewIds6.tv_sec_menu_three);
        // All slots start hidden and only the ones that receive an entry become visible, e.g. two
        // entries show slots one and two.
        tvSecMenuOne.setVisibility(GONE);
        tvSecMenuTwo.setVisibility(GONE);
        tvSecMenuThree.setVisibility(GONE);

        tvSecMenuOne.setOnClickListener(this);
        tvSecMenuTwo.setOnClickListener(this);
        tvSecMenuThree.setOnClickListener(this);

        for (int i = 0; i < menuList.size(); i++) {
            TGZYMenuModel.OfficialOperationSecMenu secMenu = menuList.get(i);
            // A null entry returns before the popup is created, so nothing is shown for that tap.
            if (secMenu == null) {
                return;
            }
            if (i == 0) {
                tvSecMenuOne.setText(secMenu.getSecName());
                tvSecMenuOne.setVisibility(VISIBLE);
                secMenuOneLink = secMenu.getSecLink();
            }
            if (i == 1) {
                tvSecMenuTwo.setText(secMenu.getSecName());
                tvSecMenuTwo.setVisibility(VISIBLE);
                secMenuTwoLink = secMenu.getSecLink();
            }
            if (i == 2) {
                tvSecMenuThree.setText(secMenu.getSecName());
                tvSecMenuThree.setVisibility(VISIBLE);
                secMenuThreeLink = secMenu.getSecLink();
            }
        }

        mPopupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 测量 PopupWindow 内部 View 的宽高，在 showAsDropDown 之前调用
        view.measure(0, 0);
        int popUpWidth = view.getMeasuredWidth();
        int popUpHeight = view.getMeasuredHeight();

        int anchorWidth = anchor.getMeasuredWidth();
        int anchorHeight = anchor.getMeasuredHeight();
        // showAsDropDown places the popup below the anchor, so this offset lifts it above the
        // anchor with a 5px gap; e.g. popup 150 tall and anchor 48 tall give yOffset = -(150 + 48
        // + 5) = -203.
        int yOffset = -(popUpHeight + anchorHeight + 5);// 5为额外给出的偏移量
        // Centers the popup over the anchor; e.g. anchor 120 wide and popup 200 wide give xOffset
        // = (120 - 200) / 2 = -40.
        int xOffset = (anchorWidth - popUpWidth) / 2;// 为了水平居中，计算出水平偏移量

        // The transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void dismissPopWindow() {
        // Any exception raised while dismissing is caught and ignored, so callers such as showMenu
        // and onClick carry on.
        try {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These three views come from the inflated layout. They are registered with this listener,
        // but onClick only matches the popup slot ids, so tapping them just closes any open popup.
        mTvMenuLeft = findViewById(ViewIds6.tv_menu_left);
        mTvMenuCenter = findViewById(ViewIds6.tv_menu_center);
        mTvMenuRight = findViewById(ViewIds6.tv_menu_right);

        mTvMenuLeft.setOnClickListener(this);
        mTvMenuCenter.setOnClickListener(this);
        mTvMenuRight.setOnClickListener(this);

        // Starts the menu fetch once per inflation; the items are added after the views found
        // above.
        getMenuData();//获取菜单栏数据

    }

    @Override
    public void onClick(View view) {
        // Every tap closes the popup first, then at most one of the id checks below opens its
        // stored link.
        dismissPopWindow();
        if (view.getId() == ViewIds6.tv_sec_menu_one) {
            AppUtilProvider.goBrowser("", secMenuOneLink);
        }

        if (view.getId() == ViewIds6.tv_sec_menu_two) {
            AppUtilProvider.goBrowser("", secMenuTwoLink);
        }

        if (view.getId() == ViewIds6.tv_sec_menu_three) {
            AppUtilProvider.goBrowser("", secMenuThreeLink);
        }

    }
}
