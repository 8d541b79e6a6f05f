/*
 * Opens the image picker's grid from the avatar sheet, then closes the sheet.
 */
package app.lib.core.activity;

import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ui.ImageGridActivity;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** Album in the avatar sheet: picks one image (the picker answers with result code 1004). */
public class ProfilePhoneClickListener implements View.OnClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfilePhoneClickListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The activity's pickLimit is passed as the request code, so the activity's
        // onActivityResult receives the picker's answer under that code.
        activity.startActivityForResult(intent, activity.pickLimit);
        activity.mDialog.dismiss();
    }
}
