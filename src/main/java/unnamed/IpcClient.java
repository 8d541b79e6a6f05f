/*
 * Each request gets a unique code and, when one is given, a callback stored under that code. The
 * request is sent at once if the service is bound, queued while a single bind is in flight, or
 * failed. Replies arrive through replyListener, which removes the callback so it fires at most
 * once and posts it to the main thread. Local failures go through the same listener, so callers
 * see one path for every outcome.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.evtanix.imsdk.ipc.exception.IpcExcption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client side of the IM service's IPC: binds the service class, hands each request Bundle to it
 * under a fresh request code, and routes the service's reply for that code to the request's
 * IpcCallback on the main thread.
 */
public class IpcClient {

    private final Context context;
    private final Class<? extends Service> serviceClass;
    /**
     * Starts at 1 and only grows, so codes within one client stay unique until the int wraps.
     */
    private final AtomicInteger nextRequestCode = new AtomicInteger(1);
    private final Map<Integer, IpcCallback> callbacks = new ConcurrentHashMap<>();
    /** Requests given before the service was bound; sent once it is. */
    private final List<Object[]> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because transmit and isConnected read it without the lock; every write happens
     * under the lock.
     */
    private volatile IIpcService service;
    /**
     * True while one bindService call is outstanding, so later requests only queue instead of
     * binding again.
     */
    private boolean binding;

    private final IMessageActionListener.Stub replyListener = new IMessageActionListener.Stub() {
        @Override
        public void onActionSuccess(int requestCode, final Bundle result) {
            // remove, not get: a second reply for the same code, or a reply after a local failure,
            // finds nothing and is dropped.
            final IpcCallback callback = callbacks.remove(requestCode);
            if (callback == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }

        @Override
        public void onActionFailure(int requestCode, Bundle result) {
            final IpcCallback callback = callbacks.remove(requestCode);
            if (callback == null) {
                return;
            }
            // A result without an IpcExcption under "ipc_exception" still fails the callback, with
            // the generic error code 0.
            Object error = result == null ? null : result.getSerializable("ipc_exception");
            final IpcExcption exception = error instanceof IpcExcption ? (IpcExcption) error
                    : new IpcExcption(0, "ipc action failed");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(exception);
                }
            });
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IIpcService bound = IIpcService.Stub.asInterface(binder);
            try {
                // The listener is registered before the queue is flushed, so replies to queued
                // requests have somewhere to go.
                bound.setMessageActionListener(replyListener);
            } catch (RemoteException e) {
                Logger14.getInstance().log("IpcClient:setMessageActionListener failed", e);
            }
            List<Object[]> queued;
            synchronized (IpcClient.this) {
                binding = false;
                service = bound;
                // Copies and clears the queue under the lock, then transmits outside it, so
                // sendAction calls are made without holding the monitor.
                queued = new ArrayList<>(pending);
                pending.clear();
            }
            for (Object[] request : queued) {
                transmit((Integer) request[0], (Bundle) request[1]);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (IpcClient.this) {
                service = null;
                binding = false;
            }
            // Requests still waiting for a reply will get none from this service instance.
            for (Integer requestCode : new ArrayList<>(callbacks.keySet())) {
                fail(requestCode, new IpcExcption(0, "ipc service disconnected"));
            }
        }
    };

    public IpcClient(Context context, Class<? extends Service> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    public boolean isConnected() {
        return service != null;
    }

    /** Sends the request, binding the service first when it is not bound yet. */
    public void send(Bundle bundle, IpcCallback callback) {
        dispatch(bundle, callback, true);
    }

    /** Asks the bound service; fails with error code 0 when it is not bound. */
    public void query(Bundle bundle, IpcCallback callback) {
        dispatch(bundle, callback, false);
    }

    /**
     * Registers the callback under a new request code and sends the request. When the service is
     * not bound, bindIfNeeded decides between binding it (the request waits) and failing at once.
     */
    public void dispatch(Bundle bundle, IpcCallback callback, boolean bindIfNeeded) {
        // Taken first, so even a request that fails at once is reported under its own code.
        int requestCode = nextRequestCode.getAndIncrement();
        // With a null callback nothing is registered, so any reply or failure for that code is
        // dropped.
        if (callback != null) {
            callbacks.put(requestCode, callback);
        }
        synchronized (this) {
            if (service == null) {
                if (!bindIfNeeded) {
                    fail(requestCode, new IpcExcption(0, "ipc service not connected"));
                    return;
                }
                // Example: three sends before connection queue codes 1, 2 and 3. Only the first
                // calls bind, and onServiceConnected transmits them in that order.
                pending.add(new Object[]{requestCode, bundle});
                if (!binding) {
                    binding = bind();
                    if (!binding) {
                        // The lock has been held since the add, so the last entry is this request;
                        // only it is withdrawn and failed.
                        pending.remove(pending.size() - 1);
                        fail(requestCode, new IpcExcption(0, "ipc service bind failed"));
                    }
                }
                return;
            }
        }
        transmit(requestCode, bundle);
    }

    private boolean bind() {
        // A null context counts as a failed bind, so the request is failed with the bind error.
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(context, serviceClass);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void transmit(int requestCode, Bundle bundle) {
        // Read once into a local, so a disconnect between the check and the call cannot null it. A
        // missing service becomes a RemoteException and takes the same failure route.
        IIpcService target = service;
        try {
            if (target == null) {
                throw new RemoteException("ipc service not connected");
            }
            target.sendAction(requestCode, bundle);
        } catch (RemoteException e) {
            fail(requestCode, new IpcExcption(0, e));
        }
    }

    private void fail(int requestCode, IpcExcption exception) {
        // Builds the same Bundle shape the service sends, so onActionFailure finds the exception
        // under "ipc_exception".
        Bundle result = new Bundle();
        result.putSerializable("ipc_exception", exception);
        try {
            replyListener.onActionFailure(requestCode, result);
        } catch (RemoteException e) {
            Logger14.getInstance().log("IpcClient:failure not delivered", e);
        }
    }
}
