package com.evtanix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanix.app.event.param.EQParam;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageEventListener;
import unnamed.SelectionListener3;

/**
 * A row of text buttons of which one is selected (the page tabs of a TabStackController, the
 * stock buttons of a CurveSurfaceView). Each button carries a button id, the data id of the page
 * it stands for and a command value (a stock code, for instance). Selecting another button, by a
 * click or setButtonFocus, tells the listener the new index and data id.
 */
public class ButtonBar extends LinearLayout implements PageEventListener, View.OnClickListener {

    public final List<TextView> buttonList = new ArrayList<>();
    private final List<int[]> buttonIds = new ArrayList<>();
    private final List<String> commandValues = new ArrayList<>();

    /** The cbas name of the current selection, when the bar reports one. */
    public String currentCbas;

    private int selectedIndex = 0;
    private SelectionListener3 selectedChangeListener;
    private boolean userAction = true;
    private boolean paramForAll = true;

    public ButtonBar(Context context) {
        super(context);
    }

    public ButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Appends a button; it is selected when it is the first. */
    public TextView addButton(String title, int buttonId, int dataId, String commandValue) {
        TextView button = new TextView(getContext());
        button.setText(title);
        button.setOnClickListener(this);
        buttonList.add(button);
        buttonIds.add(new int[]{buttonId, dataId});
        commandValues.add(commandValue);
        addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        initThemeAndView();
        return button;
    }

    /** Marks the selected button; the others are shown unselected. */
    public void initThemeAndView() {
        for (int i = 0; i < buttonList.size(); i++) {
            buttonList.get(i).setSelected(i == selectedIndex);
        }
    }

    /** Sets the selection without telling the listener; an index out of range selects the first. */
    public void initSelectedIndex(int index) {
        selectedIndex = index >= 0 && index < buttonList.size() ? index : 0;
        initThemeAndView();
    }

    /**
     * Selects index; when the selection changes, the listener gets the new index and data id. An
     * index out of range does nothing.
     */
    public void setButtonFocus(int index) {
        if (index < 0 || index >= buttonList.size() || index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        initThemeAndView();
        if (selectedChangeListener != null) {
            int dataId = getDataId(index);
            selectedChangeListener.onSelectedChange(index, dataId);
            selectedChangeListener.onSelectedIdChange(dataId);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** The index of the button whose data id is dataId, or -1. */
    public int getSelectedIndex(int dataId) {
        for (int i = 0; i < buttonIds.size(); i++) {
            if (buttonIds.get(i)[1] == dataId) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the button whose command value is value, or -1. */
    public int getIndexWithCommandValue(String value) {
        return value == null ? -1 : commandValues.indexOf(value);
    }

    /** -1 for an index out of range. */
    public int getButtonId(int index) {
        return index >= 0 && index < buttonIds.size() ? buttonIds.get(index)[0] : -1;
    }

    /** -1 for an index out of range. */
    public int getDataId(int index) {
        return index >= 0 && index < buttonIds.size() ? buttonIds.get(index)[1] : -1;
    }

    /** null for an index out of range. */
    public String getCommandValue(int index) {
        return index >= 0 && index < commandValues.size() ? commandValues.get(index) : null;
    }

    public void setSelectedChangeListener(SelectionListener3 listener) {
        this.selectedChangeListener = listener;
    }

    /** False while the selection is set by code rather than by the user. */
    public boolean isUserAction() {
        return userAction;
    }

    public void setIsUserAction(boolean userAction) {
        this.userAction = userAction;
    }

    /** Whether the runtime parameter goes to every page of the bar. */
    public boolean isParamForAll() {
        return paramForAll;
    }

    @Override
    public void onClick(View view) {
        setButtonFocus(buttonList.indexOf(view));
    }

    /** Messages for the bar; none is handled here, 0 is returned. */
    public int OnNotifyProcess(String message) {
        return 0;
    }

    @Override
    public void onActivity() {
    }

    @Override
    public void onPageFinishInflate() {
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
    }

    @Override
    public void onForeground() {
        initThemeAndView();
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onRemove() {
        selectedChangeListener = null;
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }
}
