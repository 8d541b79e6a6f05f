/*
 * Singleton that forwards its connection calls to one delegate, chosen once at construction from
 * DownloadProperties: a LocalDownloadConnection or a FileDownloadServiceConnection. Callers reach
 * it through getInstance, which builds it lazily via a holder class.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * Forwards every call to a download connection chosen from the download properties.
 */

public class FileDownloadServiceProxy implements DownloadConnection {


    /**
     * The properties are read only here, so changing useLocalConnection after the singleton exists
     * does not change the delegate.
     */
    public FileDownloadServiceProxy() {
        delegate = DownloadProperties.getInstance().useLocalConnection
                ? new LocalDownloadConnection() : new FileDownloadServiceConnection();
    }

    /**
     * Returns the delegate as a Registrar in local mode and null in service mode, so callers must
     * handle null; the cast relies on LocalDownloadConnection also being a Registrar.
     */
    public static FileDownloadBinder2.Registrar getDelegateAdapter() {
        return getInstance().delegate instanceof LocalDownloadConnection
                ? (FileDownloadBinder2.Registrar) getInstance().delegate : null;
    }

    /**
     * INSTANCE is built when ProxyHolder is first initialized, normally on the first getInstance
     * call, and JVM class initialization makes that happen once even across threads.
     */
    public static final class ProxyHolder {
        public static final FileDownloadServiceProxy INSTANCE = new FileDownloadServiceProxy();

        public static FileDownloadServiceProxy instance() {
            return INSTANCE;
        }
    }

    public static FileDownloadServiceProxy getInstance() {
        return ProxyHolder.instance();
    }


    public final DownloadConnection delegate;

    @Override
    public void bindService(final Context context) {
        delegate.bindService(context);
    }


    @Override
    public void setKeepAlive(boolean isKeepAlive) {
        delegate.setKeepAlive(isKeepAlive);
    }


    @Override
    public boolean start(final String url, final String path, boolean pathAsDirectory,
                         int callbackProgressTimes, int callbackProgressMinIntervalMillis,
                         int autoRetryTimes, final boolean forceReDownload,
                         FileDownloadHeader header, boolean isWifiRequired) {
        return delegate.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis
                , autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public byte getStatus(int downloadId) {
        return delegate.getStatus(downloadId);
    }

    @Override
    public boolean isRunning(int downloadId) {
        return delegate.isRunning(downloadId);
    }

    @Override
    public boolean isBound() {
        return delegate.isBound();
    }


    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }


}
