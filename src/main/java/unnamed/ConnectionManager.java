/*
 * Watches the requests sent over the socket session, raises a timeout prompt when a watched
 * request gets no answer, and turns session status codes into toasts, dialogs, error reports and
 * login-state changes. Packet and status callbacks can arrive on any thread, so they only post
 * message codes to a Handler bound to the main looper, and that handler does all dialog, toast and
 * loading work. onDataUpdate records lastPackageId and timerDelay before it posts
 * WHAT_NOTIFY_SEND, which shows the loading indicator and schedules a StatusTimerTask. An answer
 * for that id in onRangeChanged or onRemoved cancels the task. If the task fires first, it posts
 * the timeout-dialog path, which also checks the socket. status, sessionTimeout, the dialog fields
 * and the timer are shared by all of these paths.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 网络连接管理器。
 *
 */
public class ConnectionManager
		implements PacketListener, TabListener {
	/**
	 * Serves as the tag of the loading indicator that postEvent shows and that clearLog and
	 * dismissProgressDialog dismiss, and as the prefix of log lines.
	 */
	public static final String TAG = "d1";


	/**
	 * Because it is built on the main looper, each case below runs on the UI thread, whichever
	 * thread posted the code.
	 */
	public class MessageHandler2 extends Handler {
		public MessageHandler2(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case WHAT_NOTIFY_RECONNECT:
					// Cancels the pending timeout task before hiding the loading indicator, so a
					// timer that is already queued cannot raise the timeout dialog once the
					// request has ended.
					cancelTimerTaskOf(ConnectionManager.this);
					clearLog();
					break;
				case WHAT_CANCEL_CONNECTION_DIALOG:
					cancelProgressDialogOf(ConnectionManager.this);
					break;
				case WHAT_SHOW_SEND_TIMEOUT_DIALOG:
					// The timeout path records a network exception, uploads the id of the request
					// that timed out, hides the loading indicator and closes any old timeout
					// dialog, then asks the middleware to check the socket.
					MiddlewareProxy.recordNetException(0, -1);
					LogUtil2.warn("AM_COMMUNICATION",
							"AMConnectionManager_WHAT_SHOW_SEND_TIMEOUT_DIALOG::info=showTimeoutDialog");
					TcpRequestMonitor.getInstance().uploadForTimeOut(ConnectionManager.lastPackageIdOf(ConnectionManager.this));
					clearLog();
					// Closes the previous timeout dialog first, because the socket check may store
					// a new one through setFailReason.
					cancelAlertDialogOf(ConnectionManager.this, timeoutDialogOf(ConnectionManager.this));
					checkSocketAndReconnect();
					break;
				case WHAT_DISMISS_TIMEOUT_DIALOG:
					cancelAlertDialogOf(ConnectionManager.this, timeoutDialogOf(ConnectionManager.this));
					break;
				case WHAT_CONNECTION_FAIL:
					showErrorOf(ConnectionManager.this, AppContext.getContext().getResources().getString(R.string.connect_fail), 3);
					LoginStateManager.getInstance().setConnecting(false, null);
					break;
				case WHAT_NOTIFY_SEND:
					// Exactly one timeout task stays pending: the old one is cancelled, the
					// loading indicator is shown, and a new task is scheduled timerDelay ms later
					// for the newest watched request.
					cancelTimerTaskOf(ConnectionManager.this);
					postEventOf(ConnectionManager.this);
					scheduleTimerTaskOf(ConnectionManager.this);
					break;
				case WHAT_SWITCH_SERVER:
					// Cancels any open progress dialog before showing a new one with the message
					// text, so two switch-server dialogs never stack; the stored value is null
					// when no usable activity exists.
					cancelProgressDialogOf(ConnectionManager.this);
					setProgressDialogOf(ConnectionManager.this,
							showProgressOf(ConnectionManager.this, (String) msg.obj));
					break;
				case WHAT_SHOW_TOAST:
					showToastOf(ConnectionManager.this, (String) msg.obj, msg.arg1);
					break;
				case WHAT_DISMISS_TOAST:
					dismissToastOf(ConnectionManager.this);
					break;
				default:
					break;
			}
		}

		/**
		 * Asks the middleware to check the socket, using session type 0 and declining reconnection
		 * through shouldReconnect. A healthy session is only logged with the id that timed out.
		 */
		public final void checkSocketAndReconnect() {
			MiddlewareProxy.checkSocketIfSocketBadThenReConnect(new SocketConnectionPool.SessionCheckCallback() {
				@Override
				public int getSessionType() {
					return 0;
				}

				@Override
				public boolean shouldReconnect() {
					return false;
				}

				@Override
				public void onSessionOk() {
					Logger18.ofDefault().i(
									"Socket",
									"time out lastPackageId: " + lastPackageIdOf(ConnectionManager.this));

				}

				@Override
				public void setFailReason(int failreson) {
					// Stores a newly built timeout dialog; createTimeoutDialog returns null when
					// no usable activity exists, and then the field stays null.
					setTimeoutDialogOf(ConnectionManager.this, createTimeoutDialogOf(ConnectionManager.this));
				}
			});
		}

		/**
		 * 关闭加载提示。
		 */
		public final void clearLog() {
			LoadingManager.INSTANCE.dismissByTag(TAG);
		}
	}

	/**
	 * 取消现有切换服务器对话框。
	 */
	private static final int WHAT_CANCEL_CONNECTION_DIALOG = 1;

	/**
	 * 连接失败
	 */
	private static final int WHAT_CONNECTION_FAIL = 3;

	/**
	 * 显示切换服务器进度框。
	 */
	private static final int WHAT_SWITCH_SERVER = 4;

	/**
	 * 取消发包计时并关闭加载提示
	 */
	private static final int WHAT_NOTIFY_RECONNECT = 5;


	/**
	 * 发送请求消息
	 */
	private static final int WHAT_NOTIFY_SEND = 6;

	/**
	 * 发送请求超时提示消息
	 */
	private static final int WHAT_SHOW_SEND_TIMEOUT_DIALOG = 7;

	/**
	 * 取消超时提示框。
	 */
	private static final int WHAT_DISMISS_TIMEOUT_DIALOG = 8;

	/**
	 * 弹出Toast消息
	 */
	private static final int WHAT_SHOW_TOAST = 9;

	/**
	 * 关闭Toast消息
	 */
	private static final int WHAT_DISMISS_TOAST = 10;

	/**
	 * 上次显示的Toast消息.
	 */
	public String lastToastMessage;
	/**
	 * 上次显示Toast消息的时间戳.
	 */
	public long lastToastTime;


	/**
	 * 请求提交状态。
	 */
	public int status = -1;
	/**
	 * Set to true by session status 13 and back to false by 14. While true, the connecting,
	 * auth-success, VIP and switch-server statuses only log and do not update the UI.
	 */
	public boolean sessionTimeout;// 会话是否超时

	/**
	 * 父容器。
	 */
	public Activity activity;
	/**
	 * 定时器
	 */
	public Timer timer;
	/**
	 * 定时任务
	 */
	public StatusTimerTask statusTimerTask;
	/**
	 * The dialog that is showing now, or null. The two cancel methods and setActivity reset it to
	 * null.
	 */
	public ProgressDialog2 progressDialog;
	/**
	 * 超时弹出框。
	 */
	public AlertDialog timeoutDialog;
	/**
	 * 消息分发器。
	 */
	public Handler handler = new MessageHandler2(Looper.getMainLooper());

	/**
	 * 超时的延迟刷新时间
	 */
	public int timerDelay;
	/**
	 * toast消息
	 */
	public HexinToast toastView;
	/**
	 * Set only for packets whose monitor flag is positive. Answers and removals are compared with
	 * it, so a newer watched request replaces the older one.
	 */
	public int lastPackageId;// 请求包id，超时时用于上报


	@Override
	public void onRemoved(int packageId) {
		LogUtil2.error("AM_DATA_REC", TAG + "_abortNotify(): packageid = " + packageId + ", requestpackageid = " + lastPackageId);
		// Only the request being watched stops the timer. Removing any other package leaves the
		// timeout running.
		if (lastPackageId == packageId) {
			handler.obtainMessage(WHAT_NOTIFY_RECONNECT).sendToTarget();
			handler.obtainMessage(WHAT_DISMISS_TIMEOUT_DIALOG).sendToTarget();
		}
	}

	@Override
	public void onStatusChange(int category, int status) {
		// No error code comes with this callback, so -1 is passed on as errorCode.
		handleStatusChange(category, status, -1);
	}

	/**
	 * Runs on the Timer's own thread and therefore only posts messages to the main-thread handler.
	 */
	public class StatusTimerTask extends TimerTask {
		@Override
		public void run() {
			handler.obtainMessage(WHAT_NOTIFY_RECONNECT).sendToTarget();
			// The reconnect message comes first, so the loading indicator is hidden and the task
			// cleared before the timeout dialog path runs.
			handler.obtainMessage(WHAT_SHOW_SEND_TIMEOUT_DIALOG).sendToTarget();
		}
	}

	@Override
	public synchronized void onRangeChanged(int packageId, int instanceId) {
		LogUtil2.info("AM_DATA_REC", TAG + "_receiveNotify(): instanceid = " + instanceId + ", packageid = " + packageId + ", requestpackageid = " + lastPackageId);
		// Ids Integer.MAX_VALUE and -1 never match the watched request and are dropped before the
		// comparison.
		if (packageId != Integer.MAX_VALUE && packageId != -1) {
			if (lastPackageId == packageId) {
				handler.obtainMessage(WHAT_NOTIFY_RECONNECT).sendToTarget();
				handler.obtainMessage(WHAT_DISMISS_TIMEOUT_DIALOG).sendToTarget();
			}
		}
	}

	@Override
	public void onDataUpdate(int packageId, NotifyPacket data) {

		int monitorFlag = data.getMonitorFlag();
		int timeout = data.getTimeout();
		logNotify(packageId, data);
		// Only packets with a positive monitor flag start the timeout; for all others nothing is
		// posted.
		if (monitorFlag > 0) {
			lastPackageId = packageId;
			// Defaults to 5000 ms and is replaced only by a positive packet timeout: a timeout of
			// 0 gives 5000, and 8000 gives 8000.
			timerDelay = 5000;
			if (timeout > 0) {
				timerDelay = timeout;
			}
			handler.obtainMessage(WHAT_NOTIFY_SEND).sendToTarget();
		}
	}

	/**
	 * 输出通知报文日志。
	 *
	 * @param packageId 包标识。
	 * @param data      响应报文。
	 */
	public final void logNotify(int packageId, NotifyPacket data) {
		// Returns before reading the packet when debug logging is off, so the string building
		// below costs nothing in release.
		if (!LogUtil2.isDebugEnabled()) {
			return;
		}
		int pageId = data.getPageId();
		int instanceId = data.getInstanceId();
		StringBuilder desc = new StringBuilder(", pageid = " + pageId + ", instanceid = " + instanceId);
		// Both ids negative means the packet covers several pages, so the single pair is replaced
		// by a list built from the page map when that map is non-empty.
		if (pageId < 0 && instanceId < 0) {
			SparseArray<Integer> pageInfo = data.getPageInfo();
			if (pageInfo != null && pageInfo.size() > 0) {
				desc.setLength(0);
				int length = pageInfo.size();
				desc.append(" [ ");
				for (int i = 0; i < length; ++i) {
					desc.append("{ pageid = ");
					// The map key is the instance id and the value is the page id, so each entry
					// prints as value then key.
					desc.append(pageInfo.get(pageInfo.keyAt(i)));
					desc.append(", instanceid = ");
					desc.append(pageInfo.keyAt(i));
					desc.append(" },");
				}
				desc.append(" ]");
			}
		}
		LogUtil2.info("AM_DATA_REC", TAG + "_sendNotify() : packageid = " + packageId + desc.toString());
	}

	/**
	 * 重置连接状态。
	 */
	public final void resetConnectionState() {
		// Removes switch-server messages still in the queue before posting the cancel, so a queued
		// one cannot reopen the progress dialog after the reset.
		handler.removeMessages(WHAT_SWITCH_SERVER);
		handler.obtainMessage(WHAT_CANCEL_CONNECTION_DIALOG).sendToTarget();
	}

	/**
	 * 发送连接错误消息。
	 *
	 * @param message  错误文字。
	 * @param duration 显示时间。
	 */
	public final void postErrorMessage(String message, int duration) {
		// The toast is posted only when an activity can be found and isServiceDisconnected returns
		// false. Otherwise the message is dropped.
		if (isActivityAvailable()) {
			if (!isServiceDisconnected()) {
				Message msg = handler.obtainMessage();
				msg.what = WHAT_SHOW_TOAST;
				msg.arg1 = duration;
				msg.arg2 = 0;
				msg.obj = message;
				handler.sendMessage(msg);
			}
		}
	}

	public final void handleHangqingStatusChange(int sessionStatus, int errorCode) {
		// Statuses 13 and 14 only toggle sessionTimeout and return, leaving status unchanged, so
		// they never suppress or trigger the handling below.
		if (sessionStatus == 13) {
			sessionTimeout = true;
			return;
		} else if (sessionStatus == 14) {
			sessionTimeout = false;
			return;
		}
		// A status equal to the last one is skipped, except 1, 9 and 10, which are handled every
		// time. For example, 4 then 4 runs the auth-success branch once, but 9 then 9 shows the
		// network-unavailable toast twice.
		if (sessionStatus != status
				|| sessionStatus == 9
				|| sessionStatus == 1
				|| sessionStatus == 10) {
			// Saved before the switch, so the log lines in each case print the new status, and
			// status compares against it next time.
			status = sessionStatus;// 当前连接状态
			switch (sessionStatus) {
				case 1:
				case 9: // 手机网络不可用
					// Statuses 1 and 9 close the progress dialog, log the loss of network, toast,
					// tell the helper and login state, and post false on the user event bus.
					resetConnectionState();          //关闭进度框

					MiddlewareProxy.recordNetException(2,
							-1);
					LogUtil2.warn("AM_COMMUNICATION",
							"AMConnectionManager_handleHangqingStatusChange:status="
									+ status + ":info=手机网络不可用");
					postErrorMessage(HexinApplication.getApp().getResources().getString(R.string.network_not_avaliable), 3);
					ConnectionHelper.INSTANCE.onNetworkUnavailable();
					LoginStateManager.getInstance().setConnecting(false, null);
					BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userNotify().post(false);
					break;
				case 2:
					// 连接已断开，正在重连
					LogUtil2.info("AM_COMMUNICATION",
							"AMConnectionManager_handleHangqingStatusChange:status="
									+ status + ":info=连接已断开，正在尝试重连");
					BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userNotify().post(false);
					break;

				case 7: //连接中
					// The connecting status changes no UI. It is only logged, and only when the
					// session has timed out.
					if (sessionTimeout) {//如果超时，请不更新
						LogUtil2.info("AM_COMMUNICATION",
								"AMConnectionManager_handleHangqingStatusChange:status="
										+ status + ":info=STATUS_CONNECTING");
					}
					break;
				case 3: // 所有的服务器都连接不上
					resetConnectionState();          //关闭进度框
					LogUtil2.warn("AM_COMMUNICATION",
							"AMConnectionManager_handleHangqingStatusChange:status="
									+ status + ":info=所有服务器都链接不上");
					MiddlewareProxy.recordNetException(3,
							-1);
					handler.obtainMessage(WHAT_CONNECTION_FAIL).sendToTarget();
					// The stored flag defaults to true, so only the first failure after a success
					// reports error 50003. The auth-success branch sets the flag back to true.
					// Error codes 50001 and 50002 below follow the same pattern.
					if (MmkvManager.getInstance().getDefaultMmkv().getBoolean("sp_name_socket_connect_success", true)) {
						PageErrorReporter.INSTANCE.reportSocketError(50003, "所有服务器都链接不上");
						MmkvManager.getInstance().getDefaultMmkv().putBoolean("sp_name_socket_connect_success", false);
					}
					break;
				case 4: {      // 认证成功
					resetConnectionState();          //关闭进度框
					LogUtil2.debug("SOCKET_CONNECTION", "success");
					// After authentication, a session that has not timed out resumes login through
					// LoginStateManager, but only when the real account is already logged in.
					if (!sessionTimeout) {
						//重连
						LogUtil2.debug("ZH_WTLOGIN", "onResume: start request.");
						BaseUserAccount account = AccountManager.INSTANCE.getRealAccount();
						if (account.getLoggedIn()) {
							LoginStateManager.getInstance().reconnect(account);
						}
					} else {//如果超时，请不更新
						LogUtil2.warn("AM_COMMUNICATION",
								"AMConnectionManager_handleHangqingStatusChange:status="
										+ status + ":info=STATUS_AUTH_SUCCESS,session timeout!!!");
					}
					// Runs whether or not the session timed out, so a timed-out session still
					// re-enables the failure reports and posts true on the user event bus.
					MmkvManager.getInstance().getDefaultMmkv().putBoolean("sp_name_socket_connect_success", true);
					BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userNotify().post(true);
					break;
				}
				case 11: {      // VIP认证成功
					resetConnectionState();
					if (!sessionTimeout) {
						postErrorMessage(AppContext.getContext().getResources().getString(R.string.connect_vip_server), 5);
					} else {//如果超时，请不更新
						LogUtil2.info("AM_COMMUNICATION",
								"AMConnectionManager_handleHangqingStatusChange:status="
										+ status + ":info=STATUS_VIP_AUTH_SUCCESS,session timeout!!!");
					}
					break;
				}
				case 6: //  数据发送失败
					resetConnectionState();
					handler.obtainMessage(WHAT_NOTIFY_RECONNECT).sendToTarget();
					// The numeric error code is appended directly to the send-failure text.
					// Statuses 5 and 6 also post the reconnect message, which cancels the pending
					// timeout.
					postErrorMessage(AppContext.getContext().getResources().getString(R.string.send_fail) + errorCode, 3);
					if (MmkvManager.getInstance().getDefaultMmkv().getBoolean("sp_name_socket_connect_success", true)) {
						PageErrorReporter.INSTANCE.reportSocketError(50001, "数据发送失败，连接断开!,errorCode=" + errorCode);
						MmkvManager.getInstance().getDefaultMmkv().putBoolean("sp_name_socket_connect_success", false);
					}
					break;
				case 5: //数据接收失败
					resetConnectionState();
					handler.obtainMessage(WHAT_NOTIFY_RECONNECT).sendToTarget();
					if (MmkvManager.getInstance().getDefaultMmkv().getBoolean("sp_name_socket_connect_success", true)) {
						PageErrorReporter.INSTANCE.reportSocketError(50002, "数据接收异常，连接断开!,errorCode=" + errorCode);
						MmkvManager.getInstance().getDefaultMmkv().putBoolean("sp_name_socket_connect_success", false);
					}
					break;

				case 8:// 网络切换
					LogUtil2.info("AM_COMMUNICATION",
							"AMConnectionManager_handleHangqingStatusChange:status="
									+ status + ":info=网络切换");
					BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userNotify().post(false);
					break;
				case 10://正在切换服务器
					if (sessionTimeout) {//如果超时，请不更新
						LogUtil2.info("AM_COMMUNICATION",
								"AMConnectionManager_handleHangqingStatusChange:status="
										+ status + ":info=正在切换服务器！");
					} else {
						// Shows the switch-server progress dialog only when the session has not
						// timed out, and postSwitchServerMessage also requires an available
						// activity.
						postSwitchServerMessage(AppContext.getContext().getResources().getString(R.string.switch_server));
					}
					break;
				case 12: // 正在dns并准备网络连接
					LogUtil2.info("AM_COMMUNICATION",
							"AMConnectionManager_handleHangqingStatusChange:status="
									+ status + ":info=正在dns并准备网络连接......");
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 发送消息显示正在切换服务器。
	 */
	public final void postSwitchServerMessage(String message) {
		if (isActivityAvailable()) {
			Message msg = handler.obtainMessage(WHAT_SWITCH_SERVER, message);
			msg.sendToTarget();
		}
	}

	/**
	 * 处理连接状态改变。
	 *
	 * @param category     改变类别。
	 * @param status       新状态。
	 * @param errorMessage 错误码。
	 */
	public void handleStatusChange(int category, int status, int errorMessage) {
		// Category 0 carries session statuses and category 1 network statuses. Any other category
		// is ignored.
		switch (category) {
			case 0:
				handleHangqingStatusChange(status, errorMessage);
				break;

			case 1:
				handleNetStatus(status);
				break;

		}
	}

	/**
	 * 断网
	 * just for logger
	 *
	 * @param status
	 */
	public final void handleNetStatus(int status) {
		// Only network statuses 5 and 6 are recorded, as exception types 4 and 5. All other values
		// are ignored.
		switch (status) {
			case 5: {
				MiddlewareProxy.recordNetException(4,
						-1);
			}
			break;
			case 6:
				MiddlewareProxy.recordNetException(5,
						-1);
				break;
			default:
				break;
		}
	}

	/**
	 * 取消进度框。
	 */
	public static void cancelProgressDialogOf(ConnectionManager connectionManager) {
		connectionManager.cancelProgressDialog();

	}

	/**
	 * Exceptions from cancel are logged, and the field is cleared anyway, so later calls never act
	 * on a stale dialog.
	 */
	public final void cancelProgressDialog() {
		if (progressDialog != null) {
			try {
				progressDialog.cancel();
			} catch (Exception e) {
				LogUtil2.printStackTrace(e);
			}
			progressDialog = null;
		}

	}

	/**
	 * 显示发送进度对话框。
	 *
	 * @param message 进度对话框信息。
	 */
	public static ProgressDialog2 showProgressOf(ConnectionManager connectionManager, String message) {
		return connectionManager.showProgressDialog(message);
	}

	/**
	 * 显示进度对话框。
	 *
	 * @param message 进度对话框信息。
	 * @return 进度对话框，无可用页面时为null。
	 */
	public final ProgressDialog2 showProgressDialog(String message) {
		Activity act = getActivity();
		// A finishing activity is treated like a missing one, because a dialog cannot be shown on
		// a window that is closing.
		if (act != null && !act.isFinishing()) {
			ProgressDialog2 dialog = createProgressDialog(act);
			try {
				dialog.setMessage(message);
				dialog.show();
			} catch (Exception e) {
				LogUtil2.printStackTrace(e);
			}
			// The dialog is returned even when show threw, so the caller stores it and a later
			// cancel still reaches it.
			return dialog;
		}
		return null;
	}

	public final void dismissProgressDialog() {
		// Unlike cancelProgressDialog, this also hides the loading indicator and dismisses the
		// dialog only when it is showing.
		LoadingManager.INSTANCE.dismissByTag(TAG);
		if (progressDialog != null) {
			try {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {
				LogUtil2.printStackTrace(e);
			}

			progressDialog = null;
		}
	}

	/**
	 * 创建进度框
	 *
	 * @param parent 容器。
	 * @return 进度对话框。
	 */
	public final ProgressDialog2 createProgressDialog(Activity parent) {
		ProgressDialog2 xz = new ProgressDialog2(parent);
		// Registers cancelConnect as the dismiss listener, so closing this progress dialog also
		// releases the communication session.
		xz.setDismissListener(() -> {
			cancelConnect();
		});
		return xz;
	}


	public static void cancelAlertDialogOf(ConnectionManager connectionManager, AlertDialog dialog) {
		connectionManager.cancelAlertDialog(dialog);

	}

	/**
	 * 去除提示框。
	 *
	 * @param dialog 对话框。
	 */
	public final void cancelAlertDialog(AlertDialog dialog) {
		// Dialog.cancel also dismisses the dialog, so for the timeout dialog the listener set in
		// createTimeoutDialog clears the timeoutDialog field.
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.cancel();
			} catch (Exception e) {
				LogUtil2.printStackTrace(e);
			}
		}

	}

	public Activity getActivity() {
		// Fetches the middleware's current activity when the stored one is missing or finishing.
		// The result can still be null or finishing, so callers check it again.
		if (activity == null || activity.isFinishing()) {
			activity = MiddlewareProxy.getCurrentActivity();
		}
		return activity;
	}

	/**
	 * 显示Toaster信息。
	 *
	 * @param message
	 * @param duration
	 */
	public static void showToastOf(ConnectionManager connectionManager, String message, int duration) {
		connectionManager.showToast(message, duration);

	}

	private void showToastDelayed(final String message, final int duration) {
		showToast(message, duration);
	}

	/**
	 * 显示Toaster信息。
	 *
	 * @param message
	 * @param duration
	 */
	public final void showToast(final String message, final int duration) {
		Activity act = getActivity();
		if (act == null) {
			return;
		}
		if (isServiceDisconnected()) {
			return;
		}
		// When the Hexin activity does not allow dialogs, showToast is retried after 1000 ms
		// through showToastDelayed, which checks every condition again and may defer again.
		if (act instanceof Hexin) {
			if (!(((Hexin) act).isDialogAllowed())) {
				ThreadUtils2.postDelayed(() -> showToastDelayed(message, duration), 1000L);
				return;
			}
		}
		long ct = System.currentTimeMillis();
		boolean hadShown = false;
		// The same text within 2000 ms of the last one is not shown again. The timestamp is
		// updated even when the toast is suppressed, so a toast at 0 ms is shown, and repeats at
		// 1500 ms and 3000 ms are both suppressed.
		if (TextUtils.equals(message, lastToastMessage)) {
			if (ct - lastToastTime <= 2000) {
				hadShown = true;
			}
		}
		if (!hadShown) {
			// Cancels the earlier toast before building the new one, so only one toast object is
			// ever held in toastView.
			dismissToast();
			toastView = HexinToast.makeToastWithGravity(act, message, 2000, duration);
			toastView.show();
		}
		lastToastMessage = message;
		lastToastTime = ct;
	}

	public static void dismissToastOf(ConnectionManager connectionManager) {
		connectionManager.dismissToast();
	}

	/**
	 * 取消Toast消息弹出框。
	 */
	public final void dismissToast() {
		if (toastView != null) {
			toastView.cancel();
			toastView = null;
		}
	}

	public static AlertDialog timeoutDialogOf(ConnectionManager connectionManager) {
		return connectionManager.timeoutDialog;
	}

	/**
	 * 创建超时对话框。
	 */
	public static AlertDialog createTimeoutDialogOf(ConnectionManager connectionManager) {
		return connectionManager.createTimeoutDialog();

	}

	/**
	 * 创建超时弹出框。
	 */
	public final AlertDialog createTimeoutDialog() {
		Activity act = getActivity();
		// Returns null when no usable activity exists; callers store that null as the current
		// timeout dialog.
		if (act == null || act.isFinishing()) {
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		builder.setTitle(HexinApplication.getApp().getResources().getString(R.string.network_time_out_retry_message));
		builder.setMessage(HexinApplication.getApp().getResources().getString(R.string.network_time_out_retry_message));
		builder.setPositiveButton(HexinApplication.getApp().getResources().getString(R.string.reconnect),
				(dialog, which) -> onReconnectClick(dialog, which));
		// A cancel button with no listener just closes the dialog; its dismiss still reaches
		// onTimeoutDismiss.
		builder.setNegativeButton(HexinApplication.getApp().getResources().getString(com.alrivia.business.R.string.cancel), null);
		AlertDialog timeoutDialog = null;
		try {
			// show, the width change and the listener share one try block, so an exception can
			// return a dialog whose dismiss listener was never set.
			timeoutDialog = builder.show();
			adjustDialogWidth(timeoutDialog);
			timeoutDialog.setOnDismissListener((dialog) -> onTimeoutDismiss(dialog));
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
		}

		return timeoutDialog;
	}

	/**
	 * 调整对话框宽度
	 *
	 * @param dialog 对话框。
	 */
	public final void adjustDialogWidth(AlertDialog dialog) {
		Window win = dialog.getWindow();
		if (win == null) {
			return;
		}
		WindowManager.LayoutParams lp = win.getAttributes();
		Activity activity = getActivity();
		int w = ScreenUtils.getContentWidth(activity);
		// Leaves the window width unchanged when the content width cannot be read, that is, when
		// it is zero or less.
		if (w > 0) {//取不到宽度就不设置。
			// The compound assignment casts the result back to int, so a width of 1080 becomes
			// 1026.
			w *= 0.95;
			lp.width = w;
			win.setAttributes(lp);
		}
	}

	/**
	 * 超时对话框关闭事件。
	 *
	 * @param dialog 对话框。
	 */
	private void onTimeoutDismiss(DialogInterface dialog) {
		timeoutDialog = null;
	}

	/**
	 * 重新连接按钮的处理事件。
	 *
	 * @param dialog
	 * @param id
	 */
	private void onReconnectClick(DialogInterface dialog, int id) {
		// Resetting status to -1 makes the next status report count as a change, even if it
		// repeats the previous one. Session flag 7 is then set on the service when one exists.
		status = -1;
		CommunicationService service = CommunicationService.getInstance();
		if (service != null) {
			service.setSessionFlag(7, true);
		}

	}

	/**
	 * 当前连接状态
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * 取消连接。
	 */
	public static void cancelConnect() {
		// Does nothing when there is no CommunicationService instance; otherwise it logs and
		// releases the session.
		CommunicationService service = CommunicationService.getInstance();
		if (service != null) {
			LogUtil2.info("AM_NET",
					TAG + "_createHXProgressDialog_onDialogDismiss(): cancel connect.");

			service.releaseSession();

		}
	}

	public static ProgressDialog2 setProgressDialogOf(ConnectionManager connectionManager, ProgressDialog2 dialog) {
		return connectionManager.progressDialog = dialog;
	}

	public ConnectionManager() {
	}

	/**
	 * 设置父容器，切换时关闭原进度框。
	 */
	public void setActivity(Activity activity) {
		// A null activity is ignored. A different one first dismisses the progress dialog that
		// belonged to the old activity.
		if (activity == null) {
			return;
		}
		if (this.activity != activity) {
			dismissProgressDialog();
			this.activity = activity;
		}
	}

	public final boolean isActivityAvailable() {
		// Unlike getActivity, this replaces the stored activity only when the fetched one is
		// non-null and not finishing, and reports whether one is available.
		if (this.activity == null || activity.isFinishing()) {
			Activity act = MiddlewareProxy.getCurrentActivity();
			if (act == null || act.isFinishing()) {
				return false;
			}
			activity = act;
		}
		return true;
	}

	public final boolean isServiceDisconnected() {
		CommunicationService service = CommunicationService.getInstance();
		// Returns true when no service instance exists or when isStateActive reports true. The
		// toast and error paths drop their message when this is true.
		return service == null || service.isStateActive();
	}

	/**
	 * 显示正在发送信息。
	 */
	public static void postEventOf(ConnectionManager connectionManager) {
		connectionManager.postEvent();

	}

	/**
	 * Shows the loading indicator under TAG only when an activity can host it.
	 */
	public final void postEvent() {
		Activity act = getActivity();
		if (act == null || act.isFinishing()) {
			return;
		}
		LoadingManager.INSTANCE.showLoading(new LoadingBean(TAG));
	}

	/**
	 * 开始发包超时计时
	 */
	public static void scheduleTimerTaskOf(ConnectionManager connectionManager) {
		connectionManager.scheduleTimerTask();

	}

	public final void scheduleTimerTask() {
		// The Timer is created lazily and reused. A new task object is made on each call, because
		// a TimerTask cannot be scheduled twice.
		if (timer == null) {
			timer = new Timer("timer_AMConnectionManager");
		}
		statusTimerTask = new StatusTimerTask();
		timer.schedule(statusTimerTask, timerDelay);
	}

	/**
	 * 取消发包超时计时任务
	 */
	public static void cancelTimerTaskOf(ConnectionManager connectionManager) {
		connectionManager.cancelTimerTask();
	}

	public final void cancelTimer() {
		// Cancelling a Timer makes it unusable, so the field is cleared and scheduleTimerTask
		// builds a new one next time.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public final void cancelTimerTask() {
		// Cancels only the pending task and keeps the Timer thread, so the next scheduleTimerTask
		// reuses it.
		if (timer != null && statusTimerTask != null) {
			statusTimerTask.cancel();
			statusTimerTask = null;
		}
	}

	/**
	 * 上次请求的id
	 */
	public static int lastPackageIdOf(ConnectionManager connectionManager) {
		return connectionManager.lastPackageId;
	}

	/**
	 * Drops the activity, dialog and status, then cancels the task before the whole Timer. The two
	 * posted messages hide the loading indicator and the timeout dialog on the main thread.
	 */
	public void resetState() {
		activity = null;
		cancelProgressDialog();
		status = -1;
		cancelTimerTask();
		handler.obtainMessage(WHAT_NOTIFY_RECONNECT).sendToTarget();
		handler.obtainMessage(WHAT_DISMISS_TIMEOUT_DIALOG).sendToTarget();
		cancelTimer();
	}

	/**
	 * Cancels the pending timeout and hides the loading indicator by going through the main-thread
	 * handler.
	 */
	public void requestReconnect() {
		handler.obtainMessage(WHAT_NOTIFY_RECONNECT).sendToTarget();
	}

	public static void showErrorOf(ConnectionManager connectionManager, String message, int duration) {
		connectionManager.postErrorMessage(message, duration);
	}

	public static Handler handlerOf(ConnectionManager connectionManager) {
		return connectionManager.handler;
	}

	public static AlertDialog setTimeoutDialogOf(ConnectionManager connectionManager, AlertDialog timeoutDialog) {
		return connectionManager.timeoutDialog = timeoutDialog;
	}
}
