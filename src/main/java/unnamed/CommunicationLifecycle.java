/*
 * Sets up the communication service's handlers and push link when it is created, and takes them
 * down when it is destroyed. Every step goes through the CommunicationService.getInstance()
 * singleton. onCreateStart puts a header listener and a message filter on the data manager,
 * cancels the exit alarm and defers observer registration until the application context is ready.
 * onCreateEnd then starts auth, binds the session handler, options, config, policy and listeners,
 * connects push and watches the network. onStartCommand sends each incoming intent to a push
 * connect or a heartbeat, and onDestroy releases the same pieces roughly in reverse.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.evtanix.android.service.push.PushConnect;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;

/**
 * Lifecycle callbacks for the communication service: registers session handlers,
 * observers and the push connection on create and tears them down on destroy.
 */
public class CommunicationLifecycle implements ServiceLifecycle {

    @Override
    public void onCreateStart() {
        LogUtil2.info("AM_NET", "CommunicationServiceImpl_onCreateStart: ");
        CommunicationService.getInstance().getDataManager().setHeaderListener(new StartCommandHandler());
        CommunicationService.getInstance().getDataManager().setFilter(new MessageFilter());
        // Cancels any alarm registered with the exit pending intent, so an alarm set before this
        // start no longer fires.
        cancelAlarm();
        initTasks();
        PostNotifier.register(DefaultPostListener.create());
        RequestEncryptor.setAppInfo(new AppInfoProvider());
        // The locator is queried twice, and a null result skips the subscription.
        if (ServiceLocator3.get(SdkInitializer.class, "ths_login_initialize") != null) {
            ServiceLocator3.get(SdkInitializer.class, "ths_login_initialize").subscriber();
        }
        FlagNotifier.setEnabled(true);
        MiddlewareProxy.saveBehaviorStr("Protocol.GrayReleaseInit1");
    }

    @Override
    public void onCreateEnd() {
        LogUtil2.info("AM_NET", "CommunicationServiceImpl_onCreateEnd: ");
        if (ServiceLocator3.get(AuthProviderInterface.class, "iAuthProvider") != null) {
            ServiceLocator3.get(AuthProviderInterface.class, "iAuthProvider").initAuth();
        }
        // Bound after initAuth has run on the auth provider above, so the channel-auth sender is
        // attached to an initialized auth setup.
        CommunicationService.getInstance().bindSessionHandler(ServiceLocator3.get(AuthRequestSender.class, "iChannelAuth"));
        CommunicationService.getInstance().setSessionOption(new SessionOptions());
        CommunicationService.getInstance().setSessionConfig(new TransferStats());
        CommunicationService.getInstance().setSessionPolicy(new SessionPolicy());
        // These two session listeners are passed to sendMessage here and to sendFrame in
        // onDestroy, pairing setup with teardown.
        CommunicationService.getInstance().sendMessage(CbasSessionHolder.getSessionListener());
        CommunicationService.getInstance().sendMessage(TradeUtils2.getSessionListener());
        CommunicationService.getInstance().setSessionCallback(new com.evtanix.android.service.dns.dnsnew.DnsDefault());
        CommunicationService.getInstance().setSessionTask(new SessionChangeLogger());
        // Push setup runs after all session pieces are attached, and receives the service instance
        // itself.
        initPushConnect();
        NetworkMonitor.register(new NetworkChangeListener());
    }

    public final void initPushConnect() {
        PushConnect.getInstance().setupPushConnect(CommunicationService.getInstance());
    }

    /**
     * Registers the ready listener before calling init, so the callback is already in place
     * whenever readiness is signalled.
     */
    public final void initTasks() {
        ApplicationContextHolder.register(new ApplicationContextHolder.ReadyListener() {
            @Override
            public void onReady() {
                // Four result observers and four package-filter observers are registered only once
                // the application context is ready.
                ResultRegistry.register(new NewsResultObserver());
                ResultRegistry.register(new HeResultObserver());
                ResultRegistry.register(new CbasResultObserver());
                ResultRegistry.register(new WtLoginObserver());
                PackageFilter.register(new RtRealDataObserver());
                PackageFilter.register(new RealDataJsonObserver());
                PackageFilter.register(new RealDataTextObserver());
                PackageFilter.register(new PlainObserver());
            }
        });
        ApplicationContextHolder.init(CommunicationService.getInstance().getApplication());
    }


    /**
     * Does nothing if the service instance or the AlarmManager is null. The cancel matches the
     * alarm by the pending intent built by createExitPendingIntent.
     */
    public final void cancelAlarm() {
        Context context = CommunicationService.getInstance();
        if (context != null) {
            AlarmManager alerm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alerm != null) {
                alerm.cancel(CommunicationService.createExitPendingIntent(context));
            }
        }
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        // A null intent still triggers a push connect.
        if (intent == null) {
            LogUtil2.debug("AM_NET", "ServiceImpl_onStartCommand(): hexin_connect_push_flag");
            PushConnect.getInstance().connect();
        } else {
            if ("hexin_connect_push_flag".equals(BundleUtils.getStringExtra(intent, "hexin_connect_push_flag_key"))) {
                LogUtil2.debug("AM_NET", "hexin_connect_push_flag");
                PushConnect.getInstance().connect();
                // Returns here, so an intent carrying the connect flag never reaches the heartbeat
                // check. An intent carrying neither extra does nothing.
                return;
            }
            if ("heartbeat".equals(BundleUtils.getStringExtra(intent, "pushservice_heartbeat"))) {
                LogUtil2.debug("AM_NET", "heartbeat");
                PushConnect.getInstance().heartBeat(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the auth provider and its listeners first, then refreshes the session before
        // its policy and config are set to null.
        LogUtil2.info("ServiceImpl", "CommunicationServiceImpl_onDestroy: ");
        if (ServiceLocator3.get(AuthProviderInterface.class, "iAuthProvider") != null) {
            ServiceLocator3.get(AuthProviderInterface.class, "iAuthProvider").onDestroy();
        }
        AuthListenerManager.Companion.getInstance().clearListeners();
        CommunicationService.getInstance().refreshSession();
        CommunicationService.getInstance().setSessionPolicy(null);
        CommunicationService.getInstance().setSessionConfig(null);
        CommunicationService.getInstance().sendFrame(CbasSessionHolder.getSessionListener());
        CommunicationService.getInstance().sendFrame(TradeUtils2.getSessionListener());
        // The push switch state is reset before the push connection is destroyed, and the context
        // holder is released last.
        PushSwitchManager.reset();
        PushConnect.getInstance().destroy();
        ApplicationContextHolder.release();
    }
}
