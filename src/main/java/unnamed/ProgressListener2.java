/*
 * Callbacks that report a file batch's total, its processed count and its final success.
 */
package unnamed;

public interface ProgressListener2 {
	void onStart(int totalFiles);
	void onProgress(int processedFiles);
	void onComplete(boolean success);
}
