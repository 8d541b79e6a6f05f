/*
 * Reads and writes the app's private files as text, running each read through RxJava on the io
 * scheduler. Single and batch reads report through a LocalFileCallback and map any thrown error to
 * code 1001; syncGetFiles wraps the callback form into a blocking call that returns code 200,
 * 1001, or 1003 for a timeout. Every read, write and file listing goes through the application
 * context taken in the constructor.
 */
package com.zenvivo.android.b2c.cloudstore.store;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.zenvivo.android.b2c.cloudstore.basic.CsLog;
import com.zenvivo.android.b2c.cloudstore.process.QueryStorageData;
import com.zenvivo.android.b2c.cloudstore.service.ErrorInfo;
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData;
import com.zenvivo.android.b2c.cloudstore.service.HxStoreDataInfo;
import com.zenvivo.android.b2c.cloudstore.service.LocalFileCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AppContext;
import unnamed.FileUtils4;

public class PersistManager {
    /**
     * 日志标签
     */
    private static final String TAG = "PersistManager";

    private Context mAppContext = null;

    /**
     * 获取文件内容，并返回回调结果
     */
    @NonNull
    private Observable<HxStoreData> getFileDataObservable(@NonNull final QueryStorageData storageData) {
        // Reads on an io thread and delivers on the main thread; getFileListData merges one of
        // these per query.
        return Observable.create((ObservableOnSubscribe<HxStoreData>) e -> {
            String fileData = readDataFromFile(storageData.getFilePath());
            e.onNext(new HxStoreData(storageData.getFileName(), fileData));
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 超时时间，同步接口时限1s，单位是毫秒
     */
    private static final int SYNC_TIME_OUT = 1000;

    /**
     * 获取单例
     * @return PersistManager单例对象
     */
    public static PersistManager getInstance() {
        // The volatile field lets the unlocked check see a fully built object; the second check
        // stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (PersistManager.class) {
                if (mInstance == null) {
                    mInstance = new PersistManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 读取文件
     * @param filePath 文件路径
     * @return 读取的文件内容
     */
    @NonNull
    private String readDataFromFile(String filePath) {
        byte[] buf = FileUtils4.readFileBytes(mAppContext, filePath);
        // A null read yields an empty string, so callers cannot tell a missing file from an empty
        // one.
        String bufStr = "";
        if (buf != null) {
            // Decoded with the platform default charset, the same one putFileData encodes with.
            bufStr = new String(buf);
            CsLog.CS().d(TAG, " bufStr is " + bufStr);
        } else {
            CsLog.CS().d(TAG, " buf is null");
        }
        return bufStr;
    }

    public PersistManager() {
        mAppContext = AppContext.getAppContext();
    }

    private static volatile PersistManager mInstance;

    /**
     * 获取文件数据
     * @param storageData 保存的数据
     * @param localFileCallback 本地文件回调
     */
    @SuppressLint("CheckResult")
    public void getFileData(@NonNull final QueryStorageData storageData,
                            final LocalFileCallback localFileCallback) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String fileData = readDataFromFile(storageData.getFilePath());
            e.onNext(fileData);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // Runs on the main thread; a read that throws goes to onFail with code 1001 and the
            // exception message instead.
            List<HxStoreData> hxStoreDataList = new ArrayList<>();
            hxStoreDataList.add(new HxStoreData(storageData.getFileName(),s));
            localFileCallback.onSuccess(hxStoreDataList);
        }, throwable -> localFileCallback.onFail(new ErrorInfo(1001,
                throwable.getMessage())));
    }

    /**
     * 获取文件列表
     * @return 文件列表
     */
    @NonNull
    public String[] getFileList() {
        return mAppContext.fileList();
    }

    /**
     * 批量获取文件数据
     * @param queryList 要查询的数据
     * @param localFileCallback 本地文件回调
     */
    @SuppressLint("CheckResult")
    public void getFileListData(final List<QueryStorageData> queryList, final LocalFileCallback localFileCallback) {
        // Only touched on the main thread, where every inner read delivers, so the plain ArrayList
        // needs no lock.
        final List<HxStoreData> hxStoreDataList = new ArrayList<>();
        // flatMap starts every read at once and passes results on as they finish, so the list
        // order may differ from queryList; an empty queryList reports an empty list at once.
        Observable.fromIterable(queryList).flatMap((Function<QueryStorageData, Observable<HxStoreData>>) this::getFileDataObservable
        ).subscribe(hxStoreData -> hxStoreDataList.add(hxStoreData), throwable ->
                localFileCallback.onFail(new ErrorInfo(1001, throwable.getMessage())),
                () -> {
                    CsLog.CS().d(TAG, "onLoadFileCallBack");
                    // Reached only after every read completes; an error ends the stream instead,
                    // so onFail and onSuccess are never both called.
                    localFileCallback.onSuccess(hxStoreDataList);
                });
    }

    /**
     * 保存或者替换文件内容
     * @param filePath 文件路径
     * @param dataValue 文件内容
     */
    @WorkerThread
    public void putFileData(String filePath, final String dataValue) {
        CsLog.CS().d(TAG, "putFileData filePath is " + filePath + " dataValue is " + dataValue);
        FileUtils4.writeFileBytes(mAppContext, dataValue.getBytes(), filePath);
    }

    /**
     * 同步批量获取文件内容，默认超时1s
     * @param queryList 查询的列表
     * @return 查询结果信息
     */
    @NonNull
    public HxStoreDataInfo syncGetFiles(final List<QueryStorageData> queryList) {
        CsLog.CS().d(TAG, "syncGetFiles");
        // Both callbacks fill the shared result before counting down, and the await makes those
        // writes visible to the waiting thread.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final HxStoreDataInfo hxStoreDataInfo = new HxStoreDataInfo();
        syncGetFilesWithCallback(queryList, new LocalFileCallback() {
            @Override
            public void onFail(@NonNull ErrorInfo errorInfo) {
                hxStoreDataInfo.setErrorInfo(errorInfo);
                hxStoreDataInfo.setHxStoreDataList(new ArrayList<>());
                countDownLatch.countDown();
            }

            @Override
            public void onSuccess(@NonNull List<HxStoreData> hxStoreDataList) {
                hxStoreDataInfo.setHxStoreDataList(hxStoreDataList);
                hxStoreDataInfo.setErrorInfo(new ErrorInfo(200, ""));
                countDownLatch.countDown();
            }
        });
        try {
            // onSuccess arrives on an io thread but onFail on the main thread, so if this runs on
            // the main thread a read failure cannot arrive during the wait and shows up as the
            // 1003 timeout.
            countDownLatch.await(SYNC_TIME_OUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // A released latch means a callback has finished setting both fields. Otherwise the wait
        // timed out, and an empty list with code 1003 is returned.
        if (countDownLatch.getCount() == 0) {
            return hxStoreDataInfo;
        }

        // A fresh object, so a callback arriving after the timeout changes only the discarded
        // hxStoreDataInfo.
        return new HxStoreDataInfo(new ArrayList<>(), new ErrorInfo(1003, ""));
    }

    /**
     * 带回调的同步获取文件内容
     * @param queryList 查询的列表
     * @param localFileCallback 本地文件访问回调
     */
    @SuppressLint("CheckResult")
    public void syncGetFilesWithCallback(final List<QueryStorageData> queryList, final LocalFileCallback localFileCallback) {
        CsLog.CS().d(TAG, "syncGetFilesWithCallback");
        // Reads the files in turn on one io thread, so results keep queryList's order; an empty
        // list gives an empty result with code 200.
        Observable.create((ObservableOnSubscribe<HxStoreDataInfo>) e -> {
            List<HxStoreData> hxStoreDataList = new ArrayList<>();
            for (QueryStorageData storageData : queryList) {
                String fileData = readDataFromFile(storageData.getFilePath());
                hxStoreDataList.add(new HxStoreData(storageData.getFileName(), fileData));
            }
            ErrorInfo errorInfo = new ErrorInfo(200, "");
            HxStoreDataInfo hxStoreDataInfo = new HxStoreDataInfo(hxStoreDataList, errorInfo);
            //首先执行回调
            localFileCallback.onSuccess(hxStoreDataInfo.getHxStoreDataList());
            // This emission only reaches a log line; callers get their data from the onSuccess
            // call above.
            e.onNext(hxStoreDataInfo);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hxStoreDataInfo -> {
                    CsLog.CS().d(TAG, "accept");
                }, throwable -> {
                    CsLog.CS().d(TAG, "throwable accept");
                    // Also reached if the caller's onSuccess throws, in which case the caller sees
                    // onSuccess and then onFail.
                    localFileCallback.onFail(new ErrorInfo(1001,
                            throwable.getMessage()));
                });
    }
}
