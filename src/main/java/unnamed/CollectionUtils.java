/*
 * Null-safe emptiness checks for collections, maps, object arrays, int arrays and org.json arrays.
 * Each returns true for null or for zero size, so callers can skip a separate null test.
 */
package unnamed;

import org.json.JSONArray;

import java.util.Collection;
import java.util.Map;

public final class CollectionUtils {
  public static boolean isEmpty(Collection collection) {
    if (collection == null || collection.size() == 0) {
      return true;
    }
    return false;
  }

  public static boolean isEmpty(Map map) {
    return map == null || map.isEmpty();
  }

  public static boolean isEmpty(Object[] array) {
    return array == null || array.length == 0;
  }

  public static boolean isEmpty(int[] array) {
    return array == null || array.length == 0;
  }

  public static boolean isEmpty(JSONArray array) {
    return array == null || array.length() == 0;
  }
}
