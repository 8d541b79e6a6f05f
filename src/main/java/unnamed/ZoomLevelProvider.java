/*
 * Pairs the current zoom with a rounded percent label from PooledEntry.obtain: 99.6 gives "100%".
 */
package unnamed;

public class ZoomLevelProvider implements Supplier2 {

    @Override
    public PooledEntry getZoomLevel() {
        float zoom = ZoomManager.getInstance().getZoom();
        return PooledEntry.obtain(zoom, Math.round(zoom) + "%");
    }
}
