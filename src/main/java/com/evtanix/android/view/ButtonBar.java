package com.evtanix.android.view;

import com.evtanix.app.event.param.EQParam;

import unnamed.SelectionListener3;

/**
 * The tab button bar a TabStackController switches its pages with: the selected index, the page
 * (data) id each button stands for, and whether a selection change came from the user. The
 * controller reports nothing back except through the listener it registers.
 */
public interface ButtonBar {

    void onBackground();

    void onRemove();

    void initSelectedIndex(int index);

    void setSelectedChangeListener(SelectionListener3 listener);

    int getSelectedIndex();

    /** Index of the button for the given page id, or -1 when no button stands for it. */
    int getSelectedIndex(int dataId);

    int getDataId(int index);

    void initThemeAndView();

    boolean isUserAction();

    void setIsUserAction(boolean userAction);

    /** Whether a runtime param given to the bar applies to every page rather than the current one. */
    boolean isParamForAll();

    void setButtonFocus(int index);

    void parseRuntimeParam(EQParam param);
}
