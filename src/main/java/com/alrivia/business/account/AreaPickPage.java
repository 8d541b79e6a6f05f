/*
 * Lets the user pick a country or area code and returns it to the page that opened it. The caller
 * passes an AreaCodeListener as a runtime parameter. A tap on a non-header row of the area list
 * reports that row's code and length to the listener, then goes back with a BackAction. Inflation
 * builds the area list over mAreaList and an index list from a letter string-array resource, then
 * attaches the search listener. Touching the page moves focus off the search field and hides the
 * keyboard.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.common.adapters.AreaCodeAdapter;
import com.alrivia.business.common.adapters.LetterAdapter;
import com.alrivia.business.common.callback.AreaCodeListener;
import com.alrivia.sdk.commondatas.entities.AreaCodeEntity;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BackAction;
import unnamed.ThemeResourceManager;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class AreaPickPage extends BaseLinearComponentContainer {

    /**
     * The same list instance is handed to AreaCodeAdapter, so the visible rows change by editing
     * this list and then calling notifyDataSetChanged.
     */
    private List<AreaCodeEntity> mAreaList = new ArrayList<>();
    private AreaCodeAdapter mAreaAdapter;
    private EditText searchEt;
    private AreaCodeListener areaCodeListener;

    public AreaPickPage(Context context) {
        super(context);
    }

    public AreaPickPage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AreaPickPage(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(R.string.country_location));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initView must run before initListener, which uses the searchEt and mAreaAdapter set
        // there.
        initView();
        initListener();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
    }

    @Override
    public void onRemove() {
        super.onRemove();
        // Dropping the listener on removal means the page no longer holds the caller, and later
        // taps report nothing.
        areaCodeListener = null;
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        super.parseRuntimeParam(param);
        // Only a value type of 1001 carrying an AreaCodeListener is taken; any other parameter
        // leaves the current listener as it is.
        if (param.getValueType() == 1001
                && param.getValue() instanceof AreaCodeListener) {
            areaCodeListener = (AreaCodeListener) param.getValue();
        }
    }

    private void initListener() {
        searchEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the search text empties the area list and refreshes the adapter.
                mAreaList.clear();
                mAreaAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        RecyclerView countryRv = findViewById(R.id.country_rv);
        RecyclerView letterRv = findViewById(R.id.letter_rv);
        searchEt = findViewById(R.id.search_et);
        mAreaAdapter = new AreaCodeAdapter(mAreaList);
        countryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        countryRv.setAdapter(mAreaAdapter);
        mAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no listener set, taps do nothing and the page stays open; header rows are
            // ignored in every case.
            if (areaCodeListener != null){
                if (!mAreaList.get(position).isHeader()) {
                    areaCodeListener.onAreaItemClick(mAreaList.get(position).getAreaCode(),
                            mAreaList.get(position).getLength());
                    MiddlewareProxy.executorAction(new BackAction(1));
                }
            }
        });

        // The letters are copied into an ArrayList because LetterAdapter takes a list rather than
        // the resource array.
        String[] letterArray = getContext().getResources().getStringArray(com.alrivia.business.R.array.letter_array);
        ArrayList<String> letterList = new ArrayList<>();
        Collections.addAll(letterList, letterArray);
        LetterAdapter letterAdapter = new LetterAdapter(letterList);
        letterRv.setLayoutManager(new LinearLayoutManager(getContext()));
        letterRv.setAdapter(letterAdapter);

        // Making the container focusable lets requestFocus take focus from the search field before
        // the keyboard is hidden. Returning false leaves the touch unconsumed, so normal dispatch
        // continues.
        setOnTouchListener((view, event) -> {

            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);

            return false;
        });
    }
}
