/*
 * Tapping the clear button empties the first-entry profile page's name field.
 */
package app.lib.core.activity;

import android.view.View;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** Tap on the name's clear button: empties the name. */
public class ProfileClearClickListener implements View.OnClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfileClearClickListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // setText on an EditText notifies its text watchers, so listeners on the field react to
        // the emptied name as they would to a typed edit.
        activity.nameEdit.setText("");
    }
}
