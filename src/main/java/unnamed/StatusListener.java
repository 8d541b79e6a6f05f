/*
 * Callback told of each reported status change through a Status.
 */
package unnamed;

import com.evtanix.imsdk.msg.model.Status;

public interface StatusListener {

    public void onStatusChange(Status status);
}
