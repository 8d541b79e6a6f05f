/*
 * Two callbacks: one passes an open/closed flag, the other an integer title state.
 */
package com.alrivia.business.curve.view.listener;

public interface OnBidShowOrCloseListener {


    //参数：是否打开买盘
    void closeOrOpenBid(boolean isOpen);


    void notifyShowTitle(int titleState);
}
