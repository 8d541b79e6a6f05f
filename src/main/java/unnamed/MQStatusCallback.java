/*
 * Single-method callback reporting a message's MQStatus together with a Throwable.
 */
package unnamed;

import com.evtanix.imsdk.mq.expands.MQStatus;

public interface MQStatusCallback {
  void onStatus(MQMessage message, MQStatus status, Throwable throwable);
}
