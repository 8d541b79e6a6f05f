package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 同activity生命周期绑定的存储
 * <b>工作思路：</b><br>
 * 所有的数据都绑定到activity的生命周期中<br>
 * 需要注意的是，所有的临时的都需要进行<code>remove</code>操作，使用{@link #remove(long)}一步完成<br>
 * <b>实现细节：</b><br>
 * 通过{@link ConcurrentHashMap}来存储对应的数据<br>
 * 在对应的生命周期中，做相应的处理，触发对应的方法
 */
public class LifecycleObjectStore implements ComponentStore,ActivityLifecycle {

    /**
     * The concurrent map lets the lifecycle loops run while other code puts or removes entries,
     * without a ConcurrentModificationException.
     */
    public ConcurrentHashMap<Long,Object> objectMap = new ConcurrentHashMap<>();

    /**
     * Keeps objects under long ids and forwards the start, stop, resume and pause callbacks to
     * each stored value that implements ActivityLifecycle. Destroy empties the store and calls
     * onDestroy on every Destroyable it held. Forwarding follows the map's iteration order, not
     * the order of insertion.
     */
    @Override
    public <T> T remove(long inst) {
        // Returns null for an unknown id. The cast is unchecked, so a value of the wrong type
        // fails only where the caller uses it.
        return (T) objectMap.remove(inst);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        Iterator<Map.Entry<Long, Object>> entryIterator = objectMap.entrySet().iterator();

        while (entryIterator.hasNext()){
            Object object = entryIterator.next().getValue();
            // Each entry is removed before its onDestroy runs, so the store is already empty when
            // the loop ends, even if a callback throws partway through.
            entryIterator.remove();
            if(object instanceof Destroyable){
                ((Destroyable) object).onDestroy();
            }
        }
    }

    @Override
    public void onStart() {
        for (Map.Entry<Long, Object> inst : objectMap.entrySet()) {
            Object value = inst.getValue();
            if(value instanceof ActivityLifecycle){
                ((ActivityLifecycle) value).onStart();
            }
        }
    }

    @Override
    public void onStop() {
        for (Map.Entry<Long,Object> inst : objectMap.entrySet()) {
            Object value = inst.getValue();
            if(value instanceof ActivityLifecycle){
                ((ActivityLifecycle) value).onStop();
            }
        }
    }

    @Override
    public void onResume() {
        for (Map.Entry<Long, Object> inst : objectMap.entrySet()) {
            Object value = inst.getValue();
            if(value instanceof ActivityLifecycle){
                ((ActivityLifecycle) value).onResume();
            }
        }
    }

    @Override
    public void onPause() {
        for (Map.Entry<Long, Object> inst : objectMap.entrySet()) {
            Object value = inst.getValue();
            if(value instanceof ActivityLifecycle){
                ((ActivityLifecycle) value).onPause();
            }
        }
    }

    @Override
    public <T> T get(long inst){
        return (T)objectMap.get(inst);
    }

    @Override
    public void put(long inst, Object value) {
        // Null values are dropped because ConcurrentHashMap rejects them; a put with an existing
        // id replaces the old value.
        if(value == null){
            return;
        }

        objectMap.put(inst, value);
    }
}
