/*
 * Maps a download's total length to a tier from 1 to 5 using thresholds of 1, 5, 50 and 100 MiB. A
 * length of 3 MiB gives tier 2.
 */
package unnamed;

public class SizeBasedStartCallback implements DownloadPreChecker.StartCallback {

  @Override
  public int onStart(int taskId, String url, String etag, long totalLength) {
    if(totalLength < 1048576L) {
      return 1;
    } else if(totalLength < 5242880L) {
      return 2;
    } else if(totalLength < 52428800L) {
      return 3;
    } else {
      return totalLength < 104857600L?4:5;
    }
  }
}
