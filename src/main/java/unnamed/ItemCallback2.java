/*
 * Callback telling a listener that a Request2 item was updated or removed.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ItemCallback2 {

    void onItemUpdated(@NonNull Request2 request, int actReloadFlag);

    void onItemRemoved(@NonNull Request2 request);

}
