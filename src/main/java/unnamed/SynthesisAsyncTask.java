/*
 * AsyncTask that takes no input, reports Object progress values and returns no result.
 */
package unnamed;

import android.os.AsyncTask;

public class SynthesisAsyncTask extends AsyncTask<Void, Object, Void> {
    public static void init() {
    }

    protected Void doInBackground(Void... params) {
        throw new AbstractMethodError();
    }
}
