/*
 * Extends the quote monitor setup with app-side logging and navigation. create runs the base
 * setup, hands one default logger to Monitors and to LoggerHolder, and marks itself initialized.
 * createMessageHandler supplies MonitorMessageHandler. Its overrides call the base handler first,
 * then route each request to a sector page, the watchlist, a stock page, a permission dialog or a
 * share sheet.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alrivia.business.common.managers.ConceptIndexManager;
import com.alrivia.business.competition.Competitor;
import com.alrivia.business.competition.GeneralBusiness;
import com.alrivia.business.pages.QuotePermissionVerifyDialog;
import com.alrivia.business.quote.monitor.MessageHandler;
import com.alrivia.business.quote.monitor.MonitorInitializer;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.share.Shares;
import com.alrivia.business.share.idea.Channel;
import com.alrivia.business.share.idea.Share;
import com.alrivia.idea.Stock;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.landevex.entities.EQBasicStockInfo;

import java.util.Arrays;

import unnamed.ActionFactory;
import unnamed.Logger18;
import unnamed.AppStartup;
import unnamed.GotoFrameAction;

import unnamed.InitializerRegistry;
import unnamed.LoggerHolder;

public final class QuoteMonitorInitializer extends MonitorInitializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        // Base setup runs first. The default Logger18 is then shared by Monitors and LoggerHolder
        // before this initializer is marked initialized.
        Object object = super.create(context);
        Logger18 logger = Logger18.ofDefault();
        Monitors.setLogger(logger);
        LoggerHolder.setLogger(logger);
        AppStartup.markInitialized(this);
        return object;
    }

    @NonNull
    @Override
    public MessageHandler createMessageHandler() {
        return new MonitorMessageHandler();
    }

    /**
     * Every override here calls super before anything else, so the base handler's behaviour still
     * runs ahead of the app-specific navigation.
     */
    public static final class MonitorMessageHandler extends MessageHandler {

        @Override
        public void handleNavigateToSectorDetailFragment(@NonNull Fragment fragment, @NonNull Stock sector) {
            super.handleNavigateToSectorDetailFragment(fragment, sector);
            // The first argument is passed as an empty string. The display name is resolved with
            // requireContext, which throws IllegalStateException if the fragment is not attached.
            ConceptIndexManager.INSTANCE.gotoConceptIndexDetail("", 
                    sector.getCode(), sector.getMarketId(), sector.getDisplayName(fragment.requireContext()));
        }

        @Override
        public void handleNavigateToWatchlistFragment(@NonNull Fragment fragment) {
            super.handleNavigateToWatchlistFragment(fragment);
            // Posts a frame action built from fixed ids, then reports tab 0 as the current tab.
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 2201));
            Hexin.notifyTabChanged(0);
        }

        @Override
        public void handleNavigateToStockDetailFragment(@NonNull Fragment fragment, @NonNull Stock stock) {
            super.handleNavigateToStockDetailFragment(fragment, stock);
            Context context = fragment.requireContext();
            // The name text is resolved against the fragment's context. The code and market id are
            // copied unchanged into the basic info carried by the action.
            EQBasicStockInfo stockInfo = new EQBasicStockInfo(stock.getName().getText(context), stock.getCode(), stock.getMarketId());
            GotoFrameAction actionMsgIntent = ActionFactory.createFrameAction(2378, stock.getMarketId());
            EQRunTimeParam param = new EQGotoParam(1, stockInfo);
            // The param is marked with setUsedForAll before it is attached to the action and
            // executed.
            param.setUsedForAll();
            actionMsgIntent.setParam(param);
            MiddlewareProxy.executorAction(actionMsgIntent);
        }

        @Override
        public void handleNavigateToQuestionnairePage() {
            super.handleNavigateToQuestionnairePage();
            // When no page fragment is current, the request is dropped without logging.
            Fragment fragment = MiddlewareProxy.getCurrentPageFragment();
            if (null != fragment) {
                InitializerRegistry.getLogger().d("QuoteMonitor", "handleNavigateToQuestionnairePage fragment:" + fragment);
                // The dialog is not shown directly. It goes through Competitor under the
                // QUOTE_PERMISSION_VERIFY business, and showPermissionVerifyDialog is the callback
                // handed to it.
                Competitor.with(fragment)
                        .business(GeneralBusiness.QUOTE_PERMISSION_VERIFY.asBusiness())
                        .compete(QuoteMonitorInitializer.MonitorMessageHandler::showPermissionVerifyDialog);
            }
        }

        /**
         * Shows a new dialog in the fragment's child fragment manager under the tag
         * quotePermissionVerify. It returns that dialog, so the caller receives the dialog as a
         * LifecycleOwner.
         */
        public static LifecycleOwner showPermissionVerifyDialog(Fragment fragment) {
            DialogFragment permissionVerifyDialog = new QuotePermissionVerifyDialog();
            permissionVerifyDialog.show(fragment.getChildFragmentManager(), "quotePermissionVerify");
            return permissionVerifyDialog;
        }

        @Override
        public void handleShare(@NonNull Fragment fragment) {
            super.handleShare(fragment);
            // A snapshot share is built and offered on exactly three channels, in the listed
            // order.
            Share share = Share.builderOfSnapshot().build()
                    .asShare();

            Shares.with(fragment)
                    .share(share)
                    .channels(Arrays.asList(Channel.FACEBOOK, Channel.WHATS_APP, Channel.TWITTER))
                    .shareAsync();
        }
    }
}
