/*
 * Process-wide registry of server addresses and the cursors that walk them. It keeps a primary
 * list built from QuoteServerManager's sorted list, a fallback list from its combined list, and a
 * cbas list holding at most one entry. getNextServer reads from the fallback list whenever it is
 * non-empty, else the primary one, at serverIndex, and removeCurrentServer advances that index so
 * the next call yields the next address. initLooperAndRun runs the list setup on a temporary
 * looper and blocks its thread until the callback has run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.evtanix.plat.android.CommunicationService;

public final class ServerManager2 {
	/**
	 * Created lazily by the synchronized getInstance, so concurrent first calls share one object.
	 */
	public static ServerManager2 instance;

	/**
	 * Index the cursor held before the latest removeCurrentServer; getCurrentServer reads this,
	 * not serverIndex.
	 */
	public int lastServerIndex;

	public int serverIndex;

	public int cbasIndex;

	public ObjectList2 serverList = new ObjectList2();

	public ObjectList2 cbasServerList = new ObjectList2();

	public ObjectList2 fallbackServerList = new ObjectList2();

	public ServerManager2() {
		Logger10.info("ServerManager", "ServerManager constructor " + ServerManager2.this);
	}

	public static synchronized ServerManager2 getInstance() {
		if (instance == null) {
			instance = new ServerManager2();
		}
		return instance;
	}

	public synchronized void loadFallbackServers(ServerAddress2 serverList) {
		fallbackServerList.clear();
		// While this list is non-empty, getNextServer reads from it instead of serverList.
		fallbackServerList.addAll(ServerListUtils.parseServers(QuoteServerManager.getInstance().getCombinedServerList()));
	}

	public ServerAddress2 getCbasServer() {
		ObjectList2 list = cbasServerList;
		if (list != null && list.size() > 0) {
			// removeCbasServer only increments cbasIndex, so after one removal of the single entry
			// this returns null until resetCbasIndex.
			if (cbasServerList.size() > cbasIndex) {
				return (ServerAddress2) cbasServerList.getOrNull(cbasIndex);
			}
		}
		return null;
	}

	/**
	 * Returns 0 for no match, 1 for a partial and 2 for a full match; e.g. server type 3 on
	 * network type 3 gives 2, on network 5 gives 1, and network 0 gives 0.
	 */
	public int getServerMatchType(ServerAddress2 serverAddress) {
		if (serverAddress == null)
			return 0;
		int serverType = serverAddress.getType();
		if (serverType == 0)
			return 0;
		// type 8 always counts as a full match
		if (serverType == 8) {
			return 2;
		}
		int networkType = NetworkTypeHelper.getNetworkType();
		if (networkType == 0)
			return 0;
		if (networkType == serverType)
			return 2;
		return 1;
	}

	public synchronized ServerAddress2 getCurrentServer() {
		if (serverList != null) {
			int currentIndex = lastServerIndex;
			// The range check means a cursor moved past the end yields null rather than an
			// exception.
			if (currentIndex >= 0 && currentIndex < serverList.size()) {
				return (ServerAddress2) serverList.getOrNull(lastServerIndex);
			}
		}
		return null;
	}

	/** The index of the server getNextServer gives next. */
	public int getCurrentIndex() {
		return serverIndex;
	}

	public int getPreviousIndex() {
		return serverIndex - 1;
	}

	public synchronized ServerAddress2 getNextServer() {
		ServerAddress2 serverAddress = null;
		ObjectList2 list = new ObjectList2();

		list = fallbackServerList.isEmpty() ? serverList : fallbackServerList;
		try {
			Logger10.debug("ServerManager", "serverIndex=" + serverIndex + "\n" + list.toString());
			// initServerList only refills serverList, so this retry can only help when serverList
			// was the list chosen.
			if (list.size() <= 0) {
				Logger10.info("AM_NET",
						"ServerManager_getNextServer(): serverList empty, we just init server list.");
				initServerList();
				Logger10.info("AM_NET", "ServerManager_getNextServer(): end init, serverIndex=" + serverIndex
						+ ", and server list:\n" + list.toString());
			}
			if (list.size() <= 0) {
				Logger10.info("AM_NET", "ServerManager_getNextServer(): return cause server list is nulll.");
				return null;
			}
			// After removeCurrentServer has moved serverIndex past the end this returns null until
			// resetServerIndex or initLooperAndRun sets it to 0.
			if (serverIndex >= 0 && serverIndex < list.size()) {
				serverAddress = (ServerAddress2) list.getOrNull(serverIndex);
				if (serverAddress != null) {
					// Stamps the address with its position so callers know where in the list it
					// came from.
					serverAddress.setIndex(serverIndex);
				}
			}
		} catch (Exception e) {
			// Any exception is logged and whatever was found before it, usually null, is returned.
			Logger10.error(e);
		}
		return serverAddress;
	}

	public String getServerListJson() {
		return ServerListUtils.joinIps(serverList);
	}

	public synchronized void initLooperAndRun(InitCallback callback) {
		// Looper.prepare throws if this thread already has a looper, so the method must run on a
		// thread without one.
		Looper.prepare();
		Handler handler = new Handler();
		serverIndex = 0;
		cbasIndex = 0;
		postRun(callback, handler);
		// Blocks until runAndQuit quits the looper; the monitor stays held throughout, so other
		// threads calling synchronized methods wait until setup ends.
		Looper.loop();
	}

	public final synchronized void postRun(final InitCallback callback, Handler handler) {
		handler.post(() -> runAndQuit(callback));
	}

	public final synchronized void initServerList() {
		if (serverList.isEmpty()) {
			loadConfig2();
		}
		Logger10.warn("AM_NET", "ServerManager_initServerList() : server list initialed :\n " + serverList);
	}

	/**
	 * Order matters: lists are loaded before the callback sees them, and quitting last lets
	 * Looper.loop in initLooperAndRun return.
	 */
	private void runAndQuit(InitCallback callback) {
		ServerManager2.this.initServerList();
		callback.onReady();
		Looper looper = Looper.myLooper();
		if (looper != null) {
			looper.quit();
		}
	}

	public int getServerCount() {
		return serverList.size();
	}

	public void loadConfig2() {
		serverList.clear();
		serverList.addAll(readServerList());
		// Deduplication runs after adding, so repeated entries from the sorted list collapse
		// before any index is used.
		ServerListUtils.dedupe(serverList);
		Logger18.ofDefault().info("ServerManager", "loadConfig()  :\n " + serverList);
	}

	public final ObjectList2 readServerList() {
		QuoteServerManager manager = QuoteServerManager.getInstance();
		return ServerListUtils.parseServers(manager.getSortServerList());
	}

	public void removeCbasServer() {
		cbasIndex++;
		Logger10.warn("AM_NET", "ServerManager_removeServer(): current cbas index=" + cbasIndex);
	}

	public void removeCurrentServer() {
		// Example: with serverIndex 2, lastServerIndex becomes 2 and serverIndex 3, so
		// getCurrentServer still reports the address just left.
		lastServerIndex = serverIndex;
		serverIndex++;
		Logger10.warn("AM_NET", "ServerManager_removeServer(): current index = " + lastServerIndex);
	}

	public synchronized void reloadServerList() {
		fallbackServerList.clear();
		loadConfig2();
	}

	public void setCbasServer(String url, int port) {
		ObjectList2 mArrayList2 = new ObjectList2();
		// A null or empty url leaves the new list empty, so getCbasServer then returns null.
		if (url != null && url.length() > 0) {
			ServerAddress2 serverAddress2 = new ServerAddress2("cbas", url, port, false, 0, 1);
			mArrayList2.add(serverAddress2);
		}
		// The list object is replaced, not mutated, and cbasIndex is left as it was.
		cbasServerList = mArrayList2;
	}

	public void resetServerIndex() {
		serverIndex = 0;
	}

	public void resetCbasIndex() {
		cbasIndex = 0;
	}

	public void disableDnsCache() {
		String prop = System.getProperty("networkaddress.cache.ttl");
		// Each property is written only when it is not already the string "0".
		if (!"0".equals(prop)) {
			System.setProperty("networkaddress.cache.ttl", "0");
		}
		String propNagatieve = System.getProperty("networkaddress.cache.negative.ttl");
		if (!"0".equals(propNagatieve)) {
			System.setProperty("networkaddress.cache.negative.ttl", "0");
		}
	}

	public void stopCommunicationService() {
		// The server config is reloaded before the session reset, and the reset is skipped when
		// CommunicationService has no instance.
		QuoteServerManager.getInstance().loadServerConfig();
		CommunicationService communicationService = CommunicationService.getInstance();
		if (communicationService != null) {
			communicationService.resetSession();
		}
	}

	public interface InitCallback {
		void onReady();
	}

	public interface ServerListener {

	}

}
