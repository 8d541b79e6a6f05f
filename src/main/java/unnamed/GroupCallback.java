package unnamed;

import java.util.Map;

/**
 * A group data handler that reads several fields of the whole answer: GroupManager gives it the
 * values of its keys ("" for an absent one).
 */
public interface GroupCallback {
    String[] getKeys();

    void setExtras(Map<String, String> extras);
}
