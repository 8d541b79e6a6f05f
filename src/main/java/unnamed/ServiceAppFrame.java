/*
 * Application controller that builds the config, page and stock modules, registers them with
 * MiddlewareProxy, starts and binds the communication service, and tears everything down on exit.
 * pause calls resume first, so the modules exist before the service is started or bound. clear
 * nulls the core modules and resets initialized, so the next resume builds them again. Events go
 * to the attached UI manager held in callback, which attachCallback sets and clear sets back to
 * null. initialized, the module fields and boundContext are the state shared across these calls.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.elk.ELKLogManager;

import java.util.List;

public class ServiceAppFrame extends BaseController {

    public boolean initialized;

    private Context boundContext;

    /**
     * A binder that is not a CommunicationService.LocalBinder is only logged. Otherwise the
     * service is given MiddlewareProxy's connection manager, and the quote auth listener is
     * registered. Disconnects are ignored.
     */
    public ServiceConnection communicationConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (iBinder instanceof CommunicationService.LocalBinder) {
                CommunicationService connectionService = ((CommunicationService.LocalBinder) iBinder).getService();
                connectionService.dispatchMessage(MiddlewareProxy.getAMConnectionManager());
                connectionService.sendPacket(MiddlewareProxy.getAMConnectionManager());
                MiddlewareProxy.addAuthProcessListener(QuoteAuthManager2.getInstance());
            } else {
                LogUtil2.error("AM_COMMUNICATION", "AndroidAppFrame_onServiceConnected(): IBinder " + iBinder + " invalid.");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {}
    };
    /**
     * Released and emptied by disposeListeners during clear; may stay null.
     */
    public List<Requestable> disposables;

    @Override
    public void begin() {
        // begin, end and handle do nothing while no UI manager is attached.
        if (callback == null) {
            return;
        }
        callback.onInit();
    }

    @Override
    public void end() {
        if (callback == null) {
            return;
        }
        Handler messageHandler = callback.getMessageHandler();
        if (messageHandler == null) {
            return;
        }
        Message sendMsg = new Message();
        sendMsg.what = 7;
        // The message is posted rather than handled directly, so the handler processes it on its
        // own looper thread.
        messageHandler.sendMessage(sendMsg);
    }

    @Override
    public void handle(GotoFrameAction action) {
        if (action == null) {
            return;
        }

        int pageId = action.getGotoFrameId();
        // Pages that FeatureFlags2 does not enable are dropped before any dispatch.
        if (!FeatureFlags2.isEnabled(pageId)) {
            return;
        }

        int instance = Gesture.convertPageId(pageId, 0);
        int position = Gesture.convertPageId(pageId, 1);
        // For a TabUiManager callback, an action whose converted instance is 0 with a non-zero
        // position is dropped; every other combination reaches dispatchAction.
        if (callback instanceof TabUiManager && instance == 0 && position != 0) {
            return;
        }

        if (callback != null) {
            callback.dispatchAction(action);
        }
    }

    @Override
    public void pause() {
        // Runs resume first so that MiddlewareProxy is set up before the service connects; resume
        // returns at once when already initialized.
        resume();
        // Needs an attached callback; when it has no activity, the globally current activity is
        // used instead.
        Context context = callback.getActivity();
        if (context == null) {
            context = MiddlewareProxy.getGlobalCurrentActivity();
        }
        if (context == null) {
            LogUtil2.error("AM_NET", "AndroidAppFrame_initCommunication(): error with null context !!!");
            return;
        }
        Intent service = new Intent(context, CommunicationService.class);
        service.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.putExtra("hexin_connect_hangqing_flag_key",
                "hexin_connect_hangqing_flag");
        try {
            // The service is started only when no instance exists or hangqing is not started, but
            // it is bound on every call.
            if (CommunicationService.getInstance() == null || !CommunicationService.getInstance().isHangqingStarted()) {
                ServiceStarter.start(context, service);
            }
            context.bindService(service, communicationConnection, Context.BIND_AUTO_CREATE);
            // Recorded only once bindService has returned without throwing, so clear unbinds only
            // a context that was bound.
            boundContext = context;
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }

    
    @Override
    public synchronized void resume() {
        // Skips the rebuild only when initialized and both first modules exist; after clear this
        // check fails and every module is built again.
        if (initialized && contentSource != null && loader != null) {
            return;
        }

        // Every module must be set by the time MiddlewareProxy.init at the end receives them all.
        initFirstModule();
        FunctionConfig functionConfig = new FunctionConfig();
        functionConfig.reload();
        initSecondModule();
        frameSource = new PageNodeResolver(this);
        cursor = new IdConvertor();
        cursor.load();

        state = new StateHolder3();

        stats = new PageJumpManager();
        gesture = new Gesture();
        window = new StockPageState();

        new AppVersionCleaner(
                HexinApplication.getApp())
                .migrateIfVersionChanged();

        adapter = new PageAdapterManager();

        // Reuses MiddlewareProxy's self-stock manager when one exists, so a rebuild keeps the same
        // instance.
        if (MiddlewareProxy.getSelfStockManager() != null) {
            scheduler = MiddlewareProxy.getSelfStockManager();
        }
        else {
            scheduler = new SelfStockManager();
        }

        router = StockCache.getInstance();

        initialized = true;

        MiddlewareProxy.init(contentSource, loader, callback, cursor, state, null, gesture, window, stats, adapter, scheduler, functionConfig, router);
    }

    @Override
    public boolean isRunning() {
        // False after clear, because clear nulls loader and frameSource.
        return initialized && loader != null && frameSource != null && stats != null;
    }

    @Override
    public void destroy() {
        // onRelease is called only while PermissionManager reports that permission is not granted.
        if (callback != null && !PermissionManager.getInstance().isGranted()) {
            callback.onRelease();
        }
    }

    @Override
    public void update(PageParams2 frameResult, boolean isUpdate) {
        // When permission is granted, the prompt is dismissed and this page change is not
        // forwarded.
        if (PermissionManager.getInstance().isGranted()) {
            PermissionManager.getInstance().dismiss();
        }
        else if (callback != null) {
            callback.onPageChange(frameResult, isUpdate);
        }
    }

    @Override
    public void clear() {
        LogUtil2.error("AndroidAppFrame", "onExitApp");
        ELKLogManager.INSTANCE.onExitApp();
        // The service instance is taken before teardown and used after the binding has been
        // undone.
        CommunicationService connectionService = CommunicationService.getInstance();
        disposeListeners();
        QuoteAuthManager2.getInstance().onReset();
        EQDownloadManager.release();
        // Requires an attached callback, which is set to null further down.
        callback.onRefresh();
        SynthesisAsyncTask.init();
        // Only these five modules are nulled; cursor, stats, window, adapter, scheduler and router
        // keep their objects until the next resume replaces them.
        contentSource = null;
        loader = null;
        frameSource = null;
        state = null;
        gesture = null;
        if (boundContext != null) {
            boundContext.unbindService(communicationConnection);
            boundContext = null;
        }
        if (connectionService != null) {
            connectionService.sendRequestPacket(MiddlewareProxy.getAMConnectionManager());
            connectionService.suspendNetwork();
            if (MiddlewareProxy.getAMConnectionManager() != null) {
                MiddlewareProxy.getAMConnectionManager().resetState();
            }
            connectionService.disconnectWhenExitApp();
        }
        callback = null;

        MiddlewareProxy.destroy();
        onAppDestroyed(true);
        initialized = false;
    }

    @Override
    public void attachCallback(BaseMenuPresenter uiManager) {
        // Replaces any earlier callback; presenter is updated only for a TabUiManager and
        // otherwise keeps its previous value.
        this.callback = uiManager;

        if (uiManager instanceof TabUiManager) {
            presenter = (TabUiManager) uiManager;
        }

        MiddlewareProxy.setUIManager(uiManager);
        ConnectionManager connectionManager = MiddlewareProxy.getAMConnectionManager();
        // The connection manager gets the new activity only when both it and the UI manager are
        // non-null.
        if (connectionManager != null && uiManager != null) {
            connectionManager.setActivity(uiManager.getActivity());
        }
    }

    /**
     * Empty hook that clear calls with true near its end; subclasses may override it.
     */
    public void onAppDestroyed(boolean isStart) {}

    public void initFirstModule() {
        // An existing contentSource is kept, so defaults are loaded only on the first resume after
        // construction or after clear.
        if (contentSource != null) {
            return;
        }
        contentSource = new ConfigLoader();
        contentSource.loadDefaults();
    }

    public void initSecondModule() {
        // As with contentSource, an existing loader is kept and its defaults are not reloaded.
        if (loader != null) {
            return;
        }
        loader = new SupportPageLoader();
        loader.loadDefault();
    }

    public final void disposeListeners() {
        if (disposables != null) {
            // Walking from the end lets each remove(i) take the last element without shifting the
            // others, and each listener leaves the list before it is released, so the list ends up
            // empty.
            for (int i = disposables.size() - 1; i >= 0; --i) {
                Requestable listener = disposables.remove(i);
                listener.release();
            }
        }
    }
}
