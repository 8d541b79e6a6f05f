/*
 * Android service that owns one session connection, sends outgoing requests and messages through
 * it, and passes incoming bytes to a data handler. onCreate builds the connection, binds the data
 * handler to it, and attaches a command handler that feeds a message sink plus a packet handler,
 * with lifecycle callbacks before and after. A static reference to the running instance lets other
 * code reach it and lets startIfNeeded skip starting it twice. onDestroy releases the connection,
 * clears that reference and immediately requests a restart.
 */
package com.ellevik.stockscreener.middleware.session;

import app.core.base.feature.connect.model.ConnectRequest;
import app.core.base.net.handler.PacketHandler;
import app.core.base.net.request.Request;
import app.core.base.net.session.CommandHandler;
import app.core.base.net.session.DataHandler;
import app.core.base.net.session.DefaultCommandHandler;
import app.core.base.net.session.DefaultSessionLifecycle;
import app.core.base.net.session.SessionConnection;
import app.core.base.net.session.SessionLifecycle;
import app.core.base.net.session.SessionMessage;
import app.core.base.net.sink.MessageSink;
import app.core.base.util.DebugLogger;
import unnamed.Logger;
import app.core.base.util.ServiceUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class CommunicationService extends Service {
    // 用于处理外部通信
    public static CommunicationService service;
    /**
     * Lifecycle hooks called during onCreate; setManager can replace them, and onCreate only falls
     * back to DefaultSessionLifecycle when none was set.
     */
    public static SessionLifecycle manager;

    public static final Object lock = new Object();
    public SessionConnection connection;
    public MessageSink messageSink;
    public DataHandler dataHandler;

    /**
     * Returns null before onCreate has run and after onDestroy, which is what startIfNeeded
     * checks.
     */
    public static CommunicationService getService() {
        return service;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is reached through starting it and
        // the static reference.
        return null;
    }

    public void sendRequest(Request request) {
        if (connection != null) {
            connection.sendRequest(request);
        }
    }

    public DataHandler getDataHandler() {
        return dataHandler;
    }

    public void connect(String host, int port) {
        if (connection != null) {
            // Only host and port vary; the other ConnectRequest fields are fixed here, and nothing
            // happens while connection is null.
            ConnectRequest stockNetConnectRequest = new ConnectRequest("", host, port, false, 0, 0);
            connection.connect(stockNetConnectRequest);
        }
    }

    public void disconnect() {
        Logger.i("AM_NET", "CommunicationService_disconnect(): disconnect server.");
        if (connection != null) {
            connection.disconnect(true);
        }
    }

    public void dispatchData(byte[] data, int offset, int length) {
        if (dataHandler != null) {
            dataHandler.handleData(data, offset, length);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if(manager == null){
            manager = new DefaultSessionLifecycle();
        }
        // onServiceCreating fires before the static reference and connection exist,
        // onServiceCreated only after every handler is attached.
        manager.onServiceCreating();
        service = this;
        connection = new SessionConnection();
        // An existing dataHandler is kept, but it is always rebound to the newly created
        // connection.
        if (dataHandler == null) {
            dataHandler = new DataHandler();
        }
        dataHandler.bind(connection);

        messageSink = new MessageSink();
        CommandHandler commandHandler = new DefaultCommandHandler(messageSink);
        commandHandler.init();
        connection.setCommandHandler(commandHandler);

        connection.addPacketHandler(new PacketHandler());
        manager.onServiceCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connection != null) {
            connection.release();
            // Clearing connection turns the send, connect, disconnect and reconnect methods into
            // no-ops afterwards.
            connection = null;
        }
        if (dataHandler != null) {
            dataHandler.onDestroy();
        }
        // Must be cleared before startIfNeeded, otherwise its null check would return early and no
        // restart would be requested.
        service = null;
        // 服务销毁后重新启动
        startIfNeeded(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i("AM_NET",
                "CommunicationService_notifyOnStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");
        // Relies on onCreate having created the connection; START_STICKY asks the system to
        // recreate the service if its process is killed.
        connection.start(false);
        return START_STICKY;
    }

    /**
     * 重连
     */
    public void reconnect() {
        Logger.i("AM_NET", "CommunicationService_reconnect(): reconnect server.");
        if (connection != null) {
            // The current session is torn down first so the reconnect starts from a disconnected
            // state.
            connection.disconnect(true);
            connection.reconnect(7, false);
        }
    }

    public static void setManager(SessionLifecycle manager) {
        synchronized (lock) {
            CommunicationService.manager = manager;
        }
    }

    public void sendMessage(SessionMessage message) {
        if (connection != null) {
            connection.sendMessage(message);
        }
    }

    public static void startIfNeeded(Context context) {
        // Repeated calls while an instance is alive do nothing.
        if (CommunicationService.getService() != null) {
            DebugLogger.d("CommunicationService", "getService() != null");
            return;
        }
        DebugLogger.d("CommunicationService", "getService() == null, starting service");
        Intent service = new Intent(context, CommunicationService.class);
        service.putExtra("hexin_connect_hangqing_flag_key", "hexin_connect_hangqing_flag");
        // Start failures are logged and swallowed, so callers, including onDestroy, never receive
        // the exception.
        try {
            ServiceUtils.startService(context, service);
        } catch (Exception e) {
            Logger.logException(e);
            e.printStackTrace();
        }
    }
}
