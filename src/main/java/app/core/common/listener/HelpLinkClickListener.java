package app.core.common.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Click on the help page's link: opens the address the link view shows in a browser. An empty text,
 * or no app that can open it, leaves the page as it is.
 */
public class HelpLinkClickListener implements View.OnClickListener {
    private final Activity activity;

    public HelpLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof TextView)) {
            return;
        }
        String link = ((TextView) v).getText().toString().trim();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (!link.contains("://")) {
            link = "https://" + link;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException ignored) {
            // No browser on the device.
        }
    }
}
