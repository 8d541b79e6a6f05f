/*
 * Lets a page react to being shown, hidden, given results, destroyed.
 */
package unnamed;

import android.content.Intent;

public interface PageLifecycle {
    void onShow();
    void onHide();
    void onActivityResult(Intent data, int requestCode,int resultCode);
    void onDestroy();
}
