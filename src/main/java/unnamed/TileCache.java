/*
 * Caches decoded tiles in two independent stores. The first is a stored list, capped at STORE_SIZE
 * and guarded by the list itself, that drops its earliest entry when full. The second is a pool of
 * active and scrap priority queues, capped together at POOL_SIZE and guarded by lock. New tiles
 * enter as active, moveActiveToScrap demotes them all, and restoreTile promotes a matching scrap
 * tile back with a new layer. Eviction and clearing recycle each removed bitmap, so a tile must
 * not be drawn once it has left the cache.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class TileCache {
    public final List<BitmapRegion> tiles = new ArrayList<>();
    public final Object lock = new Object();
    /**
     * Both queues share this comparator, so polling either one yields its lowest-layer tile first.
     */
    public final TileComparator comparator = new TileComparator();
    public final PriorityQueue<BitmapRegion> activeTiles = new PriorityQueue<>(CacheSettings.Cache.POOL_SIZE, this.comparator);
    public final PriorityQueue<BitmapRegion> scrapTiles = new PriorityQueue<>(CacheSettings.Cache.POOL_SIZE, this.comparator);

    public class TileComparator implements Comparator<BitmapRegion> {
        @Override
        public int compare(BitmapRegion a, BitmapRegion b) {
            // Equal layers compare as 0, so tiles of the same layer leave in no fixed order.
            if (a.getLayer() == b.getLayer()) {
                return 0;
            }
            return a.getLayer() > b.getLayer() ? 1 : -1;
        }
    }

    @Nullable
    public static BitmapRegion findTile(PriorityQueue<BitmapRegion> heapQueue, BitmapRegion bitmapRegion) {
        // A linear scan using equals. It returns the queued instance rather than the probe, which
        // lets the caller remove or update the real entry.
        for (BitmapRegion otherBitmapRegion : heapQueue) {
            if (otherBitmapRegion.equals(bitmapRegion)) {
                return otherBitmapRegion;
            }
        }
        return null;
    }

    public void offerTile(BitmapRegion bitmapRegion) {
        synchronized (this.lock) {
            // trimPool takes the same lock again, which Java's reentrant monitors allow. Trimming
            // first leaves room for this offer.
            trimPool();
            this.activeTiles.offer(bitmapRegion);
        }
    }

    public void storeTile(BitmapRegion bitmapRegionStore) {
        synchronized (this.tiles) {
            // Drop the oldest stored tile once the limit is reached
            if (this.tiles.size() >= CacheSettings.Cache.STORE_SIZE) {
                // Index 0 is the earliest tile added, so the store evicts in insertion order and
                // recycles the bitmap of each tile it drops.
                this.tiles.remove(0).getBitmap().recycle();
            }
            this.tiles.add(bitmapRegionStore);
        }
    }

    public boolean containsTile(int tileX, int tileY, float x, float y, RectF stripBounds) {
        // The probe has no bitmap. Matching rests entirely on BitmapRegion.equals.
        BitmapRegion bitmapRegion = new BitmapRegion(tileX, tileY, null, x, y, stripBounds, true, 0);
        synchronized (this.tiles) {
            Iterator<BitmapRegion> it = this.tiles.iterator();
            while (it.hasNext()) {
                BitmapRegion bitmapRegionNext = it.next();
                if (bitmapRegionNext.equals(bitmapRegion)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns a copy taken under lock, scrap tiles first and then active ones. PriorityQueue
     * iteration is not sorted, so neither part is in layer order.
     */
    public List<BitmapRegion> getAllTiles() {
        ArrayList<BitmapRegion> list = new ArrayList<>();
        synchronized (this.lock) {
            list.addAll(this.scrapTiles);
            list.addAll(this.activeTiles);
        }
        return list;
    }

    public List<BitmapRegion> getTileList() {
        synchronized (this.tiles) {
            // Returns the live list, not a copy. The lock is released on return, so a caller's
            // iteration is not covered by it.
            return this.tiles;
        }
    }

    // Evicts scrap tiles first, then active ones, until the pool has room for one more
    public final void trimPool() {
        synchronized (this.lock) {
            // Each poll removes the lowest-layer scrap tile. For example, a full pool with no
            // scrap tiles skips this loop and evicts exactly one active tile below.
            while (this.activeTiles.size() + this.scrapTiles.size() >= CacheSettings.Cache.POOL_SIZE && !this.scrapTiles.isEmpty()) {
                this.scrapTiles.poll().getBitmap().recycle();
            }
            while (this.activeTiles.size() + this.scrapTiles.size() >= CacheSettings.Cache.POOL_SIZE && !this.activeTiles.isEmpty()) {
                this.activeTiles.poll().getBitmap().recycle();
            }
        }
    }

    /**
     * After this call activeTiles is empty and every tile is a scrap candidate for eviction or
     * restoreTile.
     */
    public void moveActiveToScrap() {
        synchronized (this.lock) {
            this.scrapTiles.addAll(this.activeTiles);
            this.activeTiles.clear();
        }
    }

    public void clearAll() {
        // The pool lock and the list lock are taken one after the other, never nested.
        synchronized (this.lock) {
            Iterator<BitmapRegion> it = this.scrapTiles.iterator();
            while (it.hasNext()) {
                BitmapRegion bitmapRegionNext = it.next();
                bitmapRegionNext.getBitmap().recycle();
            }
            this.scrapTiles.clear();
            Iterator<BitmapRegion> it2 = this.activeTiles.iterator();
            while (it2.hasNext()) {
                BitmapRegion bitmapRegionNext2 = it2.next();
                bitmapRegionNext2.getBitmap().recycle();
            }
            this.activeTiles.clear();
        }
        synchronized (this.tiles) {
            Iterator<BitmapRegion> it3 = this.tiles.iterator();
            while (it3.hasNext()) {
                BitmapRegion bitmapRegionNext3 = it3.next();
                bitmapRegionNext3.getBitmap().recycle();
            }
            this.tiles.clear();
        }
    }

    // Moves a matching scrap tile back to the active queue; true if the tile is cached at all
    public boolean restoreTile(int tileX, int tileY, float x, float y, RectF stripBounds, int nextLevel) {
        BitmapRegion bitmapRegion = new BitmapRegion(tileX, tileY, null, x, y, stripBounds, false, 0);
        synchronized (this.lock) {
            BitmapRegion otherBitmapRegion = findTile(this.scrapTiles, bitmapRegion);
            if (otherBitmapRegion != null) {
                // The layer must change only while the tile is outside both queues. The heap
                // places an element by layer at insertion, so changing it in place would corrupt
                // the ordering.
                this.scrapTiles.remove(otherBitmapRegion);
                otherBitmapRegion.setLayer(nextLevel);
                this.activeTiles.offer(otherBitmapRegion);
                return true;
            }
            BitmapRegion otherBitmapRegion2 = findTile(this.activeTiles, bitmapRegion);
            // A tile that is already active is reported as cached, but its layer is left
            // unchanged.
            return otherBitmapRegion2 != null;
        }
    }
}
