/*
 * Extends OffsetHolder for trade requests. The constructor tags requestData with the account's
 * user name and account type only when isHexinSession is true. A bad request is not retried at
 * once: handleBadRequest registers a session listener on the communication service's data manager,
 * and the base handling runs once that session reports ok. The four lifecycle dispatch methods
 * re-post themselves through UiThreadExecutor when called off the main looper, so the base
 * versions run only on the main thread.
 */
package unnamed;

import android.os.Looper;

import com.evtanix.plat.android.CommunicationService;
import com.landevex.entities.BaseUserAccount;

public class WtRequestTask extends OffsetHolder {

    public WtRequestTask(int offset, boolean isHexinSession, BaseUserAccount accountInfo) {
        super(offset);
        if (!isHexinSession) {
            return;
        }
        // accountInfo is read only past the isHexinSession check, so this constructor never
        // touches it for other sessions.
        Logger18.ofDefault().debug("wtRequest", "qsId=" + accountInfo.getUserName() + ", clientId = " + accountInfo.getAccountType());
        requestData.setQsId(accountInfo.getUserName());
        requestData.putExtra("wt_account", accountInfo.getAccountType());
    }

    /**
     * Returns null when no service instance exists, which makes handleBadRequest do nothing.
     */
    public final CommunicationManager getChannel() {
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            return service.getDataManager();
        }
        return null;
    }

    public final void retryIfAvailable(CommunicationManager manager) {
        if (requestData != null && manager != null) {
            // This calls the base handleBadRequest directly. Calling the override here would
            // register yet another listener instead of retrying.
            super.handleBadRequest();
        }
    }

    @Override
    public void handleBadRequest() {
        CommunicationManager manager = getChannel();
        if (manager == null) {
            return;
        }
        manager.addSessionListener(new SessionCheckCallback() {

            @Override
            public void setFailReason(int reason) {
                String tag = "AM_TRADE";
                String msg = "handleBadWTRequest handle isAutoRequest onChannelBad";
                LogUtil.info(tag, msg);
            }

            @Override
            public void onSessionOk() {
                retryIfAvailable(manager);
            }

            @Override
            public boolean shouldReconnect() {
                // These values are read when the listener is queried, not when it is registered,
                // so later changes to requestData are seen.
                return !requestData.skipReconnect;
            }

            @Override
            public int getSessionType() {
                return requestData.sessionType;
            }
        });
    }

    @Override
    public void resetRetryCount(int offset) {
        super.resetRetryCount(offset);
        // After the base reset, requestData's retry position is set to -1 as well.
        requestData.retryIndex = -1;
    }

    @Override
    public void dispatchStart() {
        // Off the main thread the call re-posts itself once; on the main thread it goes straight
        // to the base method.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    WtRequestTask.this.dispatchStart();
                }
            });
        } else {
            super.dispatchStart();
        }
    }

    @Override
    public void dispatchStop() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    WtRequestTask.this.dispatchStop();
                }
            });
        } else {
            super.dispatchStop();
        }

    }

    @Override
    public void dispatchResume() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    WtRequestTask.this.dispatchResume();
                }
            });
        } else {
            super.dispatchResume();
        }

    }

    @Override
    public void dispatchPause() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    WtRequestTask.this.dispatchPause();
                }
            });
        } else {
            super.dispatchPause();
        }

    }
}
