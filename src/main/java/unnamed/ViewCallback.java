/*
 * Lifecycle callbacks for a view, plus a layout change carrying bounds.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {

    void onAttach();

    void onDetach();

    void onPause();

    void onResume();

    void onLayoutChanged(View oldView, int l, int t, int r, int b);

}
