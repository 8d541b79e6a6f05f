/*
 * Listener for data updates, range changes and item removal.
 */
package unnamed;

public interface TabListener {
     void onDataUpdate(int function, NotifyPacket notifyPacket);
     void onRangeChanged(int start,int end);
     void onRemoved(int itemOwner);
}
