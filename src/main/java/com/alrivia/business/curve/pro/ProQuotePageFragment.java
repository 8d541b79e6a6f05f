/*
 * Hosts a professional quote page by placing a QuoteMainFragment child into the
 * pro_quote_page_root container when the view is created. The child's arguments are this
 * fragment's arguments plus a market-status string and a cached stock type. While the fragment is
 * resumed, a WatchlistManager listener handles each stock change by replacing the child with a new
 * one built from the new stock. Each child creation also posts a prompt request for the current
 * stock to an AiMeViewModel scoped to the host activity, unless that stock's key matches the last
 * one posted. mStock and mLastStock carry this state between paths, and the last-posted stock is
 * reset when the view is destroyed.
 */
package com.alrivia.business.curve.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.AiMeContext;
import com.alrivia.business.aime.repo.PromptGroupsCreation;
import com.alrivia.business.common.content.ContextOwner;
import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager;
import com.alrivia.business.pop.PopUtils;
import com.alrivia.business.quotechart.gglite.StockInfoChangeListener;
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager;
import com.alrivia.idea.Stock;
import com.global.oem.curve.QuoteMainFragment;
import com.global.oem.curve.service.curveperformance.CurveScene;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;

import java.util.List;
import java.util.Locale;

import unnamed.LightHorseThemeManager;
import unnamed.Logger18;
import unnamed.StockFactory;
import unnamed.StockTypeCache;

/**
 * 专业版行情界面
 */
@SupportPage(cbasId = "", frameId = ProQuotePageFragment.FRAME_ID, stackLevel = 33)
public class ProQuotePageFragment extends Fragment {

    //Stat
    private static final String AIME_MODULE = "StockPro";
    public static final int FRAME_ID = 10242;

    //Constant
    private static final String TAG = "ProQuotePageFragment";

    //Data
    private Stock mStock;
    /**
     * Last stock sent to the AiMe view model; it is compared by key with mStock to suppress repeat
     * posts and cleared in onDestroyView.
     */
    private Stock mLastStock;

    //Attaching
    private void attachProQuoteFragment() {
        // After the fragment is recreated, the fragment manager restores the previous child into
        // the container, so adding another here would stack a second quote fragment.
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
     * A null argument falls back to this fragment's own argument Bundle, which is then modified in
     * place and handed to the child as the same object. Sets mStock as a side effect before
     * postAimeScene reads it; when no arguments exist at all, mStock keeps its previous value.
     */
    private QuoteMainFragment createQuoteFragment(@Nullable Bundle arguments) {
        QuoteMainFragment fragment = new QuoteMainFragment();
        if (arguments == null) {
            arguments = getArguments();
        }
        if (arguments != null) {
            arguments.putString("marketStatus", getMargetStatus());
            String stockCode = arguments.getString("stockCode");
            String stockName = arguments.getString("stockName");
            String marketId = arguments.getString("marketId");
            mStock = StockFactory.INSTANCE.fromParts(marketId, stockCode, stockName);
            arguments.putString("stockType",
                    StockTypeCache.INSTANCE.getStockType(stockCode));
        }
        fragment.setArguments(arguments);
        postAimeScene();
        return fragment;
    }

    /**
     * Trading state 2 maps to "pre_market" and 5 to "post_market"; every other value, including
     * unexpected ones, maps to "intraday".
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

    /**
     * Returns without posting when the fragment has no context, the host is not a
     * FragmentActivity, no stock is known yet, or the stock equals the last one posted.
     */
    private void postAimeScene() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Activity activity = Contexts.asActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        if (mStock == null) {
            return;
        }
        // Example: a pause and resume on the same stock stops here, while a stock switch from the
        // listener carries a new key and posts again.
        if (mLastStock != null && mLastStock.hasSameKey(mStock)) {
            return;
        }
        mLastStock = mStock;
        // The prompt language is the language code of the resource configuration's locale, such as
        // "en".
        Locale locale = context.getResources().getConfiguration().locale;
        AiMeContext AiMeContext = com.alrivia.business.aime.idea.AiMeContext.builder()
                .module(AIME_MODULE)
                .build();
        PromptGroupsCreation creation = PromptGroupsCreation.builder()
                .language(locale.getLanguage())
                .stock(mStock)
                .context(AiMeContext)
                .build();
        AiMeViewModel.of((FragmentActivity) activity).post(creation);
    }


    //Call Override

    @Nullable
    @Override
    public Context getContext() {
        // Once detached this returns null, and while attached the context comes from ContextOwner,
        // which requireContext also uses through this override.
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
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.quote_pro_fragment_page, container, false);
        // commit() is scheduled rather than run at once, so the transaction executes after this
        // view exists and the container id can be found.
        attachProQuoteFragment();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next created view posts its stock again, even if the stock is unchanged.
        mLastStock = null;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // onGetLayoutInflater runs before onCreateView, so the dark flag is set before any view of
        // this page is inflated.
        FalconSDK.setIsDark(!LightHorseThemeManager.getInstance().isLightTheme());
        return super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(requireContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered while paused, so stock changes arriving in the background do not rebuild
        // the child.
        WatchlistManager.getInstance().removeStockInfoChangeListener(stockInfoChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only from here to onPause, and resuming also re-posts the AiMe scene,
        // which is dropped if the stock is unchanged.
        WatchlistManager.getInstance().setStockInfoChangeListener(stockInfoChangeListener);
        postAimeScene();
    }

    private StockInfoChangeListener stockInfoChangeListener = new StockInfoChangeListener() {
        @Override
        public void onStockInfoChange(@NonNull EQBasicStockInfo eqBasicStockInfo, @Nullable List<? extends EQBasicStockInfo> list) {
            try {
                FragmentManager fm = getChildFragmentManager();
                Fragment oldFragment = fm.findFragmentById(R.id.pro_quote_page_root);
                if (oldFragment != null) {
                    // Removal tolerates an already-saved state, but the replace below uses
                    // commit(), which throws IllegalStateException in that state; the catch then
                    // logs it.
                    fm.beginTransaction().remove(oldFragment).commitAllowingStateLoss();
                }
                Bundle arguments = new Bundle();
                arguments.putString("stockCode", eqBasicStockInfo.mStockCode);
                arguments.putString("marketId", eqBasicStockInfo.mMarket);
                arguments.putString("stockName", eqBasicStockInfo.mStockName);
                arguments.putString("stockType",
                        StockTypeCache.INSTANCE.getStockType(eqBasicStockInfo.mStockCode));
                // A fresh millisecond timestamp gives every stock switch a distinct trace id.
                arguments.putString("proTraceId", String.valueOf(System.currentTimeMillis()));
                arguments.putString("curveScene", CurveScene.CHANGE_STOCK.getValue());
                Fragment proFragment = createQuoteFragment(arguments);
                fm.beginTransaction()
                        .replace(R.id.pro_quote_page_root, proFragment)
                        .commit();
            } catch (Exception e) {
                Logger18.ofDefault().e(TAG, "onStockInfoChange error.", e);
            }

            // Runs even when rebuilding the child failed, reporting a crypto or a stock page name
            // by asset type.
            if (eqBasicStockInfo.isCrypto()) {
                PopUtils.INSTANCE.onPageJump("TimeSharingCryptoPro");
            } else {
                PopUtils.INSTANCE.onPageJump("TimeSharingStockPro");
            }
        }
    };

}
