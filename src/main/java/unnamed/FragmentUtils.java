/*
 * Removes fragments through their parent manager, either queued or at once. Removal happens only
 * after checking that the fragment is attached and not already being removed; otherwise the method
 * only logs at info level.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class FragmentUtils
{
    /**
     * 判断 fragment 是否已经被 add 了。可以是返回栈里的
     */
    public static boolean isAdded(@NonNull Fragment fragment)
    {
        // A fragment on the back stack still has a manager, so it counts as added here.
        return fragment.getFragmentManager() != null;
    }

    @NonNull
    public static Logger18 getLogger()
    {
        return Logger18.ofDefault();
    }

    public static void removeFragment(@NonNull Fragment fragment)
    {
        if (isAdded(fragment)
                && !fragment.isRemoving())
        {
            FragmentTransaction transaction = createRemoveTransaction(fragment);

            // Queued commit that tolerates state loss, so it may run after state saving; the
            // removal takes effect later.
            transaction.commitAllowingStateLoss();
        }
        else
        {
            getLogger().i("Fragments", fragment + " is not added or removing.");
        }
    }

    public static void removeFragmentNow(@NonNull Fragment fragment)
    {
        if (isAdded(fragment)
                && !fragment.isRemoving())
        {
            FragmentTransaction transaction = createRemoveTransaction(fragment);

            // Removes synchronously before returning, unlike removeFragment.
            transaction.commitNowAllowingStateLoss();
        }
        else
        {
            getLogger().i("Fragments", fragment + " is not added or removing.");
        }
    }

    @NonNull
    public static FragmentTransaction createRemoveTransaction(@NonNull Fragment fragment)
    {
        // getParentFragmentManager throws IllegalStateException for an unattached fragment, so
        // callers should check isAdded first, as both removal methods do.
        return fragment.getParentFragmentManager().beginTransaction().remove(fragment);
    }
}
