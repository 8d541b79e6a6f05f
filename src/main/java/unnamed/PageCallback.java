/*
 * Adds to ResultCallback9 a hook that receives the page and its saved Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface PageCallback extends ResultCallback9 {
    void onPageCreated(ForwardingWrapper page, Bundle savedInstanceState);
}
