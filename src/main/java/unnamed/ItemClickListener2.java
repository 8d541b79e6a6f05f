/*
 * Callback receiving a clicked item's data, its view and its position.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener2 {
    void onItemClick(Object data, View v, int position);
}
