/*
 * Shows a full-screen, top-anchored dialog fragment with a Permission's title and content text.
 * The Builder puts the Permission into the fragment's arguments. The lifecycle callbacks then run
 * in order: onCreate picks the style, onCreateView inflates the layout, onActivityCreated sizes
 * the window, and onViewCreated reads the Permission back, sets window flags and fills the views
 * through bindViews. The Permission is kept in the arguments bundle rather than a field, so it is
 * still there when the framework recreates the fragment.
 */
package com.evtanix.permission.requester;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import unnamed.ColorResources;
import unnamed.ViewIdResources;
import unnamed.LayoutIds;
import unnamed.ResourceDrawables;
import unnamed.StyleResources;

public final class PermissionDialog extends DialogFragment {

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Holds the Permission to show. Set it before build, because build stores whatever the field
     * holds, null included, and onViewCreated later rejects a missing value.
     */
    public static class Builder {
        @Nullable
        public Permission permission;

        @NonNull
        public Builder setPermission(@NonNull Permission permission) {
            this.permission = permission;
            return this;
        }

        @NonNull
        public PermissionDialog build() {
            Bundle bundle = new Bundle();
            // This key must match the one read in onViewCreated.
            bundle.putParcelable("extra:permission", permission);
            PermissionDialog permissionDialog = new PermissionDialog();
            permissionDialog.setArguments(bundle);
            return permissionDialog;
        }

    }

    /**
     * Fills the inflated layout with the Permission's title and content, throwing
     * NullPointerException if either is null, and applies the dialog background and text colors.
     * The fragment must be attached, because requireContext and requireActivity throw otherwise.
     */
    public final void bindViews(@NonNull ViewGroup container, @NonNull Permission permission) {
        String title = Objects.requireNonNull(permission.getTitle(requireContext()));
        String content = Objects.requireNonNull(permission.getContent(requireContext()));

        ConstraintLayout dialogContainer = container.findViewById(ViewIdResources.dialog_container);
        dialogContainer.setBackgroundResource(ResourceDrawables.shape_permission_dialog);

        TextView permissionTitle = container.findViewById(ViewIdResources.permission_title);
        TextView permissionDesc = container.findViewById(ViewIdResources.permission_content);
        permissionTitle.setText(title);
        permissionTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResources.gray_323232_d2d2d3));

        permissionDesc.setText(content);
        permissionDesc.setTextColor(ContextCompat.getColor(requireActivity(), ColorResources.color_666666_A9A9A9));
    }

    public final void configureWindow(@NonNull Window window) {
        // 设为全透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lays the content out behind the status bar; with the transparent status bar color set
        // below, the dialog's own background shows through where the status bar sits.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = requireDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Pins the window to the top and stretches it over the whole screen, replacing the
            // default centered, wrap-sized dialog window.
            lp.gravity = Gravity.TOP;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A style only takes effect if it is set before the dialog is created, which is why this
        // call sits in onCreate.
        setStyle(STYLE_NO_TITLE, StyleResources.Theme_Hexin_PermissionDialog);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.permission_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            configureWindow(window);
        }

        Bundle bundle = getArguments();
        // Arguments are only set by Builder.build, so a fragment created any other way fails here.
        if (bundle == null) {
            throw new IllegalArgumentException("bundle is null !");
        }

        Permission permission = Objects.requireNonNull(bundle.getParcelable("extra:permission"));
        // The cast assumes the layout's root is a ViewGroup, so bindViews can search it for the
        // child views.
        bindViews((ViewGroup) view, permission);

    }
}
