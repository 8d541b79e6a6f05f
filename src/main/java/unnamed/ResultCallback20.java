/*
 * Callback that delivers a contact id, a contact lookup id and a sync type together as one result.
 */
package unnamed;

public interface ResultCallback20 {
    void onResult(String contactId, int contactLookupId, String syncType);
}
