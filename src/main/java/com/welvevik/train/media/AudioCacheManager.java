/*
 * Resolves an audio URL to a local file, downloading it with FileDownloader when it is not cached
 * yet. Each file is stored in an "audio" folder under the app's external cache directory, named by
 * the MD5 of its URL, so a URL always maps to the same path. getAudioPathFormCacheOrRemote
 * registers a listener keyed by URL, then either reports the cached path at once or starts
 * download. The download callbacks find the listener by the task URL, notify it of success or
 * failure and remove it from the map. A single eagerly created instance holds this map and the
 * cache folder path.
 */
package com.welvevik.train.media;

import android.text.TextUtils;

import com.welvevik.services.ApplicationProvider;
import com.welvevik.train.media.elk.AudioPlayerElkUtilKt;
import com.welvevik.util.Log;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MD5Util;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.BaseDownloadTask;

public class AudioCacheManager {
    public static final String TAG = "AudioCacheManager";
    public static final String AUDIO_CACHE_DIR = "audio";

    /**
     * Keyed by audio URL with one listener per URL; the map is concurrent because download
     * callbacks may arrive on threads other than the caller's.
     */
    private Map<String, GetAudioFileListener> mDownloadMap = new ConcurrentHashMap<>();

    /**
     * Created when the class loads, so the cache folder is resolved, and created if absent, before
     * the first getInstance() returns.
     */
    private static AudioCacheManager mManager = new AudioCacheManager();
    public String mAudioCacheDir = "";

    private AudioCacheManager() {
        // Resolved once; later path calculations reuse this value rather than checking the folder
        // again.
        mAudioCacheDir = getAudioCacheDir();
    }

    public static AudioCacheManager getInstance() {
        return mManager;
    }

    //下载音频
    public void download(String audioUrl) {
        if(TextUtils.isEmpty(audioUrl)){
            return;
        }

        //下载逻辑
        FileDownloader.setup(ApplicationProvider.provide());
        String localPath = getAudioCachePath(audioUrl);
        // The file is written straight to its final cache path, the same path that isAudioInCache
        // and getAudioCachePath check.
        FileDownloader.getImpl().create(audioUrl)
                .setPath(localPath)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    public void completed(BaseDownloadTask task) {
                        String audioUrl = task.getUrl();
                        String localFilePath = task.getPath();
                        Log.i(TAG, "download completed : audio url = " +audioUrl + ", local path = " + localFilePath);
                        // Calling download() directly without registering a listener still saves
                        // the file, but no callback is made because no map entry exists.
                        if (mDownloadMap.containsKey(audioUrl)) {
                            GetAudioFileListener t = mDownloadMap.get(audioUrl);
                            if (t != null) {
                                t.onGetCachedFile(audioUrl, localFilePath);
                            }
                            mDownloadMap.remove(audioUrl);
                        }
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        String audioUrl = task.getUrl();
                        Log.i(TAG, "download error : audio url = "+ audioUrl + ", exp = "+e.toString());
                        if (mDownloadMap.containsKey(audioUrl)) {
                            // The error is reported to the log helper only for URLs that have a
                            // waiting listener.
                            AudioPlayerElkUtilKt.sendAudioPlayerElkLog("error_download", audioUrl, e.toString());
                            GetAudioFileListener t = mDownloadMap.get(audioUrl);
                            if (t != null) {
                                t.onGetCachedFailed(audioUrl);
                            }
                            mDownloadMap.remove(audioUrl);
                        }
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.i(TAG, "download progress : totalBytes = " + totalBytes + ", soFarBytes = "+soFarBytes);
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }
                })
                .start();
    }

    //获取音频缓存目录
    public String getAudioCacheDir() {
        File parentDir = ApplicationProvider.provide().getExternalCacheDir();
        File audioCacheDir = new File( parentDir, AUDIO_CACHE_DIR);
        if ( !audioCacheDir.exists() ){
            // mkdir creates only this last folder, so the external cache directory itself must
            // already exist.
            audioCacheDir.mkdir();
        }

        return audioCacheDir.getAbsolutePath();
    }

    //获取音频文件缓存路径
    public String getAudioCachePath(String audioUrl) {
        // Hashing the URL gives a fixed-length file name without path separators, and repeated
        // requests for the same URL map to the same file.
        String fileName = md5(audioUrl);
        File file = new File(mAudioCacheDir, fileName );

        return file.getAbsolutePath();
    }

    //获取音频文件地址
    public void getAudioPathFormCacheOrRemote(String audioUrl, GetAudioFileListener listener) {
        if(TextUtils.isEmpty(audioUrl)|| listener == null){
            return ;
        }

        // Registered before the cache check, so a later request for the same URL replaces this
        // listener and only the newest one is notified when the download finishes.
        mDownloadMap.put(audioUrl, listener);
        if (isAudioInCache(audioUrl)) {
            String localFilePah = getAudioCachePath(audioUrl);
            Log.i(TAG, "audio is cached,url = " + audioUrl + "local path = "+localFilePah);
            // On a cache hit the listener is called at once on the caller's thread, before this
            // method returns.
            listener.onGetCachedFile(audioUrl,localFilePah);
        } else { //等待加载
            Log.i(TAG, "audio is not cached,start download..");
            download(audioUrl);
        }
    }

    //是否有音频缓存
    public boolean isAudioInCache(String audioUrl) {
        String path = getAudioCachePath(audioUrl);
        File file = new File(path);
        // Only the file's existence is checked; its size and content are not.
        if( file.exists() ){
            return true;
        }

        return false;
    }

    public String md5(String s) {
        return MD5Util.md5(s);
    }

    public interface GetAudioFileListener {
        //获取本地音频缓存文件路径
        void onGetCachedFile(String audioUrl,String filePath);

        //获取本地音频缓存文件失败
        void onGetCachedFailed(String audioUrl);
    }
}
