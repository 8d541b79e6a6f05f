/*
 * Hosts a portrait professional quote page: on view creation it sets up a CurveViewModel for this
 * fragment, then adds a QuotePortraitMainFragment child to pro_quote_page_root unless one is
 * already there. The child's arguments are this fragment's arguments plus a market-status string
 * and a cached stock type. While the fragment is resumed, a WatchlistManager listener handles each
 * stock change in two steps. It first posts a stockInfoChange event on the default EventBus, then
 * replaces the child with one built from the new stock.
 */
package com.alrivia.business.curve.pro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alrivia.business.common.content.ContextOwner;
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager;
import com.alrivia.business.quotechart.gglite.StockInfoChangeListener;
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager;
import com.global.oem.curve.CurveViewModel;
import com.global.oem.curve.feature.portrait.QuotePortraitMainFragment;
import com.global.oem.curve.service.curveperformance.CurveScene;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.Logger18;
import unnamed.PortraitOrientationParam;
import unnamed.StockInfoOfEvent;
import unnamed.StockTypeCache;

/**
 * Registered as a page of its own with frame id 10420 and stack level 34, while
 * ProQuotePageFragment uses 10242 and 33.
 */
@SupportPage(cbasId = "", frameId = ProQuotePortraitFragment.FRAME_ID, stackLevel = 34)
public class ProQuotePortraitFragment extends Fragment {

    //Stat
    public static final int FRAME_ID = 10420;

    //Constant
    private static final String TAG = "ProQuotePortraitFragment";

    //Attaching
    private void attachProQuoteFragment() {
        // A child restored after recreation already sits in the container, so this returns instead
        // of adding a duplicate.
        FragmentManager fm = getChildFragmentManager();
        Fragment oldFragment = fm.findFragmentById(R.id.pro_quote_page_root);
        if (oldFragment != null) {
            return;
        }
        Fragment proFragment = createQuoteFragment(null);
        fm.beginTransaction()
                .add(R.id.pro_quote_page_root, proFragment)
                .commit();
    }

    /**
     * A null argument falls back to this fragment's own argument Bundle, which is modified in
     * place; unlike the non-portrait page, this keeps no stock and posts nothing to AiMe.
     */
    private QuotePortraitMainFragment createQuoteFragment(@Nullable Bundle arguments) {
        QuotePortraitMainFragment fragment = new QuotePortraitMainFragment();
        if (arguments == null) {
            arguments = getArguments();
        }
        if (arguments != null) {
            arguments.putString("marketStatus", getMargetStatus());
            String stockCode = arguments.getString("stockCode");
            arguments.putString("stockType", StockTypeCache.INSTANCE.getStockType(stockCode));
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Trading state 2 gives "pre_market", 5 gives "post_market", and any other value gives
     * "intraday".
     */
    private String getMargetStatus() {
        int marketStatus = StockStateManager.getInstance().getTradingState();
        switch (marketStatus) {
            case 2:
                return "pre_market";
            case 5:
                return "post_market";
            default:
                return "intraday";
        }
    }

    //Call Override

    @Nullable
    @Override
    public Context getContext() {
        // Returns null once detached; otherwise the context comes from ContextOwner, which
        // requireContext in onGetLayoutInflater also uses.
        if (super.getContext() == null) {
            // 上下文被回收
            return null;
        }
        return ContextOwner.of(this).getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.quote_pro_fragment_page, container, false);
        // The page hosts the curve: its children share its CurveViewModel (CurveViewModel.sharedOf).
        CurveViewModel.getInstance(this);
        // The child is attached only after the view model exists on this fragment.
        attachProQuoteFragment();
        return rootView;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Unlike the non-portrait page, no dark-theme flag is set before inflation here.
        return super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(requireContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so stock changes are handled only while
        // visible.
        WatchlistManager.getInstance().removeStockInfoChangeListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        WatchlistManager.getInstance().setStockInfoChangeListener(listener);
    }

    /**
     * Null or empty fields become "" only in the event payload; the child's arguments still take
     * the raw fields, for example a null name stays null there.
     */
    private final StockInfoChangeListener listener = (eqBasicStockInfo, list) -> {
        String stockCode = TextUtils.isEmpty(eqBasicStockInfo.mStockCode) ? "" : eqBasicStockInfo.mStockCode;
        String stockName = TextUtils.isEmpty(eqBasicStockInfo.mStockName) ? "" : eqBasicStockInfo.mStockName;
        String marketStr = TextUtils.isEmpty(eqBasicStockInfo.mMarket) ? "" : eqBasicStockInfo.mMarket;
        StockInfoOfEvent stockInfoOfEvent = new StockInfoOfEvent(stockCode, marketStr, stockName);
        // Posted before the rebuild and outside the try block, so subscribers receive the change
        // even if replacing the child throws.
        EventBus.getDefault().post(new PortraitOrientationParam("stockInfoChange", stockInfoOfEvent));
        try {
            FragmentManager fm = getChildFragmentManager();
            Fragment oldFragment = fm.findFragmentById(R.id.pro_quote_page_root);
            if (oldFragment != null) {
                // Removal tolerates an already-saved state, while the replace uses commit(), which
                // throws IllegalStateException in that state and is then logged below.
                fm.beginTransaction().remove(oldFragment).commitAllowingStateLoss();
            }
            QuotePortraitMainFragment proFragment = createQuoteFragment(stockToArguments(eqBasicStockInfo));
            fm.beginTransaction()
                    .replace(R.id.pro_quote_page_root, proFragment)
                    .commit();
        } catch (Exception e) {
            Logger18.ofDefault().e(TAG, "onStockInfoChange error.", e);
        }
    };


    /**
     * Builds fresh child arguments for a stock switch; createQuoteFragment then adds marketStatus
     * and writes stockType again from the same cache lookup.
     */
    @NonNull
    private Bundle stockToArguments(@NonNull EQBasicStockInfo eqBasicStockInfo) {
        Bundle arguments = new Bundle();
        arguments.putString("stockCode", eqBasicStockInfo.mStockCode);
        arguments.putString("marketId", eqBasicStockInfo.mMarket);
        arguments.putString("stockName", eqBasicStockInfo.mStockName);
        arguments.putString("stockType",
                StockTypeCache.INSTANCE.getStockType(eqBasicStockInfo.mStockCode));
        // A new millisecond timestamp gives every switch its own trace id.
        arguments.putString("proTraceId", String.valueOf(System.currentTimeMillis()));
        arguments.putString("curveScene", CurveScene.CHANGE_STOCK.getValue());
        return arguments;
    }

}
