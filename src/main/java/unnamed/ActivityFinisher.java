package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Calls {@link Activity#finish()} on a specified activity when run, clicked or cancelled.
 */
public final class ActivityFinisher
        implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    public final Activity activity;

    /**
     *
     * @param activity the target activity.
     */
    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        run();
    }

    /**
     * Click and cancel both go through run, so every dialog path finishes the same activity. The
     * button index is ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }

}
