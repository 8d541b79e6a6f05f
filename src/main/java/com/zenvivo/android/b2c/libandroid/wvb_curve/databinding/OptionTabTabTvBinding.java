/*
 * Binds option_tab_tab_tv, whose root is a lone TextView with no child lookups. bind only checks
 * for null and casts the view, and inflate creates the TextView and passes it through bind.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.option_tab_tab_tv}.
 */
public final class OptionTabTabTvBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private OptionTabTabTvBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionTabTabTvBinding bind(@NonNull View view) {
        // This explicit check makes a null argument fail with the message "rootView" despite the
        // NonNull annotation. A non-TextView argument fails at the cast instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new OptionTabTabTvBinding((TextView) view);
    }

    @NonNull
    public static OptionTabTabTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionTabTabTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. Attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.option_tab_tab_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
