/*
 * Binds a card screen whose HXFrameLayout root holds an error ViewStub, two fragment containers
 * and two NestedScrollableHost wrappers. Both inflate overloads end in bind. bind finds the five
 * children in order and throws a NullPointerException naming the first resource it cannot find.
 * The binding only records these views; filling the containers and inflating the stub happen in
 * the code that uses it.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.layout.HXFrameLayout;
import com.zenvivo.android.dslcard.option.ui.views.NestedScrollableHost;

import unnamed.LayoutIds;
import unnamed.ResourceIds6;

public final class FragmentOptionCardBinding implements ViewBinding {
  @NonNull
  public final HXFrameLayout rootView;

  /**
   * Holds the ViewStub itself, not its content. bind must run while the stub is still in place,
   * because once ViewStub.inflate replaces it, the lookup for error_empty no longer yields a
   * ViewStub.
   */
  @NonNull
  public final ViewStub errorEmpty;

  /**
   * Container only; this binding adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentNoPermission;

  /**
   * Typed as NestedScrollableHost, so the layout must use that class for fragment_option_period or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost fragmentOptionPeriod;

  @NonNull
  public final NestedScrollableHost fragmentOptionTable;

  @NonNull
  public final FragmentContainerView fragmentOptionType;

  public FragmentOptionCardBinding(@NonNull HXFrameLayout rootView, @NonNull ViewStub errorEmpty,
      @NonNull FragmentContainerView fragmentNoPermission,
      @NonNull NestedScrollableHost fragmentOptionPeriod,
      @NonNull NestedScrollableHost fragmentOptionTable,
      @NonNull FragmentContainerView fragmentOptionType) {
    this.rootView = rootView;
    this.errorEmpty = errorEmpty;
    this.fragmentNoPermission = fragmentNoPermission;
    this.fragmentOptionPeriod = fragmentOptionPeriod;
    this.fragmentOptionTable = fragmentOptionTable;
    this.fragmentOptionType = fragmentOptionType;
  }

  @Override
  @NonNull
  public HXFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root for bind; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(LayoutIds.fragment_option_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a miss reports its resource name.
    int id;
    missingId: {
      id = ResourceIds6.error_empty;
      ViewStub errorEmpty = (ViewStub) rootView.findViewById(id);
      if (errorEmpty == null) {
        break missingId;
      }

      id = ResourceIds6.fragment_no_permission;
      FragmentContainerView fragmentNoPermission = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentNoPermission == null) {
        break missingId;
      }

      id = ResourceIds6.fragment_option_period;
      NestedScrollableHost fragmentOptionPeriod = (NestedScrollableHost) rootView.findViewById(id);
      if (fragmentOptionPeriod == null) {
        break missingId;
      }

      id = ResourceIds6.fragment_option_table;
      NestedScrollableHost fragmentOptionTable = (NestedScrollableHost) rootView.findViewById(id);
      if (fragmentOptionTable == null) {
        break missingId;
      }

      id = ResourceIds6.fragment_option_type;
      FragmentContainerView fragmentOptionType = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentOptionType == null) {
        break missingId;
      }

      // The root is cast to HXFrameLayout, so the layout's top element must be that class.
      return new FragmentOptionCardBinding((HXFrameLayout) rootView, errorEmpty,
          fragmentNoPermission, fragmentOptionPeriod, fragmentOptionTable, fragmentOptionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
