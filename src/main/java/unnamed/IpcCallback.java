/*
 * Callback contract reporting an IPC call as a success Bundle or an IpcExcption.
 */
package unnamed;

import android.os.Bundle;

import com.evtanix.imsdk.ipc.exception.IpcExcption;

public interface IpcCallback {
  void onFailure(IpcExcption exception);

  void onSuccess(Bundle bundle);
}
