/*
 * Gives each of the seven shown DownloadCallbackBase callbacks an empty body, so every event is
 * silently ignored. Subclasses can override just the callbacks they need.
 */
package unnamed;

/**
 * 监听器
 */
public class EmptyDownloadListener extends DownloadCallbackBase {

	@Override
	public void pending(DownloadTask task, int soFarBytes, int totalBytes) {

	}

	@Override
	public void progress(DownloadTask task, int soFarBytes, int totalBytes) {

	}

	@Override
	public void paused(DownloadTask task, int soFarBytes, int totalBytes) {

	}

	@Override
	public void blockComplete(DownloadTask task) {

	}

	@Override
	public void completed(DownloadTask task) {

	}

	/**
	 * The throwable passed here is dropped, not logged or rethrown.
	 */
	@Override
	public void error(DownloadTask task, Throwable e) {

	}

	@Override
	public void warn(DownloadTask task) {

	}
}
