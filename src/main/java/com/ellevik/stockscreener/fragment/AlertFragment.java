/*
 * Runs the screen where a user picks a stock, sets up to four price alerts on it and sees their
 * saved alerts. A search result reaches onStockSelected, which subscribes to that stock's quote;
 * onStockQuote stores lastPrice and unlocks the inputs. Fields are checked against lastPrice on
 * focus loss, switch toggles and Done, and saveAlerts sends one addAlert per checked switch.
 * onSaveSuccess reloads the list through loadData, onAlertsLoaded fills alerts and subscribes to
 * each alert stock, and onPriceChanged pushes prices into the adapter. Visibility, connectivity
 * and EventBus events start, stop or reload these subscriptions, and helper listeners reach the
 * shared fields through the static accessors.
 */
package com.ellevik.stockscreener.fragment;

import app.core.common.util.stat.Analytics;
import app.core.common.util.KeyboardUtil;
import unnamed.CollectionUtils;
import com.ellevik.stockscreener.util.NumberUtils;
import unnamed.ScreenUtils;
import app.core.common.util.ToastUtils;
import app.screener.core.common.helper.ActivityHelper;
import app.lib.core.event.DeleteAlertEvent;
import app.screener.core.event.SessionConnectivityEvent;
import app.stock.common.event.UpdateMyAlertEvent;
import app.screener.core.listener.AlertActionListener;
import app.screener.core.listener.ClearSearchListener;
import app.screener.core.listener.KeyboardPositionRunnable;
import app.screener.core.listener.RefreshTask;
import app.screener.core.listener.ScrollListener;
import app.screener.core.listener.SearchCallback;
import app.screener.core.listener.SearchTextWatcher;
import shared.stock.core.listener.StockItemListener;
import app.stock.common.manager.ServiceInitializer;
import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.view.AlertView;
import app.screener.core.mvp.presenter.AlertPresenterImpl;
import app.text.PriceTextWatcher;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.adapter.MyAlertAdapter;
import com.ellevik.stockscreener.adapter.SearchResultListAdapter;
import com.ellevik.stockscreener.entity.AlertResponse;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils;
import com.ellevik.stockscreener.view.NullableRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter callbacks (AlertView) and the click, focus, switch and editor listeners are all
 * implemented here, so every view event routes into this one object.
 */
public class AlertFragment extends BaseFragment<AlertPresenterImpl> implements AlertView, StockItemListener, View.OnFocusChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener {

    /**
     * These letters are the prefixes buildAlertValue writes before the comma, one for each
     * PRICE_TYPE code.
     */
    private static final String PRICE_TYPE_HIGH_PRICE = "a";
    private static final String PRICE_TYPE_LOW_PRICE = "b";
    private static final String PRICE_TYPE_PRICE_UP_PERCENT = "c";
    private static final String PRICE_TYPE_PRICE_DOWN_PERCENT = "d";

    public EditText searchInput;
    public TextView clearSearchView;
    public View stockInfoView;
    public TextView stockInfoText;
    public ImageView searchIcon;
    public NestedScrollView scrollView;
    public SearchResultListAdapter searchResultAdapter;
    public RecyclerView alertRecyclerView;
    public MyAlertAdapter alertAdapter;
    /**
     * onAlertsLoaded clears and refills this list in place; it is handed to MyAlertAdapter in
     * initView and read by applySearchMode and resumeUpdates.
     */
    public List<AlertResponse.AlertEntity> alerts = new ArrayList<>();
    public View emptyAlertView;
    public View headerView;
    public View mainContent;
    public View inputContainer;
    public EditText upperPriceInput;
    public SwitchCompat upperPriceSwitch;
    public EditText lowerPriceInput;
    public SwitchCompat lowerPriceSwitch;
    public EditText moveUpInput;
    public SwitchCompat moveUpSwitch;
    public EditText moveDownInput;
    public SwitchCompat moveDownSwitch;
    public Button saveButton;
    public View keyboardToolbar;
    public View searchOverlay;
    public NullableRecyclerView searchResultList;
    public View emptyView;
    /**
     * Set when loadData sends a request and cleared by onAlertsLoaded or onLoadError, so loadData
     * never starts a second load while one is outstanding.
     */
    public boolean requestPending = false;
    /**
     * Set by onPriceChanged; nothing in this class sets it back to false.
     */
    public boolean quoteReceived = false;
    public boolean editing = false;
    /**
     * Follows the last focus event from any of the four alert inputs.
     */
    public boolean priceFieldFocused = false;
    /**
     * Allows one automatic reload after a failed load; only a successful load clears it.
     */
    public boolean retryPending = false;
    public View focusedView;
    public Stock selectedStock;
    /**
     * Latest price from onStockQuote for the selected stock, starting at 0.0; validateAlertInputs
     * checks the upper and lower prices against it.
     */
    public double lastPrice;
    /**
     * Holds the value from ScreenUtils.getScreenHeight; positionKeyboard subtracts toolbarY from
     * it.
     */
    public int statusBarHeight;
    /**
     * Read and replaced only under this object's monitor, in startRefreshTimer and
     * cancelRefreshTimer.
     */
    private Timer refreshTimer;

    // Accessors used by the listeners and tasks that work on this fragment.
    public static AlertPresenter getPresenter(AlertFragment fragment) {
        return fragment.mPresenter;
    }

    public static boolean isEditing(AlertFragment fragment) {
        return fragment.editing;
    }

    public static NestedScrollView getScrollView(AlertFragment fragment) {
        return fragment.scrollView;
    }

    public static boolean isQuoteReceived(AlertFragment fragment) {
        return fragment.quoteReceived;
    }

    public static void callPauseUpdates(AlertFragment fragment) {
        fragment.pauseUpdates();
    }

    public static void callResumeUpdates(AlertFragment fragment) {
        fragment.resumeUpdates();
    }

    public static void callStartRefreshTimer(AlertFragment fragment) {
        fragment.startRefreshTimer();
    }

    public static TextView getClearSearchView(AlertFragment fragment) {
        return fragment.clearSearchView;
    }

    /**
     * Returns the same presenter field as getPresenter.
     */
    public static AlertPresenter presenterOf(AlertFragment fragment) {
        return fragment.mPresenter;
    }

    public static void callResetSelection(AlertFragment fragment) {
        fragment.resetSelection();
    }

    public static View getFocusedView(AlertFragment fragment) {
        return fragment.focusedView;
    }

    public static boolean callValidateAlertInputs(AlertFragment fragment) {
        return fragment.validateAlertInputs();
    }

    public static boolean isPriceFieldFocused(AlertFragment fragment) {
        return fragment.priceFieldFocused;
    }

    public static View getKeyboardToolbar(AlertFragment fragment) {
        return fragment.keyboardToolbar;
    }

    public static void callApplySearchMode(AlertFragment fragment, boolean searchMode) {
        fragment.applySearchMode(searchMode);
    }

    /**
     * Returns the value just stored, so a caller can use the assignment inside an expression;
     * setFocusedView does the same.
     */
    public static boolean setEditing(AlertFragment fragment, boolean editing) {
        fragment.editing = editing;
        return editing;
    }

    public static View setFocusedView(AlertFragment fragment, View view) {
        fragment.focusedView = view;
        return view;
    }

    public static void callPositionKeyboard(AlertFragment fragment, int toolbarY) {
        fragment.positionKeyboard(toolbarY);
    }

    /**
     * Back closes an open search overlay, clearing the query first, and returns true to mark the
     * press as handled; with the overlay hidden or unbound it returns false and leaves the press
     * to the caller.
     */
    public boolean onBackPressed() {
        if (searchOverlay != null && searchOverlay.getVisibility() == View.VISIBLE) {
            searchInput.setText("");
            applySearchMode(false);
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Quote subscriptions and the refresh timer run only while the page is visible to the
        // user; hiding it drops both.
        if (isVisibleToUser) {
            resumeUpdates();
            startRefreshTimer();
        } else {
            pauseUpdates();
            cancelRefreshTimer();
        }
    }

    /**
     * Schedules a single RefreshTask run 5 seconds later. Each call replaces the previous Timer.
     */
    public final void startRefreshTimer() {
        RefreshTask refreshTask = new RefreshTask(this);
        synchronized (this) {
            cancelRefreshTimer();
            // A java.util.Timer cannot schedule again after cancel, so each start builds a new
            // one; the lock keeps a concurrent cancelRefreshTimer from running between the cancel
            // and this assignment.
            refreshTimer = new Timer();
            refreshTimer.schedule(refreshTask, TimeUnit.SECONDS.toMillis(5));
        }
    }

    /**
     * Called from startRefreshTimer, on hiding and in onDestroy; cancelling discards the pending
     * RefreshTask, and nulling the field makes a repeat call do nothing.
     */
    private synchronized void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    public final void positionKeyboard(int toolbarY) {
        // With none of the four inputs focused, the toolbar is hidden and the keyboard closed only
        // if no view in the activity holds focus, so focus moving to the search box keeps the
        // keyboard open.
        if (!upperPriceInput.hasFocus() && !lowerPriceInput.hasFocus() && !moveUpInput.hasFocus() && !moveDownInput.hasFocus()) {
            keyboardToolbar.setVisibility(View.GONE);
            if (getActivity().getCurrentFocus() == null)
                KeyboardUtil.hideKeyboard(getActivity());
        } else {
            keyboardToolbar.setVisibility(View.VISIBLE);

            int[] location = new int[2];
            inputContainer.getLocationOnScreen(location);

            int y = location[1];

            // location[1] is the container's top on screen. Example: a top of 400, statusBarHeight
            // 1920 and toolbarY 1200 give y = 400 - 720 = -320; a container height of 600 and
            // scrollY 100 then give toolbarTop = 380.
            y = y - (statusBarHeight - toolbarY);

            int toolbarTop = y + inputContainer.getHeight() + scrollView.getScrollY();

            // Posting to the toolbar's message queue runs the placement on the UI thread after the
            // visibility change just made.
            keyboardToolbar.post(new KeyboardPositionRunnable(this, toolbarTop));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alert;
    }

    public static AlertFragment newInstance() {
        // The Bundle stays empty; nothing here reads arguments.
        Bundle args = new Bundle();
        AlertFragment fragment = new AlertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AlertPresenterImpl createPresenter() {
        return new AlertPresenterImpl();
    }

    @Override
    public void initView(View rootView) {
        searchInput = rootView.findViewById(R.id.search_input);
        clearSearchView = rootView.findViewById(R.id.clear_search);
        stockInfoView = rootView.findViewById(R.id.bottom_bar);
        stockInfoText = rootView.findViewById(R.id.stock_detail_info);
        searchIcon = rootView.findViewById(R.id.search_icon);
        scrollView = rootView.findViewById(R.id.scroll_view);
        emptyAlertView = rootView.findViewById(R.id.alert_list_header);
        alertRecyclerView = rootView.findViewById(R.id.alert_list);
        headerView = rootView.findViewById(R.id.header);
        mainContent = rootView.findViewById(R.id.main_content);
        upperPriceInput = rootView.findViewById(R.id.edit_high_price);
        upperPriceSwitch = rootView.findViewById(R.id.switch_high_price);
        lowerPriceInput = rootView.findViewById(R.id.edit_low_price);
        lowerPriceSwitch = rootView.findViewById(R.id.switch_low_price);
        moveUpInput = rootView.findViewById(R.id.edit_up_percent);
        moveUpSwitch = rootView.findViewById(R.id.switch_up_percent);
        inputContainer = rootView.findViewById(R.id.input_container);
        moveDownInput = rootView.findViewById(R.id.edit_down_percent);
        moveDownSwitch = rootView.findViewById(R.id.switch_down_percent);
        keyboardToolbar = rootView.findViewById(R.id.keyboard_toolbar);
        saveButton = rootView.findViewById(R.id.save_btn);
        searchOverlay = rootView.findViewById(R.id.search_overlay);
        searchResultList = rootView.findViewById(R.id.stock_search_result_list);
        emptyView = rootView.findViewById(R.id.empty_view);

        searchResultAdapter = new SearchResultListAdapter(false);
        searchResultList.setLayoutManager(new LinearLayoutManager(getContext()));
        searchResultList.setAdapter(searchResultAdapter);
        searchResultList.setEmptyView(emptyView);

        LinearLayoutManager alertLayoutManager = new LinearLayoutManager(getContext());
        // The alert list scrolls sideways.
        alertLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        alertAdapter = new MyAlertAdapter(getActivity(), getFragmentManager(), alerts, new AlertActionListener(this));
        alertRecyclerView.setLayoutManager(alertLayoutManager);
        alertRecyclerView.setAdapter(alertAdapter);

        statusBarHeight = ScreenUtils.getScreenHeight(getActivity());
    }

    /**
     * The update and delete events both run on the main thread and reload the list; loadData drops
     * the call if a load is already pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMyAlert(UpdateMyAlertEvent updateMyAlertEvent) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteAlert(DeleteAlertEvent deleteMyAlertEvent) {
        loadData();
    }

    @Override
    public void loadData() {
        // No request goes out without a user id, and the flag is set before the presenter call so
        // a repeat call during the load is dropped.
        if (!TextUtils.isEmpty(ServiceInitializer.getInstance().getUserId()) && !requestPending) {
            requestPending = true;
            mPresenter.loadAlerts(ServiceInitializer.getInstance().getUserId());
        }
    }

    @Override
    public void initObservers() {
        // EventBus rejects a second register for the same subscriber, so this method and
        // onViewCreated both check before registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchInput.setOnClickListener(view -> Analytics.onEvent(getActivity(), "alert.search"));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        clearSearchView.setOnClickListener(view -> {
            searchInput.setText("");
            applySearchMode(false);
        });
        searchResultAdapter.setListener(this);
        // Focus changes on the four inputs drive onFocusChange, clicks check that a stock is
        // chosen, and Done on the keyboard tries to save.
        upperPriceInput.setOnFocusChangeListener(this);
        lowerPriceInput.setOnFocusChangeListener(this);
        moveUpInput.setOnFocusChangeListener(this);
        moveDownInput.setOnFocusChangeListener(this);

        searchIcon.setOnClickListener(new ClearSearchListener(this));
        upperPriceInput.addTextChangedListener(new PriceTextWatcher(upperPriceInput));
        lowerPriceInput.addTextChangedListener(new PriceTextWatcher(lowerPriceInput));
        moveUpInput.addTextChangedListener(new PriceTextWatcher(moveUpInput));
        moveDownInput.addTextChangedListener(new PriceTextWatcher(moveDownInput));

        upperPriceInput.setOnClickListener(this);
        lowerPriceInput.setOnClickListener(this);
        moveUpInput.setOnClickListener(this);
        moveDownInput.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        upperPriceSwitch.setOnCheckedChangeListener(this);

        new ActivityHelper(getActivity()).setCallback(new SearchCallback(this));
        scrollView.setOnScrollChangeListener(new ScrollListener(this));

        upperPriceInput.setOnEditorActionListener(this);
        lowerPriceInput.setOnEditorActionListener(this);
        moveUpInput.setOnEditorActionListener(this);
        moveDownInput.setOnEditorActionListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A toggle re-runs validateAlertInputs so the save button's enabled state follows the
        // switch.
        validateAlertInputs();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the four alert inputs update priceFieldFocused, which helper listeners read through
        // isPriceFieldFocused.
        if (v.getId() == R.id.edit_high_price || v.getId() == R.id.edit_low_price || v.getId() == R.id.edit_up_percent || v.getId() == R.id.edit_down_percent) {
            priceFieldFocused = hasFocus;
        }
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.edit_high_price:
                    // 当选择输入价格时，输入框输入时默认选中事件
                    upperPriceSwitch.setChecked(true);
                    break;
                case R.id.edit_low_price:
                    lowerPriceSwitch.setChecked(true);
                    break;
                case R.id.edit_up_percent:
                    moveUpSwitch.setChecked(true);
                    break;
                case R.id.edit_down_percent:
                    moveDownSwitch.setChecked(true);
                    break;
            }
        } else {
            // On focus loss a filled field is formatted and the whole form revalidated; an empty
            // or zero field instead unchecks its switch and skips validation. Price fields pass 3
            // and percent fields pass 2.
            switch (v.getId()) {
                case R.id.edit_high_price:
                    if (validateAndFormatPrice((EditText) v, upperPriceSwitch, 3)) {
                        validateAlertInputs();
                    }
                    break;
                case R.id.edit_low_price:
                    if (validateAndFormatPrice((EditText) v, lowerPriceSwitch, 3)) {
                        validateAlertInputs();
                    }
                    break;
                case R.id.edit_up_percent:
                    if (validateAndFormatPrice((EditText) v, moveUpSwitch, 2)) {
                        validateAlertInputs();
                    }
                    break;
                case R.id.edit_down_percent:
                    if (validateAndFormatPrice((EditText) v, moveDownSwitch, 2)) {
                        validateAlertInputs();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done saves only when validation passes, and returning true consumes the action;
        // returning false lets the editor's default Done handling run.
        if (actionId == EditorInfo.IME_ACTION_DONE && validateAlertInputs()) {
            saveAlerts();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 保存
            case R.id.save_btn:
                saveAlerts();
                break;
            case R.id.edit_down_percent:
            case R.id.edit_high_price:
            case R.id.edit_low_price:
            case R.id.edit_up_percent:
                // Tapping any alert input with no stock chosen shows a toast asking for one.
                validateStockSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    /** The views are wired in initObservers. */
    @Override
    public void initListener() {

    }

    /** A tapped search result is the stock the new alert is for. */
    @Override
    public void onStockClick(Stock stock) {
        onStockSelected(stock);
    }

    /**
     * The title bar's edit button: switches the page between its alert form and the editing of the
     * user's alerts. While editing, the form and the search are put away and the keyboard closed, so
     * the alert list, whose rows carry the delete action, is what the page shows.
     */
    public void switchStatus() {
        editing = !editing;
        // The flag flips even before initView has bound the views; only the view updates are
        // skipped then.
        if (inputContainer == null) {
            return;
        }
        if (editing) {
            searchInput.setText("");
            applySearchMode(false);
            KeyboardUtil.hideKeyboard(getActivity());
        }
        applyEditing();
    }

    /**
     * The title bar's add button: leaves editing and starts a new alert. With add set, the search
     * opens with the keyboard so the stock can be picked; otherwise the form is shown as it is.
     */
    public void dispatchAdd(boolean add) {
        editing = false;
        if (inputContainer == null) {
            return;
        }
        applyEditing();
        if (add) {
            // resetSelection drops the previous stock, its quote subscription and the form values
            // before search opens.
            resetSelection();
            applySearchMode(true);
            searchInput.requestFocus();
            KeyboardUtil.showSoftInput(searchInput);
        } else {
            applySearchMode(false);
        }
    }

    /** The alert form (inputs and save button) shows only outside editing. */
    public final void applyEditing() {
        inputContainer.setVisibility(editing ? View.GONE : View.VISIBLE);
        saveButton.setVisibility(editing ? View.GONE : View.VISIBLE);
    }

    /**
     * true shows both emptyAlertView and the alert list; false hides both.
     */
    public final void setEmptyState(boolean showList) {
        emptyAlertView.setVisibility(showList ? View.VISIBLE : View.GONE);
        alertRecyclerView.setVisibility(showList ? View.VISIBLE : View.GONE);
    }

    public final void applySearchMode(boolean searchMode) {
        searchOverlay.setVisibility(searchMode ? View.VISIBLE : View.GONE);
        // The alert list shows only outside search mode and only when alerts is non-empty.
        setEmptyState(!searchMode && !CollectionUtils.isEmpty(alerts));
        mainContent.setVisibility(searchMode ? View.GONE : View.VISIBLE);
    }

    public final boolean validateAndFormatPrice(EditText priceEdit, SwitchCompat switchCompat, @PRICE_TYPE int priceType) {
        // A null, empty or whitespace-only field unchecks its switch and returns false, and so
        // does one that parses to zero.
        if (priceEdit.getText() == null || TextUtils.isEmpty(priceEdit.getText().toString().trim())) {
            switchCompat.setChecked(false);
            return false;
        }
        if (NumberUtils.parseDouble(priceEdit.getText().toString().trim()) == 0.0) {
            switchCompat.setChecked(false);
            return false;
        }
        // The trimmed text is replaced by NumberUtils.formatDecimal's output for the given
        // priceType; setText fires the field's text watchers again.
        priceEdit.setText(NumberUtils.formatDecimal(priceEdit.getText().toString().trim(), priceType));
        return true;
    }

    public final boolean validateStockSelected() {
        // Returns false only when no stock has been picked.
        if (selectedStock == null) {
            ToastUtils.show(getActivity(), "Please Search and select a stock");
            return false;
        }
        if (lastPrice < 0.0) {
            ToastUtils.show(getActivity(), "cannot set up alerts during premarket");
        }
        return true;
    }

    public final boolean validateAlertInputs() {
        // Once detached it returns false without touching the save button.
        if (getActivity() == null) {
            return false;
        }
        // canSave ends true when at least one checked field with text passes; a failing field is
        // emptied, its switch unchecked and a toast shown. With lastPrice 10, an upper price of 12
        // passes and a lower price of 11 fails, so the result is true and only the lower field is
        // cleared.
        boolean canSave = false;
        if (upperPriceSwitch.isChecked() && !TextUtils.isEmpty(upperPriceInput.getText().toString().trim())) {
            try {
                // The upper price must be strictly above lastPrice, so 10 against 10 fails;
                // Double.parseDouble throws NumberFormatException on non-numeric text, which the
                // catch turns into the "price is illegal" toast.
                canSave = !(Double.parseDouble(upperPriceInput.getText().toString().trim()) <= lastPrice);
                if (!canSave) {
                    ToastUtils.show(getActivity(), "Must above last price");
                    upperPriceInput.setText("");
                    // Unchecking upperPriceSwitch fires onCheckedChanged, which runs this method
                    // again; the nested run skips the now-unchecked field, and the outer run's
                    // setEnabled at the end sets the final state.
                    upperPriceSwitch.setChecked(false);
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), "price is illegal");
                upperPriceInput.setText("");
                upperPriceSwitch.setChecked(false);
            }
        }

        if (lowerPriceSwitch.isChecked() && !TextUtils.isEmpty(lowerPriceInput.getText().toString().trim())) {
            try {
                // The lower price must be strictly below lastPrice.
                if (Double.parseDouble(lowerPriceInput.getText().toString().trim()) >= lastPrice) {
                    ToastUtils.show(getActivity(), "Must below last price");
                    lowerPriceInput.setText("");
                    lowerPriceSwitch.setChecked(false);
                } else {
                    canSave = true;
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), "price is illegal");
                lowerPriceInput.setText("");
                lowerPriceSwitch.setChecked(false);
            }
        }

        if (moveUpSwitch.isChecked() && !TextUtils.isEmpty(moveUpInput.getText().toString().trim())) {
            try {
                // A move percentage must be positive; zero and negative values are rejected.
                if (NumberUtils.parseDouble(moveUpInput.getText().toString().trim()) <= 0.0) {
                    ToastUtils.show(getActivity(), "Moving Up must be greater than 0");
                    moveUpInput.setText("");
                    moveUpSwitch.setChecked(false);
                } else {
                    canSave = true;
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), "price is illegal");
                moveUpInput.setText("");
                moveUpSwitch.setChecked(false);
            }

        }

        if (moveDownSwitch.isChecked() && !TextUtils.isEmpty(moveDownInput.getText().toString().trim())) {
            try {
                if (NumberUtils.parseDouble(moveDownInput.getText().toString().trim()) <= 0.0) {
                    ToastUtils.show(getActivity(), "Moving Down must be greater than 0");
                    moveDownInput.setText("");
                    moveDownSwitch.setChecked(false);
                } else {
                    canSave = true;
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), "price is illegal");
                moveDownInput.setText("");
                moveDownSwitch.setChecked(false);
            }
        }
        // The save button is enabled exactly when the method returns true.
        saveButton.setEnabled(canSave);
        return canSave;
    }

    public final void saveAlerts() {
        if (selectedStock == null) {
            return;
        }
        // Formatting first unchecks any switch whose field is empty or zero, so the checks below
        // send only fields holding a nonzero value.
        validateAndFormatPrice(upperPriceInput, upperPriceSwitch, 3);
        validateAndFormatPrice(lowerPriceInput, lowerPriceSwitch, 3);
        validateAndFormatPrice(moveUpInput, moveUpSwitch, 2);
        validateAndFormatPrice(moveDownInput, moveDownSwitch, 2);
        boolean valid = false;
        // Each checked switch sends its own addAlert with the same user and stock details, so one
        // save can issue up to four requests; the codes 1 to 4 match PRICE_TYPE_HIGH through
        // PRICE_TYPE_DOWN_PERCENT.
        if (upperPriceSwitch.isChecked()) {
            String value = upperPriceInput.getText().toString().trim();
            mPresenter.addAlert(buildAlertValue(1, value),
                    ServiceInitializer.getInstance().getUserId(), selectedStock.getStockCode(),
                    selectedStock.getStockEngName(), selectedStock.getStockMarket());
            valid = true;
        }

        if (lowerPriceSwitch.isChecked()) {
            String value = lowerPriceInput.getText().toString().trim();
            mPresenter.addAlert(buildAlertValue(2, value),
                    ServiceInitializer.getInstance().getUserId(), selectedStock.getStockCode(),
                    selectedStock.getStockEngName(), selectedStock.getStockMarket());
            valid = true;
        }
        if (moveUpSwitch.isChecked()) {
            String value = moveUpInput.getText().toString().trim();
            mPresenter.addAlert(buildAlertValue(3, value),
                    ServiceInitializer.getInstance().getUserId(), selectedStock.getStockCode(),
                    selectedStock.getStockEngName(), selectedStock.getStockMarket());
            valid = true;
        }
        if (moveDownSwitch.isChecked()) {
            String value = moveDownInput.getText().toString().trim();
            mPresenter.addAlert(buildAlertValue(4, value),
                    ServiceInitializer.getInstance().getUserId(), selectedStock.getStockCode(),
                    selectedStock.getStockEngName(), selectedStock.getStockMarket());
            valid = true;
        }

        // The analytics event and loading indicator follow only if at least one request went out;
        // onSaveSuccess dismisses the indicator.
        if (valid) {
            Analytics.onEvent(getActivity(), "alert.save");

            showLoading();
        }
    }

    public final String buildAlertValue(@PRICE_TYPE int priceType, String value) {
        // Empty input, or a priceType outside the four codes, yields an empty string.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String prefix;
        String valueStr;
        switch (priceType) {
            case PRICE_TYPE_HIGH: {
                prefix = PRICE_TYPE_HIGH_PRICE;
                valueStr = value;
                break;
            }
            case PRICE_TYPE_LOW: {
                prefix = PRICE_TYPE_LOW_PRICE;
                valueStr = value;
                break;
            }
            case PRICE_TYPE_UP_PERCENT: {
                prefix = PRICE_TYPE_PRICE_UP_PERCENT;
                valueStr = value;
                break;
            }
            case PRICE_TYPE_DOWN_PERCENT: {
                prefix = PRICE_TYPE_PRICE_DOWN_PERCENT;
                valueStr = value;
                break;
            }
            default:
                return "";
        }
        // The result is prefix, comma, value: buildAlertValue(PRICE_TYPE_HIGH, "12.500") returns
        // "a,12.500" and buildAlertValue(PRICE_TYPE_DOWN_PERCENT, "3.00") returns "d,3.00".
        return prefix + "," + valueStr;
    }

    @Override
    public void onStockSelected(Stock stock) {
        if (null == stock) {
            return;
        }
        selectedStock = stock;
        // The chosen stock's code and market are stored through SharedPreferenceUtils.
        SharedPreferenceUtils.getInstance().setSearchStock(
                getActivity(), selectedStock.getStockCode(),
                selectedStock.getStockMarket());
        // The inputs stay unfocusable until onStockQuote delivers a non-negative price for this
        // stock; the old quote subscription is dropped before the new one is made.
        setPriceInputsFocusable(false);
        mPresenter.unsubscribeStockQuote();
        mPresenter.subscribeStockQuote(stock);
        applySearchMode(false);
        searchInput.setText("");
        stockInfoView.setVisibility(View.VISIBLE);
        // Dashes stand in for price and change until the first quote replaces this text.
        stockInfoText.setText(stock.getStockCode() + "  " + "--" + "  " + "--" + "  " + "vol:");
    }

    public final void setPriceInputsFocusable(boolean focused) {
        setInputEnabled(upperPriceInput, focused);
        setInputEnabled(lowerPriceInput, focused);
        setInputEnabled(moveUpInput, focused);
        setInputEnabled(moveDownInput, focused);
    }

    public final void setInputEnabled(EditText input, boolean enabled) {
        if (input == null) {
            return;
        }
        // With both focus flags false a tap cannot give the field focus; null inputs are skipped.
        input.setFocusable(enabled);
        input.setFocusableInTouchMode(enabled);
    }

    public final void resetAlertInputs() {
        clearInput(upperPriceInput, upperPriceSwitch);
        clearInput(lowerPriceInput, lowerPriceSwitch);
        clearInput(moveUpInput, moveUpSwitch);
        clearInput(moveDownInput, moveDownSwitch);
        // Save stays disabled until validateAlertInputs finds a valid field.
        saveButton.setEnabled(false);
    }

    public final void resetSelection() {
        // resetSelection can run before the presenter exists, so the unsubscribe is skipped then.
        if(mPresenter!=null) {
            mPresenter.unsubscribeStockQuote();
        }
        selectedStock = null;
        setPriceInputsFocusable(false);
        resetAlertInputs();
        stockInfoView.setVisibility(View.GONE);
    }

    public final void clearInput(EditText input, SwitchCompat switchCompat) {
        if (input != null) {
            input.setText("");
            // Clearing focus from a focused field fires onFocusChange with hasFocus false, which
            // finds the field empty and unchecks its switch.
            input.clearFocus();
        }
        if (switchCompat != null) {
            switchCompat.setChecked(false);
        }
    }

    @Override
    public void onStockQuote(Stock stock, double change, double lastPrice, double volume) {
        // Quotes with no code or for any stock other than the selected one are ignored, as are all
        // quotes when nothing is selected.
        if (null == stock || selectedStock == null || TextUtils.isEmpty(stock.getStockCode())) {
            return;
        }
        if (!stock.getStockCode().equals(selectedStock.getStockCode())) {
            return;
        }
        // The parameter lastPrice shadows the field and is copied into it here; a negative price
        // keeps the inputs unfocusable.
        boolean canEdit = lastPrice >= 0.0;
        this.lastPrice = lastPrice;
        Spanned stockDetailInfo = buildQuoteText(stock.getStockCode(), change, lastPrice, volume);
        stockInfoView.setVisibility(View.VISIBLE);
        stockInfoText.setText(stockDetailInfo);
        setPriceInputsFocusable(canEdit);
    }

    public final Spanned buildQuoteText(String stockCode, double change, double currentPrice, double volume) {
        StringBuilder builder = new StringBuilder();
        // A non-positive change or a negative price gives a dashed line, and a negative volume is
        // dashed as well.
        boolean unavailable = change <= 0.0 || currentPrice < 0.0;
        if (unavailable) {
            String volStr = String.valueOf(volume);
            if (volume < 0.0) {
                volStr = "- -";
            }
            // Html.fromHtml collapses runs of ordinary spaces, so gaps that must survive use
            // U+00A0 non-breaking spaces.
            return Html.fromHtml(builder.append(stockCode).append("  ").append("- -").append("\u00A0\u00A0")
                    .append("- -").append("\u00A0\u00A0").append("vol ").append(volStr).toString());
        }
        builder.append(stockCode).append("\u00A0\u00A0");
        // change acts as the reference price: change 10 with currentPrice 11 gives difference 1
        // and percent 0.1 in the rise colour, 9 gives -0.1 in the fall colour, and 10 stays black.
        double difference = currentPrice - change;
        double percent = difference / change;
        String valueColor = "#000000";
        if (difference > 0.0) {
            valueColor = "#2DBF7F";
        } else if (difference < 0.0) {
            valueColor = "#EA595B";
        }
        builder.append("<font color ='").append(valueColor).append("'>")
                .append(NumberUtils.formatPrice(currentPrice)).append("</font>")
                .append("\u00A0\u00A0").append("<font color ='")
                .append(valueColor).append("'>").append(NumberUtils.formatPercent(percent, 2)).append("</font>")
                .append("\u00A0\u00A0").append("vol ").append(
                NumberUtils.formatVolume(volume));
        return Html.fromHtml(builder.toString());
    }

    @Override
    public void onAlertDeleted(String alertId) {
        dismissLoading();
        // The row is removed by id, and an emptied adapter hides the list.
        alertAdapter.removeAlert(alertId);
        if (alertAdapter.getItemCount() == 0) {
            setEmptyState(false);
        }
    }

    @Override
    public void onDeleteError(Exception error) {
        // A callback arriving after detach is ignored, since no activity would be there for the
        // toast.
        if (isAdded()) {
            dismissLoading();
            ToastUtils.show(getActivity(), "delete Alert failed");
        }
    }

    @Override
    public void onLoadError(Exception error) {
        // Clearing requestPending lets loadData run again. The first failure retries once; a
        // second failure stops until a success clears retryPending.
        requestPending = false;
        if (!retryPending) {
            retryPending = true;
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        // Reconnection resubscribes the selected stock and every alert stock; a disconnect changes
        // nothing here.
        if (event.isConnected()) {
            resumeUpdates();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroy checks registration before unregistering because this call may already have
        // removed it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending RefreshTask from firing after destruction.
        cancelRefreshTimer();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onAlertsLoaded(List<AlertResponse.AlertEntity> alertData) {
        // Both flags reset on success, so a later failure can retry once again.
        requestPending = false;
        retryPending = false;
        // Old alert-stock subscriptions are dropped before subscribeStockCodes subscribes the
        // stocks of the new list.
        mPresenter.unsubscribeAlertStocks();
        setEmptyState(!CollectionUtils.isEmpty(alertData));
        this.alerts.clear();
        this.alerts.addAll(alertData);
        alertAdapter.notifyDataSetChanged();
        subscribeStockCodes(alertData);
    }

    @Override
    public void onPriceChanged(String stockCode, double price, double change) {
        quoteReceived = true;
        alertAdapter.stockItemUpdate(stockCode, price, change);
    }

    public final void resumeUpdates() {
        // Skipped before the presenter exists, as can happen when setUserVisibleHint runs early.
        if (mPresenter != null) {
            if (selectedStock != null) {
                mPresenter.subscribeStockQuote(selectedStock);
            }
            subscribeStockCodes(alerts);
        }
    }

    public final void pauseUpdates() {
        if (mPresenter != null) {
            mPresenter.unsubscribeStockQuote();
            mPresenter.unsubscribeAlertStocks();
        }
    }

    @Override
    public void onSaveSuccess() {
        dismissLoading();
        // The form is cleared and the list reloaded so the new alerts appear.
        resetAlertInputs();
        KeyboardUtil.hideKeyboard(getActivity());
        loadData();
    }

    @Override
    public void onSearchResults(List<Stock> stocks) {
        // Results arriving after the search box was emptied are dropped, so a late response cannot
        // refill the cleared list.
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            return;
        }
        searchResultAdapter.setStocks(stocks);
    }

    public final void subscribeStockCodes(List<AlertResponse.AlertEntity> alertData) {
        if (alertData == null) {
            return;
        }
        // The set removes repeats: three alerts on one stock lead to one subscribeAlertStock call.
        Set<String> stockCodes = new HashSet<>();
        for (AlertResponse.AlertEntity entity : alertData) {
            stockCodes.add(entity.getStockcode());
        }
        for (String stockCode : stockCodes) {
            mPresenter.subscribeAlertStock(stockCode);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PRICE_TYPE_HIGH, PRICE_TYPE_LOW, PRICE_TYPE_UP_PERCENT, PRICE_TYPE_DOWN_PERCENT})
    public @interface PRICE_TYPE {
    }

    /**
     * Codes 1 to 4 map to the prefixes "a" to "d" in buildAlertValue; saveAlerts passes the same
     * numbers as literals.
     */
    private static final int PRICE_TYPE_HIGH = 1;
    private static final int PRICE_TYPE_LOW = 2;
    private static final int PRICE_TYPE_UP_PERCENT = 3;
    private static final int PRICE_TYPE_DOWN_PERCENT = 4;
}
