/*
 * Keeps the user's stock groups in two lists and keeps them in step with a server copy and a
 * per-user local cache file. One list holds every known group, hidden ones included; the other
 * holds the visible groups in their shown order. At startup parseCacheAndRequest loads the cache,
 * or a single default group for a temporary user, and then asks the download client for server
 * data. handleDownloadStruct parses the reply, merges groups by sn, applies the server's delete
 * and order file, notifies registered callbacks and rewrites the cache. Upload methods build add,
 * delete and order JSON from the lists and encode stock codes around each upload call.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.text.TextUtils;
import android.util.Log;

import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager;
import com.alrivia.business.watchlists.stockgroup.HXEntityFileFactory.DownloadResponse;
import com.alrivia.business.watchlists.stockgroup.HXEntityFileFactory.EntityFile;
import com.alrivia.business.watchlists.stockgroup.HXEntityFileId.EntityFileId;
import com.alrivia.business.watchlists.stockgroup.HXEntityFileValue.EntityFileValue;
import com.alrivia.business.watchlists.stockgroup.HXStockGroupCommon.StockGroupFile;
import com.alrivia.business.watchlists.stockgroup.dynamicgroup.DynamicGroupConstants;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.util.Base64;
import unnamed.BanKuaiModel;
import unnamed.DebugLog;
import unnamed.ExecutorUtils;
import unnamed.FileUtils4;
import unnamed.LogUtil2;
import unnamed.SelfStockInfo;
import unnamed.StockPageState;
import unnamed.StringUtils4;
import unnamed.ThreadUtils2;

public class StockGroupManager {
    private static final String TAG = StockGroupManager.class.getSimpleName();
    /**
     * Public and volatile so that the double-checked creation in getInstance publishes a fully
     * built object to other threads.
     */
    public static volatile StockGroupManager mInstance;
    /**
     * Created lazily by each upload method on its first use.
     */
    private StockGroupUploadClient mUploadWorkClinet;
    private StockGroupDownLoadClient mDownLoadNetWorkClinet = new StockGroupDownLoadClient();
    /**
     * Server data version of the current user; 0 means no version is known, which
     * isNeedRequestByVersion treats as a first load. It is set from the download reply and from
     * the cache, and reset by parseCacheAndRequest and handleRequestFail.
     */
    private int mCurrentUserVersion = 0;
    /**
     * Copy-on-write, so callCallbacksThenSaveCache can iterate while callbacks add or remove
     * themselves.
     */
    private List<StockGroupCallBack> mReceiveCallBackList = new CopyOnWriteArrayList<>();
    /**
     * User id that last wrote the selected group sn; compared with the current user id so the
     * selection resets after a user change.
     */
    private String mLastSetUserId = "";
    /**
     * Taken only by handleDownloadStruct, around parsing the reply.
     */
    private Lock mLock = new ReentrantLock();
    /**
     * Every known group, hidden ones included, in arrival order; this is what the cache file
     * stores and what sn lookups search.
     */
    private List<BanKuaiModel> mOriginalBanKuaiModelList = new CopyOnWriteArrayList<>();
    /**
     * Visible groups in display order, returned directly by getBanKuaiModelList and pushed to the
     * cloud manager. Entries are generally the same objects as in the full list, so a change to
     * visibility or stocks on one shows in both.
     */
    private List<BanKuaiModel> mSortedBanKuaiList = new CopyOnWriteArrayList<>();

    private StockGroupManager() {
    }

    /**
     * The unsynchronized check skips the lock once the instance exists; the second check inside
     * the lock stops two threads from each creating one.
     */
    public static StockGroupManager getInstance() {
        if (null == mInstance) {
            synchronized (StockGroupManager.class) {
                if (null == mInstance) {
                    mInstance = new StockGroupManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Reads the cache file of the current user, named by getCacheFileName.
     */
    public static String getCache() {
        return FileUtils4.read(getCacheFileName(), HexinApplication.getApp());
    }

    /**
     * 获取缓存文件名称
     */
    public static String getCacheFileName() {
        // With a null user id, the string concatenation yields a name starting with "null".
        String userId = MiddlewareProxy.getUserId();
        return userId + "_stockgroup_cache_v2.txt";
    }

    public static boolean isCacheFileExit() {
        return FileUtils4.exists(HexinApplication.getApp(), getCacheFileName());
    }

    /**
     * 判断分组中是否包含该股票.
     */
    public static boolean isStockInfoContainedInModel(EQBasicStockInfo eqStockBasicInfo, BanKuaiModel model) {
        // A null model gives false. The loop runs over a copy of the stock list, not the model's
        // own list. A match needs both code and market to be equal, and eqStockBasicInfo must not
        // be null.
        if (null != model) {
            List<EQBasicStockInfo> temp = new ArrayList<>();
            temp.addAll(model.getStockList());
            for (EQBasicStockInfo info : temp) {
                if (null != info) {
                    if (TextUtils.equals(info.mStockCode, eqStockBasicInfo.mStockCode) && TextUtils.equals(info.mMarket, eqStockBasicInfo.mMarket)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void downloadRequest() {
        // Re-creates the client if it has been cleared; otherwise the field is set at
        // construction.
        if (null == mDownLoadNetWorkClinet) {
            mDownLoadNetWorkClinet = new StockGroupDownLoadClient();
        }
        ELKUtils.sendDebugElk(71016, "downloadRequest", ELKEnum.ELKBusinessType.WATCHLIST);
        mDownLoadNetWorkClinet.request();
    }

    public void resetBanKuaiMapAndList() {
        // Rebuilds the display list from the full list: visible models in full-list order, with
        // duplicates by sn dropped by addBanKuaiModelToSortedList.
        mSortedBanKuaiList.clear();
        int size = mOriginalBanKuaiModelList.size();
        for (int i = 0; i < size; i++) {
            BanKuaiModel temp = mOriginalBanKuaiModelList.get(i);
            if (null != temp && temp.isVisible()) {
                addBanKuaiModelToSortedList(temp);
            }
        }
    }

    /**
     * 通知所有回调，并把当前分组缓存到本地文件
     */
    public void callCallbacksThenSaveCache() {
        // The JSON is built before the callbacks run, so the file stores the state from before
        // them. The write runs later on the executor, so the file can lag behind memory. Callbacks
        // run on the caller's thread over a snapshot of the callback list.
        final String cacheStr = createJSONCache();
        LogUtil2.debug(TAG, " callback cacheStr   " + cacheStr);
        LogUtil2.debug(TAG, " callback size  " + mReceiveCallBackList.size());
        for (StockGroupCallBack callBack : mReceiveCallBackList) {
            callBack.callBack();
        }
        // 放到异步保存到本地缓存
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils4.write(HexinApplication.getApp(), getCacheFileName(), cacheStr);
            }
        });
    }

    /**
     * Produces the format that parseCacheData reads back: {"version_key": version, "model_key":
     * [model JSON...]}, with models in full-list order and hidden ones included. With no user id
     * it returns "", which parseCacheData treats as no cache. A JSONException stops filling and
     * returns whatever was put so far.
     */
    public String createJSONCache() {
        String userId = MiddlewareProxy.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        int version = mCurrentUserVersion;
        JSONObject json = new JSONObject();
        try {
            json.put("version_key", version);
            JSONArray modelArray = new JSONArray();
            for (BanKuaiModel model : mOriginalBanKuaiModelList) {
                modelArray.put(model.toJson());
            }
            json.put("model_key", modelArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public void addCallBack(StockGroupCallBack callback) {
        // Duplicates are ignored, so a callback registered twice still runs once per notification.
        if (!mReceiveCallBackList.contains(callback)) {
            mReceiveCallBackList.add(callback);
        }
    }

    public void removeCallBack(StockGroupCallBack callBack) {
        if (mReceiveCallBackList.contains(callBack)) {
            mReceiveCallBackList.remove(callBack);
        }
    }

    /**
     * Spaces are turned into '+' before Base64 decoding with Android's DEFAULT flags, and the
     * bytes are read as GBK text. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which parseDataAndSave catches.
     */
    public String getFixedName(String name) throws UnsupportedEncodingException {
        name = name.replaceAll(" ", "+");
        byte[] nameArr = Base64.decode(name, 0);
        return new String(nameArr, "gbk");
    }

    public int getCurrentUserVersion() {
        return mCurrentUserVersion;
    }

    public void setCurrentUserVersion(int version) {
        mCurrentUserVersion = version;
    }

    /**
     * Example: with current version 5, a version of 6 returns true, and 5 or 4 returns false; with
     * current version 0, any version returns false.
     */
    public boolean isNeedRequestByVersion(int version) {
        if (getCurrentUserVersion() == 0) {
            // 还没有缓存过,属于首次
            return false;
        }
        if (version > getCurrentUserVersion()) {
            return true;
        }
        return false;
    }

    public void requestWithVersion() {
        // Temporary users get no server request here; their single default group comes from
        // parseCacheAndRequest.
        if (!MiddlewareProxy.isUserInfoTemp()) {
            mDownLoadNetWorkClinet.request();
        }
    }

    /**
     * Only the parse and the version update run under mLock. The merge, order handling, callbacks
     * and cache save run in the task given to ThreadUtils2.execute, which does not take the lock.
     * A parse failure is logged and submits no task, so no callbacks run.
     */
    public void handleDownloadStruct(byte[] responseData) {
        mLock.lock();
        try {
            List<BanKuaiModel> serverList = null;
            EntityFile sortRemoveFile = null;
            DownloadResponse downloadResponse = DownloadResponse.parseFrom(responseData);
            if (null != downloadResponse) {
                LogUtil2.debug(TAG, " StockGroupManager   code  " + downloadResponse.getCode() + "  version: " + downloadResponse.getVersion() + "  time: " + System.currentTimeMillis());
                // On 200 with a file list, the version is taken from the reply, narrowed to int,
                // and the files are split into the order file and group models. A 304 or any other
                // code leaves serverList null.
                if (downloadResponse.getCode() == 200) {
                    List<EntityFile> fileList = downloadResponse.getFileList();
                    if (null != fileList) {
                        mCurrentUserVersion = (int) downloadResponse.getVersion();
                        sortRemoveFile = findSortedFile(fileList);
                        serverList = transport(fileList, sortRemoveFile);
                    }
                } else if (downloadResponse.getCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {  // 304
                    // 已经是  最新 数据
                    LogUtil2.info("SG_SYNC", "PARSE- most new->" + System.currentTimeMillis());
                    LogUtil2.debug(TAG, " StockGroupManager code  " + downloadResponse.getCode());
                }
            }
            // Copied into finals so the anonymous task can capture them.
            final List<BanKuaiModel> resultServerList = serverList;
            final EntityFile resultSortRemoveFile = sortRemoveFile;
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    // The merge must come before the order file, because handleSortAndRemoveFile
                    // looks groups up by sn in the full list. When serverList is null (304,
                    // another code, or no file list), both steps are skipped. The PC pass,
                    // callbacks, cache save and dynamic-group update still run.
                    if (null != resultServerList) {
                        mergeServerBankuaiList(resultServerList);
                    }
                    if (null != resultServerList) {
                        // 处理删除及排序文件
                        handleSortAndRemoveFile(resultSortRemoveFile);
                    }
                    // Runs after ordering because it checks membership in the rebuilt display
                    // list; the cache JSON is then built from the merged state.
                    handlePCAdapter();
                    callCallbacksThenSaveCache();
                    doUpdateAfterDeleteDynamicGroup();
                }
            });
        } catch (InvalidProtocolBufferException e) {
            LogUtil2.debug(TAG, " handleDownloadStruct  exception  e: " + e.getMessage());
        } finally {
            mLock.unlock();
        }
    }

    /**
     * 将服务器返回的分组合并到本地的分组列表中
     */
    private void mergeServerBankuaiList(List<BanKuaiModel> cloudServerList) {
        if (null == cloudServerList) {
            return;
        }
        // Any exception while merging is logged and reported; models merged before it stay merged.
        try {
            for (BanKuaiModel model : cloudServerList) {
                updateModelInfo(model);
            }
            ELKUtils.sendDebugElk(71016, cloudServerList.toString(), ELKEnum.ELKBusinessType.WATCHLIST);
        } catch (Exception e) {
            e.printStackTrace();
            ELKUtils.sendErrorElk(71016, "mergeServerBankuaiList:" + Log.getStackTraceString(e), ELKEnum.ELKBusinessType.WATCHLIST);
        }
    }

    /**
     * 用服务器的分组更新本地同sn的分组，本地没有则加入
     */
    private void updateModelInfo(BanKuaiModel serverModel) {
        // A group named as a default dynamic group is blanked and hidden. The flag makes
        // doUpdateAfterDeleteDynamicGroup later push the full list back to the cloud.
        boolean isInList = false;
        if (DynamicGroupConstants.DEFAULT_GROUPS_NAME.contains(serverModel.getBkName())) {
            serverModel.setName("");
            serverModel.setVisible(false);
            DynamicGroupConstants.isDefaultDynamicGroupExist = true;
        }
        // The first local model with the same sn is updated in place rather than replaced, so
        // references held in the display list see the new name, visibility and stocks. A server
        // model with an unseen sn is appended.
        for (int i = 0; i < mOriginalBanKuaiModelList.size(); i++) {
            BanKuaiModel localModel = mOriginalBanKuaiModelList.get(i);
            if (localModel.getSn() == serverModel.getSn()) {
                localModel.setSn(serverModel.getSn());
                localModel.setName(serverModel.getBkName());
                localModel.setVisible(serverModel.isVisible());
                localModel.setStockList(serverModel.getStockList());
                isInList = true;
                break;
            }
        }
        if (!isInList) {
            mOriginalBanKuaiModelList.add(serverModel);
        }
    }

    /**
     * Drops the cache file and the known version, then requests again; isNeedRequestByVersion
     * returns false until a reply sets a version.
     */
    public void handleRequestFail() {
        FileUtils4.delete(getCacheFileName());
        mCurrentUserVersion = 0;
        requestWithVersion();
    }

    /**
     * 查找目录表的文件
     */
    private EntityFile findSortedFile(List<EntityFile> filesList) {
        // Returns the first file whose id is the order file id. With none it returns null, and
        // handleSortAndRemoveFile then returns at once.
        int size = filesList.size();
        for (int i = 0; i < size; i++) {
            EntityFile file = filesList.get(i);
            if (null != file) {
                if (isSortEntityFile(file.getId())) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * These are the same sn ranges getNewBanKuaiModel hands out; transport and parseSortJSONArray
     * keep only groups in them. Bounds are inclusive: 42 and 233 are in, 43 and 232 are out.
     */
    public boolean isInBanKuai(int sn) {
        if ((sn >= 35 && sn <= 42)
                || (sn >= 233 && sn <= 333)) {
            return true;
        }
        return false;
    }

    /**
     * 解析排序及删除文件，更新分组的可见状态和顺序
     */
    private void handleSortAndRemoveFile(EntityFile resultSortRemoveFile) {
        if (null == resultSortRemoveFile) {
            return;
        }
        StockGroupFile groupFile = null;
        // The value is a StockGroupFile whose delete field is a JSON array and whose order field
        // is a JSON object, each entry an sn string like those from createSnString. If either JSON
        // fails to parse, that part stays null and is skipped.
        byte[] value = resultSortRemoveFile.getValue();
        try {
            groupFile = StockGroupFile.parseFrom(value);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (null == groupFile) {
            return;
        }
        String delete = groupFile.getDeleteGroupIDList();
        String sort = groupFile.getSortGroupIDList();
        String ccgGroupSort = groupFile.getCcgGroupLocation();
        JSONObject jsonObject = null;
        JSONArray deleteJSONArray = null;
        try {
            jsonObject = new JSONObject(sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            deleteJSONArray = new JSONArray(delete);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil2.debug(TAG, "handleSortAndRemoveFile del : " + delete);
        LogUtil2.debug(TAG, "handleSortAndRemoveFile sort : " + sort);
        // 处理删除状态
        handleDeteleFile(deleteJSONArray);
        // Deletes are applied before ordering, and the display list is cleared between them. A
        // group that is both deleted and listed in the order ends up visible, because
        // handleSortFile sets listed groups visible.
        mSortedBanKuaiList.clear();
        // 处理bankuaimap 的顺序
        handleSortFile(jsonObject);
        // Visible custom-range groups that are not named in the order are appended after the
        // ordered ones.
        parseSortJSONArray();
    }

    /**
     * 将删除列表中的分组设为不可见
     */
    private void handleDeteleFile(JSONArray contentArray) {
        if (null == contentArray) {
            return;
        }
        // Each entry is parsed back into an sn. Entries that are empty or fail to parse give sn 0
        // and are skipped, and sns unknown in the full list are ignored.
        int size = contentArray.length();
        for (int i = 0; i < size; i++) {
            String content = contentArray.optString(i);
            if (!TextUtils.isEmpty(content)) {
                int sn = 0;
                try {
                    EntityFileId id = EntityFileId.parseFrom(content.getBytes());
                    sn = id.getSn();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                if (0 != sn) {
                    BanKuaiModel model = getBanKuaiModelBySn(sn);
                    if (null != model) {
                        LogUtil2.debug(TAG, " receive handleDelete sort  " + sn + "  name: " + model.getBkName() + "  size: " + model.getStockList().size());
                        model.setVisible(false);
                    }
                }
            }
        }

    }

    /**
     * Linear search of the full list; returns the first match or null.
     */
    public BanKuaiModel getBanKuaiModelBySn(int sn) {
        for (BanKuaiModel temp : mOriginalBanKuaiModelList) {
            if (null != temp && temp.getSn() == sn) {
                return temp;
            }
        }
        return null;
    }

    public String[][] getCurrentBanKuaiStockCodeList() {
        // Returns null when no current group is set. For the self-stock group, the stocks are
        // first replaced from a clone of the middleware's list, so the result reflects its current
        // contents.
        BanKuaiModel currentBankuai = CurrentBankuaiManager.INSTANCE.getCurrentBankuai();
        String[][] stockCodeList = null;
        if (null != currentBankuai) {
            if (currentBankuai.isSelfStock()) {
                Vector<SelfStockInfo> selfStockList = getSelfStockListCopy();
                currentBankuai.replaceWithSelfStocks(selfStockList);
            }
            stockCodeList = currentBankuai.toStockArray();
        }
        return stockCodeList;
    }

    private Vector<SelfStockInfo> getSelfStockListCopy() {
        // The Vector clone is shallow: the SelfStockInfo objects are shared, and only the
        // container is a snapshot. Returns null when the middleware has no list.
        Vector<SelfStockInfo> selfStockList = MiddlewareProxy.getSelfStockInfoList();
        Vector<SelfStockInfo> selfStockListCopy = null;
        if (null != selfStockList) {
            selfStockListCopy = (Vector<SelfStockInfo>) selfStockList.clone();
        }
        return selfStockListCopy;
    }

    public void addNewBanKuaiModel(BanKuaiModel newBanKuaiModel) {
        if (null == newBanKuaiModel) {
            return;
        }
        // Appended to the display list without a duplicate check. In the full list, the loop keeps
        // the last model with the same sn, removes it and appends the new model at the end, so the
        // group moves to the last position there.
        mSortedBanKuaiList.add(newBanKuaiModel);
        BanKuaiModel findBanKuaiModel = null;
        for (BanKuaiModel temp : mOriginalBanKuaiModelList) {
            if (temp.getSn() == newBanKuaiModel.getSn()) {
                findBanKuaiModel = temp;
            }
        }
        if (null == findBanKuaiModel) {
            mOriginalBanKuaiModelList.add(newBanKuaiModel);
        } else {
            mOriginalBanKuaiModelList.remove(findBanKuaiModel);
            mOriginalBanKuaiModelList.add(newBanKuaiModel);
        }
        WatchlistGroupCloudManager.Companion.getInstance().setStockModels(mSortedBanKuaiList);
        LogUtil2.debug(TAG, "addNewBanKuaiModel--" + mSortedBanKuaiList.toString());
    }

    /**
     * Null or empty input is ignored, so it never wipes the display list. Only visible models are
     * kept, in the given order.
     */
    public void resetSortList(List<BanKuaiModel> sortedList) {
        if (null == sortedList || sortedList.size() == 0) {
            return;
        }
        mSortedBanKuaiList.clear();
        for (BanKuaiModel bankuaiModel : sortedList) {
            if (bankuaiModel.isVisible()) {
                mSortedBanKuaiList.add(bankuaiModel);
            }
        }
        modifyOriginModel();
    }

    /**
     * Rebuilds the full list in its own order. Each model whose sn is on the display list is
     * replaced by the display-list object; every other model is hidden, emptied and renamed to its
     * sector title. Display-list models whose sn is not in the full list are not added.
     */
    private void modifyOriginModel() {
        List<BanKuaiModel> temp = new ArrayList<>();
        for (BanKuaiModel bankuaiModelOrigin : mOriginalBanKuaiModelList) {
            boolean isFind = false;
            for (BanKuaiModel bankuaiModelSort : mSortedBanKuaiList) {
                if (null != bankuaiModelSort && null != bankuaiModelOrigin && bankuaiModelSort.getSn() == bankuaiModelOrigin.getSn()) {
                    temp.add(bankuaiModelSort);
                    isFind = true;
                    break;
                }
            }
            if (!isFind && null != bankuaiModelOrigin) {
                bankuaiModelOrigin.setVisible(false);
                bankuaiModelOrigin.clearStocks();
                bankuaiModelOrigin.setName(bankuaiModelOrigin.getSectorTitle());
                temp.add(bankuaiModelOrigin);
            }
        }
        // The field is pointed at a copy-on-write copy of the new list.
        mOriginalBanKuaiModelList = new CopyOnWriteArrayList<>(temp);
        WatchlistGroupCloudManager.Companion.getInstance().setStockModels(mSortedBanKuaiList);
        LogUtil2.debug(TAG, "modifyOriginModel--" + mSortedBanKuaiList.toString());
    }

    /**
     * Compares the selected sn with 34, the sn that createZXGModel gives its default group.
     */
    public boolean isPitchOnZXG() {
        return getStockGroupPitchOnSn() == 34;
    }

    /**
     * The stored value is returned only when the current user set it last; otherwise the selection
     * is reset to 34. Example: on the first call mLastSetUserId is "", so the reset path runs
     * setStockGroupPitchOnSn(34), which stores 34 and records the current user.
     */
    public int getStockGroupPitchOnSn() {
        StockPageState mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        String currentUserId = MiddlewareProxy.getUserId();
        if (null != mRuntimeDataManager && TextUtils.equals(currentUserId, mLastSetUserId)) {
            return mRuntimeDataManager.getCount();
        }
        setStockGroupPitchOnSn(34);
        return 34;
    }

    /**
     * There are three cases. With no user recorded yet, it stores index and records the user. For
     * the same user, it stores index. For a different user, it stores 34 instead of index and
     * records the new user, so the first call after a user change discards the requested index.
     */
    public void setStockGroupPitchOnSn(int index) {
        String currentUserId = MiddlewareProxy.getUserId();
        StockPageState mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        if (TextUtils.isEmpty(mLastSetUserId)) {
            if (null != mRuntimeDataManager) {
                mRuntimeDataManager.setCount(index);
            }
            mLastSetUserId = MiddlewareProxy.getUserId();
            return;
        }
        if (TextUtils.equals(mLastSetUserId, currentUserId)) {
            if (null != mRuntimeDataManager) {
                mRuntimeDataManager.setCount(index);
            }
        } else {
            if (null != mRuntimeDataManager) {
                mRuntimeDataManager.setCount(34);
            }
            mLastSetUserId = MiddlewareProxy.getUserId();
        }
    }

    /**
     * 上传所有的分组以及顺序
     */
    public void uploadAllBanKuaiAndSort(List<BanKuaiModel> newModelList, StockGroupUploadClient.UploadClientCallBack callBack) {
        // Returns with no upload and without calling callBack when newModelList matches the
        // display list group by group.
        if (null == mUploadWorkClinet) {
            mUploadWorkClinet = new StockGroupUploadClient();
        }
        boolean isSameList = isSameToSortedList(newModelList);
        if (isSameList) {
            return;
        }

        // 新增
        JSONObject addJson = new JSONObject();
        // 删除
        JSONArray deleteJson = new JSONArray();
        // 排序
        JSONObject sortJson = new JSONObject();
        // The add, delete and order payloads depend only on each model's sn and visibility.
        buildSortAndRemoveData(newModelList, addJson, deleteJson, sortJson);
        // Stock codes are encoded only for the upload call and decoded right after it returns,
        // leaving the caller's models in their decoded form.
        for (BanKuaiModel model : newModelList) {
            BanKuaiModel.encodeAllStockCodes(model);
        }
        mUploadWorkClinet.uploadAllBanKuaiAndSort(newModelList, addJson, deleteJson, sortJson, callBack);
        for (BanKuaiModel model : newModelList) {
            BanKuaiModel.decodeAllStockCodes(model);
        }
    }

    /**
     * Matches by sn against the display list; bk must not be null.
     */
    public boolean isInBanKuaiMap(BanKuaiModel bk) {
        int size = mSortedBanKuaiList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                BanKuaiModel model = mSortedBanKuaiList.get(i);
                if (null != model && model.getSn() == bk.getSn())
                    return true;
            }
        }
        return false;
    }

    /**
     * Deduplicates by sn, so a model whose sn is already listed is dropped even if it is a
     * different object.
     */
    public void addBanKuaiModelToSortedList(BanKuaiModel model) {
        if (null == model) {
            return;
        }
        boolean isInList = false;
        for (BanKuaiModel tempModel : mSortedBanKuaiList) {
            if (null != tempModel && tempModel.getSn() == model.getSn()) {
                isInList = true;
            }
        }
        if (!isInList) {
            mSortedBanKuaiList.add(model);
        }
    }

    /**
     * Keys are visited in the order JSONObject.keys() yields them, and each value is parsed back
     * into an sn; sn 0 (empty or unparsable) is skipped. A found group is made visible even when
     * its key fails StringUtils4.isValid, but it joins the display list only when the key passes.
     */
    private void handleSortFile(JSONObject contentObject) {
        if (null == contentObject) {
            return;
        }
        Iterator<String> iterator = contentObject.keys();
        List<Integer> sortedList = new ArrayList<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String content = contentObject.optString("" + key);
            int sn = 0;
            try {
                EntityFileId id = EntityFileId.parseFrom(content.getBytes());
                sn = id.getSn();
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            if (0 == sn) {
                continue;
            }
            LogUtil2.debug(TAG, " receive handleSort sort  " + sn + "  key: " + key);
            sortedList.add(sn);
            BanKuaiModel model = getBanKuaiModelBySn(sn);
            if (null != model) {
                model.setVisible(true);
                if (StringUtils4.isValid(key)) {
                    addBanKuaiModelToSortedList(model);
                }
            }
        }
    }

    /**
     * The id bytes become a String in the platform default charset, which is then compared with
     * "StockGroupCommon".
     */
    private boolean isSortEntityFile(ByteString absEntityFile) {
        if (null != absEntityFile) {
            byte[] idArray = absEntityFile.toByteArray();
            if (null != idArray) {
                String id2 = new String(idArray);
                if (TextUtils.equals(id2, "StockGroupCommon")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将自定义分组文件解析为分组模型
     */
    private BanKuaiModel parseDataAndSave(EntityFileValue fileValue, int sn) throws
            UnsupportedEncodingException {
        // Name and query start empty. A decode failure is logged and leaves the later fields empty
        // too, so a group with a bad name is hidden by the check below.
        String bankuaiName = "";
        String query = "";
        String context;
        try {
            context = fileValue.getLn();
            if (!TextUtils.isEmpty(context)) {
                bankuaiName = getFixedName(context);
            }
            context = fileValue.getXn();
            if (!TextUtils.isEmpty(context)) {
                query = getFixedName(context);
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        BanKuaiModel model = new BanKuaiModel();
        model.setBkName(bankuaiName);
        model.setQuery(query);
        // Stocks come from the context text; the caller still has to set the sn on the returned
        // model.
        context = fileValue.getContext();
        model.addStocksFromText(context, sn);
        // A group without a name is kept but marked hidden.
        if (TextUtils.isEmpty(model.getBkName())) {
            model.setVisible(false);
        }
        return model;
    }

    /**
     * Builds one model per file whose sn is in the custom ranges, skipping the order file by
     * object identity. Files outside the ranges are dropped, and a file that fails to parse is
     * logged and skipped without stopping the rest. Returns null only for a null file list.
     */
    private List<BanKuaiModel> transport(List<EntityFile> filesList, EntityFile findSortFile) {
        List<BanKuaiModel> mergeBankuai = null;
        if (null != filesList) {
            mergeBankuai = new CopyOnWriteArrayList<>();
            LogUtil2.debug(TAG, " StockGroupManager  handleDownloadFile size: " + filesList.size());
            int size = filesList.size();
            for (int i = 0; i < size; i++) {
                EntityFile temp = filesList.get(i);
                if (null != temp && temp != findSortFile) {
                    EntityFileId parseFrom = null;
                    try {
                        parseFrom = EntityFileId.parseFrom(temp.getId());
                        if (null != parseFrom) {
                            int sn = parseFrom.getSn();
                            EntityFileValue value = EntityFileValue.parseFrom(temp.getValue());
                            if (isInBanKuai(sn)) {
                                LogUtil2.debug(TAG, " StockGroupManager  handleDownloadFile bankuaiSn  inSn " + sn);
                                BanKuaiModel bankuaiModel = parseDataAndSave(value, sn);
                                // The parsed sn is set here, because parseDataAndSave does not set
                                // it.
                                bankuaiModel.setSn(sn);
                                mergeBankuai.add(bankuaiModel);
                                LogUtil2.debug(TAG, " handleDownload   sn:  " + bankuaiModel.getSn() + "  bkName: " + bankuaiModel.getBkName() + "  size: " + bankuaiModel.getStockList().size() + "  visible: " + bankuaiModel.isVisible());
                            } else {
                                LogUtil2.debug(TAG, " StockGroupManager  handleDownloadFile bankuaiSn  notinSn " + sn);
                            }
                        }
                    } catch (InvalidProtocolBufferException | UnsupportedEncodingException e) {
                        LogUtil2.printStackTrace(e);
                    }
                }
            }
        }
        return mergeBankuai;
    }

    /**
     * Appends every visible custom-range model not yet in the list, in the full list's order,
     * without clearing the list.
     */
    private void parseSortJSONArray() {
        for (BanKuaiModel model : mOriginalBanKuaiModelList) {
            if (null != model && isInBanKuai(model.getSn())) {
                // 删除的标记了
                if (!model.isVisible()) {
                    continue;
                }
                addBanKuaiModelToSortedList(model);
            }
        }
    }

    public List<BanKuaiModel> getBanKuaiModelList() {
        // Returns the live display list, not a copy; callers see later changes, and changes they
        // make affect this manager.
        return mSortedBanKuaiList;
    }

    /**
     * Checks the size, then compares position by position with isSameBlock; a null entry in the
     * display list counts as matching. Null input gives false.
     */
    public boolean isSameToSortedList(List<BanKuaiModel> newModelList) {
        if (null == newModelList) {
            return false;
        }
        int size = mSortedBanKuaiList.size();
        if (size != newModelList.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            BanKuaiModel banKuai1 = mSortedBanKuaiList.get(i);
            BanKuaiModel banKuai2 = newModelList.get(i);
            if (null != banKuai1) {
                boolean isSame = banKuai1.isSameBlock(banKuai2);
                if (!isSame) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Codes are encoded only around the upload call and decoded once it returns.
     */
    public void uploadBanKuai(BanKuaiModel newModel, StockGroupUploadClient.UploadClientCallBack callBack) {
        if (null == mUploadWorkClinet) {
            mUploadWorkClinet = new StockGroupUploadClient();
        }
        BanKuaiModel.encodeAllStockCodes(newModel);
        mUploadWorkClinet.uploadModel(newModel, callBack);
        BanKuaiModel.decodeAllStockCodes(newModel);
    }

    /**
     * 上传所有更改的分组及其分组内的股票
     */
    public void uploadBanKuaiList(List<BanKuaiModel> newModelList, final StockGroupUploadClient.UploadClientCallBack callBack) {
        // An empty list reports success at once without creating the client; newModelList and
        // callBack must not be null.
        if (newModelList.isEmpty()) {
            callBack.callBack(true);
            return;
        }
        if (null == mUploadWorkClinet) {
            mUploadWorkClinet = new StockGroupUploadClient();
        }
        // Each model is logged, except null ones, and encoded in one pass; decoding runs over the
        // same list after update returns.
        for (BanKuaiModel model : newModelList) {
            if (model != null) {
                List<EQBasicStockInfo> stockList = model.getStockList();
                LogUtil2.info("SG_SYNC", "S-UP- vis:" + model.isVisible() + "|sn:" + model.getSn() + "|listSize:" + (stockList == null ? 0 : stockList.size()));
            }
            BanKuaiModel.encodeAllStockCodes(model);
        }
        mUploadWorkClinet.update(newModelList, callBack);
        for (BanKuaiModel model : newModelList) {
            BanKuaiModel.decodeAllStockCodes(model);
        }
    }

    public void uploadNewBanKuaiAndSort(BanKuaiModel newModel, StockGroupUploadClient.UploadClientCallBack callback) {
        if (null == mUploadWorkClinet) {
            mUploadWorkClinet = new StockGroupUploadClient();
        }
        // The order and delete payloads are built from the current lists before newModel is
        // encoded.
        JSONObject sortData = buildAddModelStringData(newModel);
        JSONArray deleteData = buildDeleteStringData(newModel);
        BanKuaiModel.encodeAllStockCodes(newModel);
        mUploadWorkClinet.uploadBanKuaiAndSort(newModel, callback, sortData, deleteData, null);
        BanKuaiModel.decodeAllStockCodes(newModel);
    }

    /**
     * Checks every group on the display list, but sector-type groups do not count, so a stock
     * found only in sector groups gives false.
     */
    public boolean isExistInAnyGroup(EQBasicStockInfo eqBasicStockInfo) {
        boolean isExistInAnyGroup = false;
        List<BanKuaiModel> bkList = getBanKuaiModelList();
        for (BanKuaiModel bk : bkList) {
            boolean inBK = isStockInfoContainedInModel(eqBasicStockInfo, bk);
            if (inBK) {
                if (!bk.isSectorType()) {
                    isExistInAnyGroup = true;
                }
            }
        }
        return isExistInAnyGroup;
    }

    /**
     * Lists the visible display-list groups with keys "0", "1", ... in display order, skipping sn
     * 33, then appends the model if its sn was not among them. Example: display sns 34, 33, 36 and
     * a new model 37 give {"0": s(34), "1": s(36), "2": s(37)}. A null model gives an empty
     * object.
     */
    private JSONObject buildAddModelStringData(BanKuaiModel model) {
        JSONObject contentObject = new JSONObject();
        if (null == model) {
            return contentObject;
        }
        int lastId = 0;
        int size = mSortedBanKuaiList.size();
        boolean isInList = false;
        for (int i = 0; i < size; i++) {
            BanKuaiModel tempModel = mSortedBanKuaiList.get(i);
            if (null != tempModel && tempModel.isVisible()) {
                if (tempModel.getSn() == model.getSn()) {
                    isInList = true;
                }
                try {
                    LogUtil2.debug(TAG, " buildAddModelStringData addModelBanKuai  sn: " + tempModel.getSn());
                    int tempSn = tempModel.getSn();
                    if (tempSn != 33) {
                        contentObject.put("" + lastId, createSnString(tempSn));
                        lastId++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!isInList) {
            try {
                LogUtil2.debug(TAG, " buildAddModelStringData addModelBanKuai  sn: " + model.getSn());
                contentObject.put("" + lastId, createSnString(model.getSn()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return contentObject;
    }

    /**
     * 构建删除的分组列表，id列表为pb序列化的sn string
     */
    private JSONArray buildDeleteStringData(BanKuaiModel model) {
        // Lists every hidden group in the full list except the one being added; -1 stands for no
        // model and matches no sn.
        JSONArray deleteArray = new JSONArray();
        int addServerModelSn = model == null ? -1 : model.getSn();
        for (BanKuaiModel oModel : mOriginalBanKuaiModelList) {
            boolean shouldAdd = null != oModel && !oModel.isVisible();
            if (shouldAdd && addServerModelSn != oModel.getSn()) {
                String deleteSn = createSnString(oModel.getSn());
                LogUtil2.debug(TAG, "buildDeleteStringData  delete   " + oModel.getSn());
                deleteArray.put(deleteSn);
            }
        }
        return deleteArray;
    }

    /**
     * First marks sn 0x22 through 0x2a (34 to 42) and 233 through 333 as deleted. Each visible
     * group other than sn 33 is then removed from that list and given the next key in addJson. A
     * visible sn 33 gets no key; its position among the keyed groups becomes sortId. Example:
     * visible sns 34, 33, 36 give addJson {"0": s(34), "1": s(36)} and sortJson {"1": "33"}, and
     * deleteJson holds every other sn in both ranges. With no visible 33, sortJson is {"0": "33"}.
     */
    private void buildSortAndRemoveData(List<BanKuaiModel> newModelList, JSONObject addJson, JSONArray deleteJson, JSONObject sortJson) {
        List<String> deleteData = new ArrayList<>();
        for (int i = 0x22; i <= 0x2a; i++) {
            deleteData.add(createSnString(i));
        }
        // 增加概念板块删除状态
        for (int i = 233; i <= 333; i++) {
            deleteData.add(createSnString(i));
        }
        int id = 0;
        int sortId = 0;
        int size = newModelList.size();
        for (int i = 0; i < size; i++) {
            BanKuaiModel newModel = newModelList.get(i);
            if (newModel.isVisible()) {
                String snById = createSnString(newModel.getSn());
                try {
                    if (newModel.getSn() != 33) {
                        addJson.put("" + id, snById);
                        id++;
                        deleteData.remove(snById);
                    } else {
                        sortId = id;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (deleteData.size() > 0) {
            for (String sn : deleteData) {
                deleteJson.put(sn);
            }
        }

        try {
            sortJson.put("" + sortId, "33");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-character string: '\b' followed by the char whose code is sn. handleDeteleFile
     * and handleSortFile read such strings back with EntityFileId.parseFrom.
     */
    private String createSnString(int sn) {
        return "\b" + (char) sn;
    }

    private BanKuaiModel createBanKuaiModel(int sn) {
        BanKuaiModel model = new BanKuaiModel();
        model.setSn(sn);
        return model;
    }

    /**
     * 获取一个新增加数的自定义板块
     */
    public BanKuaiModel getNewBanKuaiModel() {
        // Because freeSn is overwritten at every free slot, the first loop yields the highest free
        // sn in 35..42; for example, with 35 to 40 in use it returns 42. Only when all of 35..42
        // are used does the downward loop run, yielding the lowest free sn in 233..333. Used sns
        // come from the display list only, so a hidden group's sn counts as free. Returns null
        // when both ranges are full.
        List<Integer> snList = getUsedSN();
        int freeSn = -1;
        for (int sn = 35; sn <= 42; sn++) {
            if (!snList.contains(sn))
                freeSn = sn;
        }
        if (freeSn != -1) {
            return createBanKuaiModel(freeSn);
        } else {
            freeSn = -1;
            for (int sn = 333; sn >= 233; sn--) {
                if (!snList.contains(sn))
                    freeSn = sn;
            }
            if (freeSn != -1) {
                return createBanKuaiModel(freeSn);
            }
        }
        return null;
    }

    private List<Integer> getUsedSN() {
        List<Integer> result = new ArrayList<>();
        for (BanKuaiModel model : mSortedBanKuaiList) {
            result.add(model.getSn());
        }
        return result;
    }

    /**
     * 判断是否只有自选股
     */
    public boolean isOnlyZiXuanCCG() {
        // True only with fewer than three groups, each of them self-stock or sector type; an empty
        // list also gives true. Example: a self-stock group plus a sector group gives true, while
        // a self-stock group plus a custom group gives false.
        List<BanKuaiModel> list = getBanKuaiModelList();
        boolean bOnlyZXG = false;
        if (null != list) {
            if (list.size() < 3) {
                bOnlyZXG = true;
                for (BanKuaiModel model : list) {
                    if (!model.isSelfStock() && !model.isSectorType()) {
                        bOnlyZXG = false;
                    }
                }
            }
        }
        return bOnlyZXG;
    }

    private BanKuaiModel createZXGModel() {
        BanKuaiModel model = new BanKuaiModel();
        model.setName(HexinApplication.getApp().getResources().getString(R.string.zixuangu_car));
        model.setSn(34);
        return model;
    }

    public void parseCacheAndRequest() {
        // The version is reset before either path. Logged-in users load the cache and then
        // download. Temporary users get a single default group in both lists, and this path sends
        // no request.
        mCurrentUserVersion = 0;
        if (!MiddlewareProxy.isUserInfoTemp()) {
            ELKUtils.sendDebugElk(71016, "parseCacheAndRequest logined", ELKEnum.ELKBusinessType.WATCHLIST);
            parseCacheData();
        } else {
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    ELKUtils.sendDebugElk(71016, "parseCacheAndRequest unlogined", ELKEnum.ELKBusinessType.WATCHLIST);
                    mOriginalBanKuaiModelList.clear();
                    mSortedBanKuaiList.clear();
                    BanKuaiModel model = createZXGModel();
                    mOriginalBanKuaiModelList.add(model);
                    mSortedBanKuaiList.add(model);
                    WatchlistGroupCloudManager.Companion.getInstance().setStockModels(mSortedBanKuaiList);
                    LogUtil2.debug(TAG, "parseCacheAndRequest--" + mSortedBanKuaiList.toString());
                }
            });
        }
    }

    private void parseCacheData() {
        // The file is read on the calling thread; clearing and parsing run in the task.
        String localCache = null;
        if (isCacheFileExit()) {
            localCache = getCache();
        }
        final String finalCacheData = localCache;
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                // Both lists are cleared first, so the cache replaces earlier state instead of
                // merging with it. An empty cache goes straight to a download.
                mSortedBanKuaiList.clear();
                mOriginalBanKuaiModelList.clear();
                LogUtil2.info("SG_SYNC", "CACHE- all clear->" + System.currentTimeMillis());
                if (TextUtils.isEmpty(finalCacheData)) {
                    LogUtil2.info("SG_SYNC", "CACHE- empty");
                    downloadRequest();
                    return;
                }
                try {
                    JSONObject json = new JSONObject(finalCacheData);
                    int version = json.optInt("version_key");
                    JSONArray modelArray = json.optJSONArray("model_key");
                    mCurrentUserVersion = version;
                    // The full list is filled first, then visible groups are appended to the
                    // display list. On this path only groups in the custom sn ranges reach the
                    // display list.
                    parseBanKuaiModel(modelArray);
                    parseSortJSONArray();
                    doUpdateAfterDeleteDynamicGroup();
                } catch (Exception e) {
                    LogUtil2.info("SG_SYNC", "CACHE- JSON fail->" + System.currentTimeMillis());
                    DebugLog.printStackTrace(e);
                }

                // A download is requested whether or not the JSON parsed.
                downloadRequest();
            }
        });
    }

    /**
     * 解析缓存
     */
    private void parseBanKuaiModel(JSONArray basicDtoArray) {
        // A null or empty array leaves the full list untouched. A model whose sn is already listed
        // is dropped, keeping the first. While scanning, listed models named as a default dynamic
        // group are blanked, hidden and flagged for doUpdateAfterDeleteDynamicGroup.
        if (null != basicDtoArray && basicDtoArray.length() != 0) {
            int length = basicDtoArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = basicDtoArray.optJSONObject(i);
                BanKuaiModel model = BanKuaiModel.fromJson(optJSONObject);
                boolean isInList = false;
                for (BanKuaiModel oModel : mOriginalBanKuaiModelList) {
                    if (DynamicGroupConstants.DEFAULT_GROUPS_NAME.contains(oModel.getBkName())) {
                        oModel.setName("");
                        oModel.setVisible(false);
                        DynamicGroupConstants.isDefaultDynamicGroupExist = true;
                    }
                    if (oModel.getSn() == model.getSn()) {
                        isInList = true;
                        break;
                    }
                }
                if (!isInList)
                    mOriginalBanKuaiModelList.add(model);
            }
        }
    }

    /**
     * 处理 PC 的数据
     */
    private void handlePCAdapter() {
        // Groups missing from the display list are made visible and appended when they have stocks
        // and a name. Groups with neither a name nor stocks are hidden. The hidden and empty
        // counts are only logged.
        int emptyCount = 0;
        int invCount = 0;
        for (BanKuaiModel oModel : mOriginalBanKuaiModelList) {
            boolean isInMap = isInBanKuaiMap(oModel);
            LogUtil2.debug(TAG, " handlePCAdapter  sn: " + oModel.getSn() + "  isInMap: " + isInMap);
            if (!isInMap) {
                if (oModel.getStockList().size() > 0) {
                    if (!TextUtils.isEmpty(oModel.getBkName())) {
                        oModel.setVisible(true);
                        mSortedBanKuaiList.add(oModel);
                        LogUtil2.debug(TAG, " receive handleSortFile PC bankuai sync  name: " + oModel.getBkName());
                    }
                }
            }
            if (TextUtils.isEmpty(oModel.getBkName()) && oModel.getStockList().size() == 0) {
                LogUtil2.debug(TAG, " receive handlePCAdapter setModel INVISIBLE ==  sn: " + oModel.getSn() + "   bkName: " + oModel.getBkName());
                oModel.setVisible(false);
            }
            if (!oModel.isVisible()) {
                invCount++;
            }
            if (oModel.getStockList().isEmpty()) {
                emptyCount++;
            }
        }
        LogUtil2.info("SG_SYNC", "S-PARSE- emp:" + emptyCount + "|inv:" + invCount + " ->" + System.currentTimeMillis());
    }

    private void doUpdateAfterDeleteDynamicGroup() {
        // Sends a snapshot of the full list through StockGroupOperation. The flag is cleared only
        // on success, so a failed push is tried again on the next call.
        if (DynamicGroupConstants.isDefaultDynamicGroupExist) {
            ELKUtils.sendWarningElk(6004, "存在默认动态分组,删除同步存储", ELKEnum.ELKBusinessType.WATCHLISTCLOUD);
            List<BanKuaiModel> list = new ArrayList<>();
            list.addAll(mOriginalBanKuaiModelList);
            StockGroupOperation.getInstance().updateRenameAllBanKuaiModel(list, new CloudSyncCallBack() {
                @Override
                public void callBack(boolean isSuccess, boolean isAll) {
                    if (isSuccess) {
                        DynamicGroupConstants.isDefaultDynamicGroupExist = false;
                    }
                    ELKUtils.sendInfoElk(6004, "同步结果:" + isSuccess, ELKEnum.ELKBusinessType.WATCHLISTCLOUD);
                }
            });
        }
    }

    public boolean isSlidingMenuShow() {
        // False when no page state exists.
        boolean show = false;
        StockPageState mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        if (null != mRuntimeDataManager) {
            show = mRuntimeDataManager.isReady();
        }
        return show;
    }

    public void setSlidingMenuShow(boolean isReady) {
        // Does nothing when no page state exists.
        StockPageState pageState = MiddlewareProxy.getmRuntimeDataManager();
        if (null != pageState) {
            pageState.setReady(isReady);
        }
    }
}
