/*
 * Wraps a PopupWindow in a fragment so the popup follows the host's lifecycle. showAtLocation
 * stores the parent view, gravity and coordinates and adds the fragment. onGetLayoutInflater
 * creates the window, onActivityCreated makes the fragment's own view its content, and onStart
 * shows it at the stored location. Closing goes through dismissInternal, which runs at most once
 * per showing. The mDismissed, mShownByMe and mViewDestroyed flags keep a dismiss from the popup
 * and one from code from tearing down twice.
 */
package com.welvevik.train.im.topics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

public class PopupWindowFragment extends Fragment {

    public int mGravity;
    public int mXPoint;
    public int mYPoint;
    @Nullable
    public View mParent;
    @Nullable
    private PopupWindow mPopupWindow;
    private boolean mDismissed;
    private boolean mShownByMe;
    private Handler mHandler;
    private boolean mViewDestroyed;
    /**
     * Posted by safeDissmiss when dismissal is requested off the handler's thread; it only acts if
     * the popup still exists and its view has not been destroyed.
     */
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPopupWindow != null && !mViewDestroyed) {
                dismissInternal(true);
            }
        }
    };

    /**
     * Clears the popup's dismiss listener before dismissing it, so that listener cannot call back
     * into this method, and then removes the fragment allowing state loss. With allowStateLoss
     * false it goes through safeDissmiss; a re-entry there returns at the mDismissed check.
     */
    private void dismissInternal(boolean allowStateLoss) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        mShownByMe = false;
        if (mPopupWindow != null) {
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
            if (!allowStateLoss) {
                safeDissmiss();
            }
        }
        mViewDestroyed = true;
        if (getFragmentManager() == null) {
            return;
        }
        FragmentTransaction ft = requireFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commitAllowingStateLoss();
    }


    private void safeDissmiss() {
        // mHandler is created in onCreate with the no-argument constructor, so it is bound to the
        // looper of that thread; this must not run before onCreate.
        if (Looper.myLooper() == mHandler.getLooper()) {
            if (!mViewDestroyed) {
                dismissInternal(true);
            }
        } else {
            mHandler.post(mDismissRunnable);
        }
    }

    @NonNull
    public PopupWindow createPopupWindow() {
        return new PopupWindow();
    }

    public void dismiss() {
        dismissInternal(false);
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if (rootView != null) {
            // The fragment's view becomes the popup's content, which a view already attached to a
            // container cannot be.
            if (rootView.getParent() != null) {
                throw new IllegalStateException("PopupWindowFragment can not be attached to a container view");
            }
            setContentView(rootView);
        }
        // A dismiss coming from the popup itself, such as a tap outside, also removes the
        // fragment.
        Objects.requireNonNull(mPopupWindow).setOnDismissListener(() -> {
            if (!mViewDestroyed) {
                dismissInternal(true);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When the fragment is attached other than through showAtLocation, the dismissed flag is
        // reset so a later dismissal can still run.
        if (!mShownByMe) {
            mDismissed = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPopupWindow != null) {
            // Setting mViewDestroyed first keeps mDismissRunnable and the popup's dismiss listener
            // from acting during this teardown.
            mViewDestroyed = true;
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (!mShownByMe && !mDismissed) {
            mDismissed = true;
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        mPopupWindow = createPopupWindow();
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the flag set by a previous teardown so dismissal works again once the fragment is
        // visible.
        mViewDestroyed = false;
        showPopupWindow();
    }

    public void setContentView(@NonNull View contentView) {
        Objects.requireNonNull(mPopupWindow).setContentView(contentView);
    }

    /**
     * Must be called before the fragment starts, because showPopupWindow in onStart uses the
     * stored parent, gravity and coordinates.
     */
    public void showAtLocation(@NonNull FragmentManager manager, @Nullable String tag, @NonNull View parent, int gravity, int x, int y) {
        mDismissed = false;
        mShownByMe = true;
        mParent = parent;
        mGravity = gravity;
        mXPoint = x;
        mYPoint = y;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
    }

    public void showPopupWindow() {
        if (mPopupWindow != null) {
            // Showing is skipped once the manager is destroyed or its state is saved, so the popup
            // is not shown after the host has saved its state.
            if (!requireFragmentManager().isDestroyed() && !requireFragmentManager().isStateSaved()) {
                mPopupWindow.showAtLocation(mParent, mGravity, mXPoint, mYPoint);
            }
        }
    }
}
