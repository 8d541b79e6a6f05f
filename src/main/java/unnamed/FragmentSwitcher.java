/*
 * Adds every fragment in the list to one container, hidden, then shows the one at index 0. Each
 * switch commits a separate show or hide transaction for each fragment and records the requested
 * index in currentIndex.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Adds fragments to a container and shows one of them at a time.
 */
public class FragmentSwitcher {

    public FragmentManager fragmentManager;

    public int containerId;

    public ArrayList<Fragment> fragments;

    public int currentIndex;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    public final void initFragments() {
        for (Fragment fragment : fragments) {
            // Each add is committed in its own transaction; commit() is asynchronous, so the
            // fragments are attached once the manager runs its pending transactions.
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commit();
        }
        showFragment(0);
    }

    public void showFragment(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        // Recorded even when index is outside the list, in which case every fragment has been
        // hidden.
        currentIndex = index;
    }

}
