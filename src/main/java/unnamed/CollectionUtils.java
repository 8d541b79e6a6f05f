package unnamed;

import java.util.Collection;

public final class CollectionUtils {
  /**
   * Both a null collection and a collection of size zero count as empty.
   */
  public static boolean isEmpty(Collection collection) {
    if (collection == null || collection.size() == 0) {
      return true;
    }
    return false;
  }
}
