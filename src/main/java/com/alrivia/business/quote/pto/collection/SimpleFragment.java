/*
 * Fragment that inflates a layout given in its arguments, using ContextOwner's themed context for
 * both getContext() and its inflater. In this way the layout picks up that theme and night mode.
 * of() stores the layout, onCreate reads it, and onCreateView inflates it or falls back to the
 * superclass.
 */
package com.alrivia.business.quote.pto.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.quote.pto.ContextOwner;

public final class SimpleFragment extends Fragment {
  @NonNull
  public static final String EXTRA_LAYOUT = "extra:layout";

  @NonNull
  public static SimpleFragment of(@LayoutRes int layout) {
    Bundle arguments = new Bundle();
    arguments.putInt(EXTRA_LAYOUT, layout);
    SimpleFragment fragment = new SimpleFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @LayoutRes
  private int layout;

  public SimpleFragment() {
    this.layout = 0;
  }

  /**
   * Here layout stays 0, so the superclass inflates contentLayoutId unless an argument supplies
   * another layout.
   */
  public SimpleFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Every call goes through ContextOwner.of, which may rebuild the context after the activity
    // changes and needs an attached activity.
    return ContextOwner.of(this).getContext();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // Defaults to the current value, so a missing key keeps 0.
      layout = arguments.getInt(EXTRA_LAYOUT, layout);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (layout != 0) {
      return inflater.inflate(layout, container, false);
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // requireContext() resolves through the overridden getContext(), so inflated views use the
    // themed context.
    return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext());
  }
}
