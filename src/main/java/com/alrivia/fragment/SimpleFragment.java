/*
 * A Fragment whose layout resource comes from the constructor, from the "extra:layout" argument
 * set by newInstance, or from a layout attribute when declared in XML. onCreate lets the argument
 * override layoutRes. onCreateView inflates layoutRes when it is nonzero, and otherwise falls back
 * to Fragment's own creation, which uses the constructor's id.
 */
package com.alrivia.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.Styleables;

/**
 * A simple fragment with {@code layout} support just like {@code Activity} and
 * {@link View}.
 */
public final class SimpleFragment extends Fragment {

    @LayoutRes
    public int layoutRes;

    public SimpleFragment() {
    }

    /**
     * @param layoutRes layout res
     */
    public SimpleFragment(@LayoutRes int layoutRes) {
        // layoutRes is left at 0 here, so onCreateView defers to super, which inflates the id
        // passed to this constructor.
        super(layoutRes);
    }

    /**
     * Factory method to create a new SimpleFragment.
     *
     * @param layoutRes the layout res
     * @return A new instance of fragment SimpleFragment.
     */
    @NonNull
    public static SimpleFragment newInstance(@LayoutRes int layoutRes) {
        Bundle args = new Bundle();
        // The same key is read back in onCreate.
        args.putInt("extra:layout", layoutRes);
        SimpleFragment fragment = new SimpleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //==============================================================================================
    // Lifecycles
    //==============================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the layout res passed through the arguments, if any.
        Bundle args = getArguments();
        if (args != null) {
            // Using the current layoutRes as the default keeps the value from XML when the
            // argument is absent.
            layoutRes = args.getInt("extra:layout", layoutRes);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutRes != 0 ? inflater.inflate(layoutRes, container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onInflate(@NonNull Context context, @NonNull AttributeSet attrs,
                          @Nullable Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.SimpleFragment);
        try {
            // The previous value is kept when the attribute is missing. The finally block recycles
            // the array even if reading it throws.
            layoutRes = ta.getResourceId(Styleables.SimpleFragment_layout, layoutRes);
        } finally {
            ta.recycle();
        }
    }
}
