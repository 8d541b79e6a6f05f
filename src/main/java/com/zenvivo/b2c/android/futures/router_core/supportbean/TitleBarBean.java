/*
 * Holds title bar settings for a page: optional left, middle and right views, a title text, and
 * colour resource ids for the bar background and the status bar. It also keeps visibility flags
 * for the whole bar, each of its three parts and its divider. Every flag starts true, and every
 * view and the title start null. Most setters return this for chaining, but the two colour setters
 * return void, so they cannot sit inside a chain.
 */
package com.zenvivo.b2c.android.futures.router_core.supportbean;

import android.view.View;

public class TitleBarBean {

    private View mLeftView = null;
    private View mMiddleView = null;
    private View mRightView = null;

    private boolean isTitleBarVisible = true;
    private boolean isTitleBarLeftVisible = true;
    private boolean isTitleBarMiddleVisible = true;
    private boolean isTitleBarRightVisible = true;
    private boolean isTitleBarDividerVisible = true;

    private String mTitle = null;
    /**
     * -1 marks that no colour was set; both colour fields start at this value and keep it until
     * their setter runs.
     */
    private int mTitleBarBackgroundColorRes = -1;
    private int mStatusBarColorRes = -1;

    public View getLeftView() {
        return mLeftView;
    }

    public View getMiddleView() {
        return mMiddleView;
    }

    public View getRightView() {
        return mRightView;
    }

    public int getStatusBarColorRes() {
        return mStatusBarColorRes;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTitleBarBackgroundColorRes() {
        return mTitleBarBackgroundColorRes;
    }

    public boolean isTitleBarDividerVisible() {
        return isTitleBarDividerVisible;
    }

    public boolean isTitleBarLeftVisible() {
        return isTitleBarLeftVisible;
    }

    public boolean isTitleBarMiddleVisible() {
        return isTitleBarMiddleVisible;
    }

    public boolean isTitleBarRightVisible() {
        return isTitleBarRightVisible;
    }

    public boolean isTitleBarVisible() {
        return isTitleBarVisible;
    }

    public TitleBarBean setLeftView(View leftView) {
        this.mLeftView = leftView;
        return this;
    }

    public TitleBarBean setMiddleView(View middleView) {
        this.mMiddleView = middleView;
        return this;
    }

    public TitleBarBean setRightView(View rightView) {
        this.mRightView = rightView;
        return this;
    }

    /**
     * Returns void, unlike the view, title and visibility setters, so it must be called as its own
     * statement.
     */
    public void setStatusBarColorRes(int statusBarColorRes) {
        this.mStatusBarColorRes = statusBarColorRes;
    }

    public TitleBarBean setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * Also returns void; a chain such as new
     * TitleBarBean().setTitle(t).setTitleBarBackgroundColorRes(c) compiles only as the last call,
     * because nothing can be chained after it.
     */
    public void setTitleBarBackgroundColorRes(int titleBarBackgroundColorRes) {
        this.mTitleBarBackgroundColorRes = titleBarBackgroundColorRes;
    }

    public TitleBarBean setTitleBarDividerVisible(boolean titleBarDividerVisible) {
        isTitleBarDividerVisible = titleBarDividerVisible;
        return this;
    }

    public TitleBarBean setTitleBarLeftVisible(boolean titleBarLeftVisible) {
        isTitleBarLeftVisible = titleBarLeftVisible;
        return this;
    }

    public TitleBarBean setTitleBarMiddleVisible(boolean titleBarMiddleVisible) {
        isTitleBarMiddleVisible = titleBarMiddleVisible;
        return this;
    }

    public TitleBarBean setTitleBarRightVisible(boolean titleBarRightVisible) {
        isTitleBarRightVisible = titleBarRightVisible;
        return this;
    }

    public TitleBarBean setTitleBarVisible(boolean titleBarVisible) {
        isTitleBarVisible = titleBarVisible;
        return this;
    }
}
