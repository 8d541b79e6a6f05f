/*
 * Keeps the latest list of hot stock entries in a lazily created shared instance. The list is
 * replaced only when a non-empty update arrives, and the time of that replacement is recorded.
 */
package unnamed;

import com.evtanix.android.view.newuser.model.EQHotStockInfo;

import java.util.ArrayList;
import java.util.List;

public class HotStockCache  {
    
    public static HotStockCache instance;
    
    public static HotStockCache getInstance(){
        if(instance == null){
            instance = new HotStockCache();
        }
        return instance;
    }
    
    public List<EQHotStockInfo> hotStocks ;
    public boolean loaded = false;
    /**
     * Stays -1 until the first non-empty update.
     */
    public long lastUpdateTime = -1;
    public StockUpdateListener listener  = null ;
    
    public HotStockCache(){
        hotStocks = new ArrayList<EQHotStockInfo>();
    }
    
    public void updateHotStocks(List<EQHotStockInfo> arrayList ){
        //放到缓存中
        if(arrayList!= null && arrayList.size()>0){
            // The entries are copied into a fresh list and the reference is swapped, so a caller
            // holding the old list keeps it unchanged and later edits to the argument don't reach
            // the cache; null or empty input keeps the previous list.
            List<EQHotStockInfo> newList = new ArrayList<>();
            newList.addAll(arrayList);
            hotStocks = newList;
            lastUpdateTime = TimeUtil.getInstance().currentTime(true);
        }
    }
}
