/*
 * Process-wide holder for two string keys, an object list and an int-keyed sparse array, reached
 * through a lazily created getInstance.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;

public class GlobalCache {
    public static GlobalCache instance;
    public ArrayList<Object> list = new ArrayList<>();
    public SparseArray<Object> sparseValues = new SparseArray<>();
    public String key1;
    public String key2;


    public static GlobalCache getInstance() {
        if (instance == null) {
            instance = new GlobalCache();
        }
        return instance;
    }

    /**
     * Resets both keys and sparseValues only; list keeps its items.
     */
    public void clear() {
        key2 = null;
        key1 = null;
        if (sparseValues != null)
            sparseValues.clear();

    }
}
