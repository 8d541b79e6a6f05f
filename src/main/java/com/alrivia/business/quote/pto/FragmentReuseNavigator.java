/*
 * Fragment navigator, registered as "reuseFragment", that reuses the fragment tagged with the
 * destination's class name and detaches the current one rather than replacing it. navigate()
 * builds one transaction: animations first, then it finds or creates the fragment and detaches or
 * attaches. Next it reads the superclass's private mBackStack by reflection and chooses between
 * single-top and a new back-stack entry named "index-destId". It then commits, and records the
 * destination id only when a new entry was pushed.
 */
package com.alrivia.business.quote.pto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Map;

@Navigator.Name("reuseFragment")
public class FragmentReuseNavigator extends FragmentNavigator {

	private static final String TAG = "FragmentReuseNavigator";

	private final Context mContext;
	private final FragmentManager mFragmentManager;
	private final int mContainerId;

	public FragmentReuseNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
		super(context, manager, containerId);
		this.mContext = context;
		this.mFragmentManager = manager;
		this.mContainerId = containerId;
	}

	/**
	 * A detached fragment is still in the manager, so attaching it recreates its view; otherwise
	 * it is added under its class-name tag, which navigate() later finds with findFragmentByTag.
	 */
	private void attachFragment(@NonNull Fragment fragment , @NonNull FragmentTransaction ft) {
		if (fragment.isDetached()) {
			ft.attach(fragment);
		} else {
			ft.add(mContainerId, fragment, fragment.getClass().getName());
		}
	}

	@NonNull
	private String generateBackStackName(int backStackIndex, int destId) {
		return backStackIndex + "-" + destId;
	}

	@SuppressWarnings("SpellCheckingInspection")
	@Nullable
	@Override
	public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
		// A commit after state is saved would throw, so the call is dropped.
		if (mFragmentManager.isStateSaved()) {
			Opportunities.logger().d(TAG, "Ignoring navigate() call: FragmentManager has already"
							+ " saved its state");
			return null;
		}
		FragmentTransaction ft = mFragmentManager.beginTransaction();

		int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
		int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
		int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
		int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
		// -1 means unset; once any animation is set, unset ones become 0 because
		// setCustomAnimations takes all four, e.g. enter only gives (enter, 0, 0, 0).
		if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
			enterAnim = enterAnim != -1 ? enterAnim : 0;
			exitAnim = exitAnim != -1 ? exitAnim : 0;
			popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
			popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
			ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
		}

		String className = destination.getClassName();
		// A relative name such as ".ui.Foo" is prefixed with the app package name.
		if (className.charAt(0) == '.') {
			className = mContext.getPackageName() + className;
		}
		Fragment currentFragment;
		Fragment newFragment = mFragmentManager.findFragmentByTag(className);
		if (newFragment == null) {
			newFragment = mFragmentManager.getFragmentFactory().instantiate(
					mContext.getClassLoader(),
					className);
		}
		// Arguments are replaced even on a reused fragment.
		newFragment.setArguments(args);
		currentFragment = mFragmentManager.findFragmentById(mContainerId);
		if (currentFragment == null) {
			attachFragment(newFragment , ft);
		} else {
			// Detaching and attaching in one transaction recreates the fragment's view with its
			// new arguments.
			if (currentFragment.equals(newFragment)) {
				ft.detach(newFragment);
				ft.attach(newFragment);
			} else {
				ft.detach(currentFragment);
				attachFragment(newFragment , ft);
			}
		}

		final int destId = destination.getId();

		ArrayDeque<Integer> backStack;
		// If the field cannot be read, the method returns null and the transaction built so far is
		// never committed.
		try {
			@SuppressLint("DiscouragedPrivateApi") Field declaredField =
					FragmentNavigator.class.getDeclaredField("mBackStack");
			declaredField.setAccessible(true);
			//noinspection unchecked
			backStack = (ArrayDeque<Integer>) declaredField.get(this);
		} catch (Exception e) {
			Opportunities.logger().d(TAG , "getDeclaredField mBackStack failed." , e);
			return null;
		}

		if (backStack == null) {
			return null;
		}

		final boolean inInitialBackStack = backStack.isEmpty();
		boolean initialNavigation = false;
		// A new entry is pushed unless single-top is requested and the top id already equals
		// destId; an empty stack always counts as a new entry.
		if (navOptions != null && !inInitialBackStack) {
			boolean launchSingleTop = navOptions.shouldLaunchSingleTop() && backStack.peekLast() == destId;
			if (launchSingleTop) {
				initialNavigation = false;
			} else {
				initialNavigation = true;
			}
		} else {
			initialNavigation = true;
		}

		if (!inInitialBackStack) {
			if (!initialNavigation) {
				// Example: stack [A, B] navigating to B single-top pops "2-B" inclusive and adds
				// "2-B" again, so the size stays 2; a single-entry stack adds nothing.
				if (backStack.size() > 1) {
					mFragmentManager.popBackStack(
							generateBackStackName(backStack.size() , backStack.peekLast()),
							FragmentManager.POP_BACK_STACK_INCLUSIVE
					);
					ft.addToBackStack(generateBackStackName(backStack.size() , destId));
					initialNavigation = false;
				}
			} else {
				// Named for the position the entry will take: stack [A] gives "2-destId".
				ft.addToBackStack(generateBackStackName(backStack.size() + 1 , destId));
				initialNavigation = true;
			}
		} else {
			// The first destination is kept off the fragment back stack so it stays the root.
			initialNavigation = true;
		}

		// Shared elements are applied only for FragmentNavigator.Extras.
		if (navigatorExtras instanceof Extras) {
			for (Map.Entry<View, String> sharedElement: ((Extras) navigatorExtras).getSharedElements().entrySet()) {
				ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
			}
		}
		ft.setReorderingAllowed(true);
		ft.commit();
		// Returning null tells the caller that no new destination was pushed.
		if (initialNavigation) {
			backStack.add(destId);
			return destination;
		} else {
			return null;
		}
	}
}
