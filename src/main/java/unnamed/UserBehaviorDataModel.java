/*
 * Buffers user-behavior records in memory per user, sends them while the CBAS service is
 * connected, and spills them to per-user text files otherwise. saveOperation adds a record to the
 * current user's Vector in cacheByUser and calls sendOrSaveRecords when the batch reaches 50 or
 * periodic sending is stopped. On connect, loadCachedFiles moves the user's file and the
 * temp_username file into fileCachedList, and sendPendingBatch sends that list up to 50 records
 * per call. The disconnect, exit, exception and destroy callbacks stop the sender's tasks and
 * write both caches back to files.
 */
package unnamed;

import android.text.TextUtils;

import com.landevex.moduleapi.ApiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class UserBehaviorDataModel {
    /**
     * Maps a username to records not yet sent; records with an empty username go under
     * temp_username. The map lock is taken for structural changes and each Vector's lock for its
     * contents.
     */
    public final ConcurrentHashMap<String, Vector<CbasRecord>> cacheByUser;
    /**
     * Records read back from files, waiting to be sent in batches by sendPendingBatch.
     */
    public final List<CbasRecord> fileCachedList;
    public CbasDataTimerTaskManager sender = null;
    /**
     * Interval passed to startNormalDataSendTask. A value of 0 stops periodic sending, -1 makes
     * saveOperation drop records, and setPeriod caps the value at 300.
     */
    public int sendPeriod = 5;
    /**
     * True after applySendPeriod saw period 0; saveOperation then tries to send after every
     * record.
     */
    public boolean sendStopped = false;
    /**
     * Set once cached files are loaded, so loadCachedFiles runs once per connection until
     * onCbasServerDisconnect resets it.
     */
    public boolean uploadStarted = false;

    /**
     * Returns the live Vector, not a copy, so callers see later additions and removals made by
     * other threads.
     */
    public final List<CbasRecord> addToCache(CbasRecord record, String username) {
        if (TextUtils.isEmpty(username)) {
            username = "temp_username";
        }
        synchronized (this.cacheByUser) {
            Vector<CbasRecord> vector = this.cacheByUser.get(username);
            if (vector == null) {
                vector = new Vector<>();
                this.cacheByUser.put(username, vector);
            }
            synchronized (vector) {
                vector.add(record);
            }
            return vector;
        }
    }

    /**
     * Writes the current user's buffer to cbas_<user>.txt and empties it only when it holds 300 or
     * more records; smaller buffers stay in memory.
     */
    public final void saveFullUserCache() {
        String username = ApiManager.getAppApi().getUsername();
        Vector<CbasRecord> vector = this.cacheByUser.get(username);
        if (vector != null && vector.size() >= 300) {
            synchronized (vector) {
                writeRecordsToFile(vector, username);
                vector.clear();
            }
        }
    }

    /**
     * Concatenates the content of each non-null record, with no separator, and passes the text to
     * UserBehaviorAnalysis.addHeadData. Returns false for a null or empty list or when no record
     * has content; otherwise returns addHeadData's result.
     */
    public final boolean sendRecords(List<CbasRecord> list) {
        if (list != null && list.size() != 0) {
            StringBuilder sb = new StringBuilder();
            synchronized (list) {
                for (int i = 0; i < list.size(); i++) {
                    CbasRecord record = list.get(i);
                    if (record != null && record.getContent() != null) {
                        sb.append(record.getContent());
                    }
                }
                log("AM_CBAS", "UserBehaviorDataModel sendList sb = " + sb.toString());
            }
            return sb.length() > 0 && UserBehaviorAnalysis.addHeadData(sb.toString());
        }
        return false;
    }

    /**
     * Caps the period at 300, so 500 becomes 300. Tasks restart only for a positive period that
     * differs from the current one while connected. Zero or negative values are stored without a
     * restart, and applySendPeriod acts on them later.
     */
    public void setPeriod(int period) {
        int capped = period > 300 ? 300 : period;
        if (period > 0 && UserBehaviorAnalysis.isServiceConnected() && capped != this.sendPeriod) {
            this.sender.startNormalDataSendTask(capped);
            this.sender.startSendFileDataTask();
        }
        log("AM_CBAS", "UserBehaviorDataModelsetPeriod period == " + period);
        this.sendPeriod = capped;
    }

    public UserBehaviorDataModel() {
        this.fileCachedList = new Vector();
        this.cacheByUser = new ConcurrentHashMap<>();
        this.sender = new CbasDataTimerTaskManager();
        // The sender receives this model as its listener right after it is created.
        this.sender.setListener(this);
    }

    /**
     * Runs on the scheduled executor. Reading each file also clears it, so its records move from
     * disk into fileCachedList, which is replaced rather than appended to. The file send task
     * starts only if something was loaded.
     */
    public void loadCachedFiles() {
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String filePath = String.format("cbas_%s.txt", ApiManager.getAppApi().getUsername());
                List<CbasRecord> tempFileData = UserBehaviorDataModel.this.readRecordsFromFile(filePath);
                // records of a missing user are written under the "temp_username" key
                List<CbasRecord> tempData = UserBehaviorDataModel.this.readRecordsFromFile(String.format("cbas_%s.txt", "temp_username"));
                UserBehaviorDataModel.this.log("AM_CBAS", "UserBehaviorDataModelstartCheckSDFile tempFileData.size == " + (tempFileData != null ? tempFileData.size() : 0));
                synchronized (UserBehaviorDataModel.this.fileCachedList) {
                    UserBehaviorDataModel.this.fileCachedList.clear();
                    if (tempFileData != null && tempFileData.size() > 0) {
                        UserBehaviorDataModel.this.fileCachedList.addAll(tempFileData);
                    }
                    if (tempData != null && tempData.size() > 0) {
                        UserBehaviorDataModel.this.fileCachedList.addAll(tempData);
                    }
                    if (UserBehaviorDataModel.this.fileCachedList.size() > 0) {
                        UserBehaviorDataModel.this.sender.startSendFileDataTask();
                    }
                }
            }
        });
    }

    public final String serializeRecords(List<CbasRecord> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        synchronized (list) {
            for (CbasRecord record : list) {
                if (record != null) {
                    result.append(record.getContent());
                    result.append("@@");
                    result.append(record.timestamp);
                    result.append("@@");
                    result.append(record.username);
                    result.append("##");
                }
            }
        }
        return result.toString();
    }

    public final List<CbasRecord> readRecordsFromFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            log("AM_CBAS", "UserBehaviorDataModelreadCBASDataFrom filePath is null");
            return null;
        }
        String data = PrivateFileStore.read(filePath);
        if (TextUtils.isEmpty(data)) {
            log("AM_CBAS", "UserBehaviorDataModelreadCBASDataFrom file = " + filePath + " is not exists or content is empty");
            return null;
        }
        // The file is cleared before parsing, so from then on its records exist only in the
        // returned list.
        PrivateFileStore.clear(filePath);
        return parseRecords(data);
    }

    /**
     * Takes the last 50 records, or all of them if there are fewer, off fileCachedList and sends
     * them. With 120 records, indices 70..119 are sent and 0..69 are kept. An empty list stops the
     * file task; with no connection the task stops and the list is written back to file.
     */
    public void sendPendingBatch() {
        int size = this.fileCachedList.size();
        if (size <= 0) {
            log("AM_CBAS", "UserBehaviorDataModelhandlerCBASData mFileCachedList is empty to stopTask");
            this.sender.stopFileDataSendTask();
        } else if (UserBehaviorAnalysis.isServiceConnected()) {
            log("AM_CBAS", "UserBehaviorDataModelhandlerFileCBASData mFileCachedList.size == " + size);
            List<CbasRecord> subList = new Vector<>();
            synchronized (this.fileCachedList) {
                // Size is read again under the lock because the list may have changed since the
                // unlocked read above.
                size = this.fileCachedList.size();
                if (size >= 50) {
                    // The subList views are copied before clear, because clearing the backing list
                    // would invalidate them.
                    subList.addAll(this.fileCachedList.subList(size - 50, size));
                    List<CbasRecord> temp = new ArrayList<>();
                    temp.addAll(this.fileCachedList.subList(0, size - 50));
                    this.fileCachedList.clear();
                    this.fileCachedList.addAll(temp);
                } else if (size < 50) {
                    subList.addAll(this.fileCachedList);
                    this.fileCachedList.clear();
                }
            }
            sendRecords(subList);
        } else {
            log("AM_CBAS", "UserBehaviorDataModelhandlerCBASData  is not connect To CBASServer");
            this.sender.stopFileDataSendTask();
            saveFileCachedList();
        }
    }

    /**
     * Period 0 stops periodic sending and sets sendStopped, so saveOperation sends on every
     * record. A positive period starts or restarts it. Any negative period, such as -1, leaves the
     * tasks unchanged.
     */
    public final void applySendPeriod() {
        int i = this.sendPeriod;
        if (i == 0) {
            this.sendStopped = true;
            this.sender.stopNormalDataSendTask();
        } else if (i > 0) {
            this.sendStopped = false;
            this.sender.startNormalDataSendTask(i);
        }
    }

    /**
     * Sends only when the current user has buffered records, after appending the temp_username
     * records to that Vector. The temp_username entry is removed once merged, and the user's entry
     * only after a successful send. When not
     * connected, records go to file only once saveFullUserCache's 300 limit is reached.
     */
    public void sendOrSaveRecords(boolean sendNow) {
        log("UserBehaviorDataModel", "handlerUserBehaviorDataSendOrSave isCanSendNow " + UserBehaviorAnalysis.isServiceConnected());
        String username = ApiManager.getAppApi().getUsername();
        if (UserBehaviorAnalysis.isServiceConnected()) {
            synchronized (this.cacheByUser) {
                Vector<CbasRecord> vector = this.cacheByUser.get(username);
                if (vector != null && vector.size() > 0) {
                    Vector<CbasRecord> vector2 = this.cacheByUser.get("temp_username");
                    if (vector2 != null && vector2.size() > 0) {
                        vector.addAll(vector2);
                        this.cacheByUser.remove("temp_username");
                    }
                    CbasDataSender.sendingActive = true;
                    if (sendRecords(vector)) {
                        this.cacheByUser.remove(username);
                        this.cacheByUser.remove("temp_username");
                        log("AM_CBAS", "UserBehaviorDataModelremove sended cbas data = " + vector.size());
                        return;
                    }
                    return;
                }
            }
            return;
        }
        // With sendNow, reports the result codes 3, 4 and -1 to CbasDataSender before the
        // size-limited save.
        if (sendNow) {
            CbasDataSender.getInstance().handleSendResult(3, 4, -1);
        }
        saveFullUserCache();
    }

    public final void log(String tag, String content) {
        ApiManager.getAppApi().i(tag, content);
    }

    /**
     * 50 is the same batch size that sendPendingBatch uses.
     */
    public final boolean isBatchFull(List<CbasRecord> cbasDatas) {
        return cbasDatas != null && cbasDatas.size() >= 50;
    }

    /**
     * Timestamps the record with the current epoch milliseconds and buffers it even for an empty
     * username, under temp_username. Only a non-empty username leads to the record count report
     * and a possible send.
     */
    public void saveOperation(String action) {
        if (this.sendPeriod == -1) {
            log("AM_CBAS", "UserBehaviorDataModelsaveOperation sendPeriod is  INVALID_PERIOAD");
            return;
        }
        String username = ApiManager.getAppApi().getUsername();
        List<CbasRecord> cbasRecords = addToCache(new CbasRecord(action, String.valueOf(System.currentTimeMillis()), username), username);
        if (TextUtils.isEmpty(username)) {
            return;
        }
        CbasDataSender.getInstance().sendRecordCount(cbasRecords);
        boolean uptoMaxSize = isBatchFull(cbasRecords);
        if (this.sendStopped || uptoMaxSize) {
            sendOrSaveRecords(true);
        }
        log("AM_CBAS", "UserBehaviorDataModel saveOperation isUptoMaxSizeFlag = " + uptoMaxSize + " sendperiod = " + this.sendStopped);
    }

    public final List<CbasRecord> parseRecords(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        List<CbasRecord> cbasDatas = new Vector<>();
        String[] datas = data.split("##");
        for (String s : datas) {
            if (!TextUtils.isEmpty(s)) {
                String[] array = s.split("@@");
                if (array.length == 3) {
                    CbasRecord record = new CbasRecord(array[0], array[1], array[2]);
                    cbasDatas.add(record);
                }
            }
        }
        return cbasDatas;
    }

    /**
     * The second parameter is the name put into cbas_<name>.txt. Data is appended, so repeated
     * saves accumulate until readRecordsFromFile clears the file.
     */
    public final void writeRecordsToFile(List<CbasRecord> list, String filePath) {
        if (list == null) {
            return;
        }
        String info = serializeRecords(list);
        String fileName = String.format("cbas_%s.txt", filePath);
        PrivateFileStore.append(fileName, info);
    }

    /**
     * Writes under the current user's file name, whichever users the records came from.
     */
    public final void saveFileCachedList() {
        synchronized (this.fileCachedList) {
            if (this.fileCachedList.size() > 0) {
                String username = ApiManager.getAppApi().getUsername();
                writeRecordsToFile(this.fileCachedList, username);
                this.fileCachedList.clear();
            }
        }
    }

    /**
     * Writes each non-empty user buffer to that user's file and removes its entry; empty Vectors
     * stay in the map. ConcurrentHashMap allows removal while iterating its keySet.
     */
    public final void saveCacheByUser() {
        if (this.cacheByUser.size() > 0) {
            synchronized (this.cacheByUser) {
                for (String key : this.cacheByUser.keySet()) {
                    Vector<CbasRecord> vector = this.cacheByUser.get(key);
                    if (vector != null && vector.size() > 0) {
                        writeRecordsToFile(vector, key);
                        this.cacheByUser.remove(key);
                    }
                }
            }
        }
    }

    /**
     * Stops the tasks at once but posts the file writes to the main thread, so they run after this
     * method returns.
     */
    public void onAppException() {
        log("AM_CBAS", "UserBehaviorDataModel onAppException");
        this.sender.stopAllTasks();
        ExecutorUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                UserBehaviorDataModel.this.saveCacheByUser();
                UserBehaviorDataModel.this.saveFileCachedList();
            }
        });
    }

    /**
     * Loads cached files only when a username is known and only once per connection, then applies
     * the stored period.
     */
    public void onCbasServerConnect() {
        log("AM_CBAS", "UserBehaviorDataModel onCBASServerConnect");
        if (!TextUtils.isEmpty(ApiManager.getAppApi().getUsername()) && !this.uploadStarted) {
            loadCachedFiles();
            this.uploadStarted = true;
        }
        applySendPeriod();
    }

    /**
     * Saves synchronously here, unlike the exit, exception and destroy paths, and resets
     * uploadStarted so the next connect loads files again.
     */
    public void onCbasServerDisconnect() {
        log("AM_CBAS", "UserBehaviorDataModel onCBASServerDisConnect");
        saveCacheByUser();
        this.sender.stopAllTasks();
        saveFileCachedList();
        this.uploadStarted = false;
    }

    /**
     * The file writes run on a new background thread, so this method returns before they finish.
     */
    public void onCommunicationServerDestroy() {
        log("AM_CBAS", "UserBehaviorDataModel onCommunicationServerDestory");
        this.sender.stopAllTasks();
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserBehaviorDataModel.this.saveCacheByUser();
                UserBehaviorDataModel.this.saveFileCachedList();
            }
        }).start();
    }

    /**
     * Tries one send of the current user's buffer, then stores period 0 without restarting tasks
     * and stops all tasks. The file writes are posted to the main thread.
     */
    public void onExitApp() {
        log("AM_CBAS", "UserBehaviorDataModel onExitApp");
        sendOrSaveRecords(false);
        setPeriod(0);
        this.sender.stopAllTasks();
        ExecutorUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                UserBehaviorDataModel.this.saveCacheByUser();
                UserBehaviorDataModel.this.saveFileCachedList();
            }
        });
    }

    /**
     * Stops periodic sending but clears sendStopped, so saveOperation then sends only on full
     * batches of 50.
     */
    public void onServerPeriodInvalid() {
        log("AM_CBAS", "UserBehaviorDataModel onServerPerionInvalid");
        this.sender.stopNormalDataSendTask();
        this.sendStopped = false;
    }

    /**
     * Sends the current buffer if connected, then stops the file task and writes pending file
     * records under the current username.
     */
    public void onUserChecked() {
        log("AM_CBAS", "UserBehaviorDataModel onUserChecked");
        sendOrSaveRecords(false);
        this.sender.stopFileDataSendTask();
        saveFileCachedList();
    }

    /**
     * Loads cached files once per connection when already connected. Together with
     * onCbasServerConnect, which needs a username, this covers either order of connection and
     * username arrival.
     */
    public void onUserNameParseSuccess() {
        log("AM_CBAS", "UserBehaviorDataModel onUserNameParseSuccess");
        if (UserBehaviorAnalysis.isServiceConnected() && !this.uploadStarted) {
            loadCachedFiles();
            this.uploadStarted = true;
        }
    }
}
