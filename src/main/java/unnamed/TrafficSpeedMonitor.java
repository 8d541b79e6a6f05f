/*
 * Reports traffic since the previous call as whole kilobytes rounded up, plus a formatted size
 * label that stays null when nothing moved. For example, 1500 bytes gives 2.
 */
package unnamed;

public class TrafficSpeedMonitor implements Supplier2 {

    /**
     * -1 marks that no earlier sample exists, so the first call reports zero.
     */
    public long lastBytes = -1;

    @Override
    public PooledEntry getTrafficSpeed() {
        long delta = 0;
        long current = TrafficStatsHelper.getInstance().getTotalBytes();
        if (lastBytes >= 0) {
            delta = current - lastBytes;
            if(delta<0){
                delta = 0;
            }
        }
        lastBytes = current;
        if (delta == 0) {
            return PooledEntry.obtain((float) Math.ceil(delta / 1024f), null);
        }
        String onReceiveString = FileSizeFormatter.formatSize(delta);
        return PooledEntry.obtain((float) Math.ceil(delta / 1024f), onReceiveString);
    }

}
