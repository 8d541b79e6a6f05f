/*
 * Binds pop_intraday, a LinearLayout holding one ListView. inflate produces the root and calls
 * bind. bind requires the lvContent child by ID and throws a NullPointerException naming that ID
 * if it is absent.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.pop_intraday}.
 */
public final class PopIntradayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvContent;

    private PopIntradayBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent) {
        this.rootView = rootView;
        this.lvContent = lvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopIntradayBinding bind(@NonNull View view) {
        int id;
        // With only one lookup, the labeled block either returns the binding or exits with id
        // equal to R.id.lvContent, so the error message can only name that view.
        missingId: {
            id = R.id.lvContent;
            ListView lvContent = view.findViewById(id);
            if (lvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException after
            // the list has been found.
            return new PopIntradayBinding((LinearLayout) view, lvContent);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopIntradayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopIntradayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params. The root is added afterwards if requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_intraday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
