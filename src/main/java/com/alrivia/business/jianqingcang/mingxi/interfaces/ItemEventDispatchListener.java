/*
 * Callback contract through which record rows report expand/collapse toggles and share taps.
 */
package com.alrivia.business.jianqingcang.mingxi.interfaces;

public interface ItemEventDispatchListener {
    void onMenuExpanded(String date, boolean loadMenu);

    void startShareEvent();
}
