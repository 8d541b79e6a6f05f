/*
 * A web page component for the portfolio view: its URL and level come from the "portfolio_page"
 * entry of UrlManager, it reports "portfolio" as its tracking id, and each time it comes to the
 * foreground it posts a context with module "WatchlistsPortfolios" to the activity's
 * AiMeViewModel.
 */
package com.alrivia.business.common.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.AiMeContext;
import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.pages.BaseWebViewPage;

import unnamed.CbasComponent;
import unnamed.TitleStruct;

/**
 * 我关注的股票
 */
public class PortfolioPage extends BaseWebViewPage implements CbasComponent {

    public PortfolioPage(Context context) {
        super(context);
    }

    public PortfolioPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String onComponentCreateCbasId(String pageId) {
        return "portfolio";
    }

    @Override
    public TitleStruct getTitleStruct() {
        return null;
    }

    @Override
    public String getUrl() {
        return UrlManager.getInstance().getUrl("portfolio_page");
    }

    @Override
    public int getUrlLevel() {
        // The level is looked up under the same key as the URL, so both follow the same UrlManager
        // entry.
        return UrlManager.getInstance().getLevel("portfolio_page");
    }

    @Override
    public void onComponentContainerForeground() {
        super.onComponentContainerForeground();
        Activity activity = Contexts.asActivity(getContext());
        // The view model is scoped to a FragmentActivity, so when the context does not resolve to
        // one, nothing is posted.
        if (activity instanceof FragmentActivity) {
            AiMeContext iDeaContext = AiMeContext.Companion
                    .builder()
                    .module("WatchlistsPortfolios")
                    .build();
            AiMeViewModel.of((FragmentActivity) activity).post(iDeaContext);
        }
    }
}
