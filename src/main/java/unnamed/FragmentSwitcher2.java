package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Implementation of {@link UiDisplayer} that displays a page by attaching its fragment to a
 * container in a {@link FragmentManager}.
 *
 * <p>If the page is already attached, it will be detached and then re-attached.
 */
public final class FragmentSwitcher2 implements UiDisplayer {
  @IdRes
  public final int containerId;
  @NonNull public final FragmentManager fragmentManager;

  /**
   * Creates a FragmentSwitcher2 instance.
   *
   * @param fragmentManager fragment manager used to attach fragments to the UI
   * @param containerId     container id used to hold pages
   * @return a new FragmentSwitcher2 instance
   */
  @NonNull
  public static FragmentSwitcher2 of(@NonNull FragmentManager fragmentManager,
                                     @IdRes int containerId) {
    return new FragmentSwitcher2(fragmentManager, containerId);
  }

  public FragmentSwitcher2(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
  }

  /**
   * A detached fragment is re-attached where it was. Any other fragment is added to containerId.
   */
  public final void attachOrAdd(@NonNull Fragment fragment, @NonNull FragmentTransaction fragmentTransaction) {
    if (fragment.isDetached()) {
      fragmentTransaction.attach(fragment);
    } else {
      fragmentTransaction.add(containerId, fragment);
    }
  }

  /**
   * This detaches rather than removes, so the fragment stays in the manager and can be re-attached
   * later. It does nothing when the container is empty.
   */
  public void removeFragment() {
    Fragment currentFragment = fragmentManager.findFragmentById(containerId);
    if (currentFragment == null) {
      return;
    }
    fragmentManager.beginTransaction().detach(currentFragment).commitNowAllowingStateLoss();
  }

  /**
   * The returned transaction is not committed; the caller must commit it.
   */
  @NonNull
  public final FragmentTransaction replaceFragment(@NonNull Fragment fragment) {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    Fragment currentFragment = fragmentManager.findFragmentById(containerId);
    if (currentFragment == null) {
      // Nothing shown yet
      attachOrAdd(fragment, fragmentTransaction);
    } else if (currentFragment.equals(fragment)) {
      // Re-selecting the fragment already shown: detached at once, then re-attached by the returned
      // transaction, which recreates the fragment's view in the container.
      fragmentManager.beginTransaction().detach(fragment).commitNowAllowingStateLoss();
      fragmentTransaction.attach(fragment);
    } else {
      // Replacing with a new fragment
      fragmentTransaction.detach(currentFragment);
      attachOrAdd(fragment, fragmentTransaction);
    }
    return fragmentTransaction;
  }

  @Override
  public void display(@NonNull PageController uiController, int layoutKey) {
    // commitNowAllowingStateLoss runs synchronously and does not throw after state has been saved,
    // but this change may be lost on restore.
    replaceFragment(uiController.getFragment()).commitNowAllowingStateLoss();
  }

  @Override
  public void hide(@NonNull PageController uiController) {
    // Only in-container display is supported.
    throw new UnsupportedOperationException("Cannot show " + uiController + " as dialog.");
  }
}
