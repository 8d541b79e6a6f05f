package unnamed;

import android.view.View;

/**
 * Told when a view with an id inside a DialogPlus is clicked.
 */
public interface ViewActionListener {
    void onViewAction(DialogPlus dialog, View view);
}
