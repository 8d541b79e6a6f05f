/*
 * Hosts page fragments in one container and drives them from router events. Each FragmentOperation
 * posted on the bus channel named after that class reaches mObserver, and handleFragmentOperation
 * picks the handler by runtime type. Adding shows the target fragment at RESUMED and hides the
 * other visible, unmarked, non-dialog fragments, capping them at STARTED. Popping removes the last
 * visible fragment, and dialog events show or remove DialogFragments by tag. onCreate must run
 * first, since it sets the fragment manager every handler uses and registers the observer that
 * onDestroy removes.
 */
package com.zenvivo.b2c.android.futures.router_core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.zenvivo.b2c.android.futures.router_core.livedata.LiveDataBus;
import com.zenvivo.b2c.android.futures.router_core.router.HXRouter;
import com.zenvivo.b2c.android.futures.router_core.router.dialog.DialogFragmentAdd;
import com.zenvivo.b2c.android.futures.router_core.router.dialog.DialogFragmentPop;
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentAdd;
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentOperation;
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentPop;
import com.zenvivo.b2c.android.futures.router_core.router.http.HttpJump;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SupportPageActivity extends AppCompatActivity {
    /**
     * Read in both onCreate and onDestroy, so registration and removal follow the same flag; a
     * subclass opts out by clearing it before super.onCreate runs.
     */
    public boolean isObserverRouterEvent = true;
    private FragmentManager mSupportFragmentManager;
    /**
     * Zero-length array used only as the monitor that serializes addFragment.
     */
    private byte[] mLock = new byte[0];
    /**
     * Stays 0 until setFragmentContainerId is called, and addFragment passes it to every new add.
     */
    private int mFragmentContainerRes;

    /**
     * Fragments listed here are never hidden by setTargetFragmentVisible when another fragment is
     * shown.
     */
    private List<Fragment> mMarkedFragments = new CopyOnWriteArrayList<>();

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field so the same instance registered on the bus in onCreate can be removed in
     * onDestroy.
     */
    private Observer<FragmentOperation> mObserver = (operation) -> {
        handleFragmentOperation(operation);
    };

    /**
     * Operation types other than the five checked here are ignored.
     */
    private void handleFragmentOperation(FragmentOperation operation) {
        if (operation instanceof FragmentAdd) {
            handleAddFragmentEvent((FragmentAdd) operation);
        } else if (operation instanceof FragmentPop) {
            handlePopFragmentEvent((FragmentPop) operation);
        } else if (operation instanceof DialogFragmentAdd) {
            handleAddDialogFragmentEvent((DialogFragmentAdd) operation);
        } else if (operation instanceof DialogFragmentPop) {
            handlePopDialogFragmentEvent((DialogFragmentPop) operation);
        }else if (operation instanceof HttpJump) {
            handleHttpJumpEvent((HttpJump) operation);
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSupportFragmentManager = this.getSupportFragmentManager();
        if (isObserverRouterEvent) {
            initFragmentOperation();
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isObserverRouterEvent) {
            removeFragmentOperation();
        }

    }


    public void setFragmentContainerId(int fragmentContainerId) {
        mFragmentContainerRes = fragmentContainerId;
    }

    public void addFragment(Fragment fragment) {
        synchronized (mLock) {
            List<Fragment> allFragments = getAllFragments();
            // A fragment already in the manager is not added twice; it is only brought to the
            // front, which also fires onCallIfAlreadyVisible if it was showing.
            if (allFragments.contains(fragment)) {
                setTargetFragmentVisible(fragment, allFragments);
                return;
            }
            // Committed now so the fragment is attached before the visibility pass runs.
            mSupportFragmentManager.beginTransaction()
                    .add(mFragmentContainerRes, fragment)
                    .commitNowAllowingStateLoss();
            setTargetFragmentVisible(fragment, allFragments);
        }
    }

    public List<Fragment> getAllFragments() {
        return mSupportFragmentManager.getFragments();
    }
    public Handler getHandler() {
        return mHandler;
    }


    public void handleAddFragmentEvent(FragmentAdd addEvent) {
        // Builds the fragment for this event through the router; a non-null bundle becomes its
        // arguments before it is added.
        Fragment fragment = HXRouter.getInstance().ofFragment().find(addEvent);
        Bundle bundle = addEvent.getBundle();
        if(bundle != null){
            fragment.setArguments(bundle);
        }
        addFragment(fragment);
    }

    /**
     * Does nothing here; subclasses can override it to handle HttpJump events.
     */
    public void handleHttpJumpEvent(HttpJump addEvent){

    }

    public void handlePopFragmentEvent(FragmentPop popEvent) {
        popTopFragment(getAllFragments());
    }

    public void handleAddDialogFragmentEvent(DialogFragmentAdd addEvent) {
        DialogFragment dialogFragment = addEvent.getDialogFragment();
        // showNow commits synchronously, so the dialog is in the manager when this returns and a
        // later pop with the same tag can find it.
        dialogFragment.showNow(getSupportFragmentManager(), addEvent.getTag());
    }

    public void handlePopDialogFragmentEvent(DialogFragmentPop popEvent) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment) {
                String tag = popEvent.getTag();
                // TextUtils.equals treats two null tags as equal; only the first matching dialog
                // is removed.
                if (TextUtils.equals(tag, fragment.getTag())) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                    break;
                }
            }
        }

    }

    private void initFragmentOperation() {
        LiveDataBus.get().with(FragmentOperation.class.getName()).observeEventForever(mObserver);
    }

    private void popTopFragment(List<Fragment> allFragments) {
        FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
        // Walks from the end of the manager's list and removes only the first visible fragment it
        // meets; with none visible, an empty transaction is committed.
        for (int i = allFragments.size() - 1; i >= 0; i--) {
            Fragment fragment = allFragments.get(i);
            if (fragment.isVisible()) {
                transaction.remove(fragment);
                break;
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    private void postMessageIfFragmentAlreadyVisible(Fragment fragment) {
        if(fragment instanceof ISupportFragment) {
            ((ISupportFragment) fragment).onCallIfAlreadyVisible();
        }
    }

    private void removeFragmentOperation() {
        LiveDataBus.get().with(FragmentOperation.class.getName()).removeEventObserver(mObserver);
    }

    private void setTargetFragmentVisible(Fragment targetFragment, List<Fragment> allFragments) {
        // 展示目标Fragment，隐藏其余未被标记的可见Fragment（Dialog除外）
        try {
            FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
            // Example: with fragments [A, B, C] and only C visible, showing A caps C at STARTED
            // and hides it, leaves B untouched and shows A at RESUMED; had A been visible, its
            // onCallIfAlreadyVisible would fire first.
            for (int i = allFragments.size() - 1; i >= 0; i--) {
                Fragment fragment = allFragments.get(i);
                if((fragment instanceof DialogFragment)){
                    continue;
                }
                if (fragment ==  targetFragment) {
                    if (fragment.isVisible()) {
                        postMessageIfFragmentAlreadyVisible(fragment);
                    }
                    // The target is resumed and shown even when it was already visible, so a
                    // repeated add re-applies both settings.
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED).show(fragment);
                } else {
                    if (fragment.isVisible() && !mMarkedFragments.contains(fragment)) {
                        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment);
                    }
                }
            }
            transaction.commitNowAllowingStateLoss();
        }catch (Exception e){
            // Any exception is caught and logged with its message, and the method returns
            // normally.
            Log.e(SupportPageActivity.class.getSimpleName(),""+e.getMessage()) ;
        }
    }
}
