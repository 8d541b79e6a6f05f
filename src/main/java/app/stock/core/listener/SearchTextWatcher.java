package app.stock.core.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellevik.stockscreener.activity.SearchActivity;

/** The search field: each change searches the new text; an emptied field shows the empty state. */
public class SearchTextWatcher implements TextWatcher {

    private final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateResultVisibility(TextUtils.isEmpty(s.toString().trim()));
    }
}
