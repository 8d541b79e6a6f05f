/*
 * Opens the image picker from the avatar sheet in its camera mode, then closes the sheet.
 */
package app.lib.core.activity;

import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ui.ImageGridActivity;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** Camera in the avatar sheet: takes one photo (the picker answers with result code 1004). */
public class ProfileWorkClickListener implements View.OnClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfileWorkClickListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // This extra is the only difference from the album listener; without it the picker opens
        // its image grid instead of the camera.
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        activity.startActivityForResult(intent, activity.pickLimit);
        activity.mDialog.dismiss();
    }
}
