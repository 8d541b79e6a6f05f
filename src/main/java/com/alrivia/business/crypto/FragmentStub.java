/*
 * Wraps one fragment, called the deposit, as a child so it can sit in a pager page while created
 * but idle. onCreate puts the deposit into the stub's own container capped at CREATED and stores a
 * reference to it in the stub's arguments, so it can be found again after recreation. attach and
 * attachNow later lift the cap to RESUMED, and attachNow commits synchronously.
 */
package com.alrivia.business.crypto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class FragmentStub extends Fragment {
    @NonNull private static final String SAVED_DEPOSIT = "saved:deposit";
    @Nullable private Fragment mDeposit;

    private @IdRes int containerId() {
        // The stub's own id doubles as the id of the FrameLayout built in onCreateView, so the
        // child transaction places the deposit in that layout.
        return getId();
    }

    private @NonNull Fragment initDeposit() {
        Fragment deposit = requireDeposit();

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId(), deposit, getTag())
                .setMaxLifecycle(deposit, Lifecycle.State.CREATED);
        // Set deposit
        transaction.commitNowAllowingStateLoss();
        // putFragment records the deposit in the arguments bundle, and requireDeposit reads it
        // back with getFragment when mDeposit is null after recreation.
        fragmentManager.putFragment(requireArguments(), SAVED_DEPOSIT, deposit);
        return deposit;
    }

    public static @NonNull FragmentStub of(@NonNull Fragment deposit) {
        FragmentStub stub = new FragmentStub();
        // An empty bundle is set here so requireArguments does not throw when onCreate stores the
        // deposit reference.
        stub.setArguments(new Bundle());
        stub.mDeposit = deposit;
        return stub;
    }

    private @NonNull Fragment requireDeposit() {
        if (mDeposit == null) {
            mDeposit = getChildFragmentManager()
                    .getFragment(requireArguments(), SAVED_DEPOSIT);
        }
        return Objects.requireNonNull(mDeposit);
    }

    public @NonNull Fragment attach() {
        return attach(false);
    }

    public @NonNull Fragment attachNow() {
        return attach(true);
    }

    public @Nullable Fragment getDeposit() {
        return mDeposit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeposit = initDeposit();
    }

    @Override
    public @NonNull View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(requireContext());
        view.setId(containerId());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private @NonNull Fragment attach(boolean flush) {
        Fragment deposit = requireDeposit();
        // A deposit that already has a view is treated as attached and returned without a new
        // transaction, so repeated calls from finishUpdate add no further commits.
        if (deposit.getView() != null) {
            return deposit;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Attach deposit
        transaction.setMaxLifecycle(deposit, Lifecycle.State.RESUMED);
        if (flush) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
        return deposit;
    }

}
