/*
 * Fragment that passes its onResume on to each registered Resumable, keeping them in a weak-keyed
 * set so a listener with no other strong reference can be collected and disappears from the set.
 */
package unnamed;

import android.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ResumeDispatchFragment extends Fragment {
    // listeners are held weakly
    public final Set<Resumable> listeners = Collections.newSetFromMap(
            new WeakHashMap<Resumable, Boolean>());

    public void addListener(Resumable listener) {
        // Adding the same listener twice has no effect, since a set holds it.
        listeners.add(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Resumable l : listeners) {
            if (l != null) {
                l.onResume();
            }
        }
    }
}
