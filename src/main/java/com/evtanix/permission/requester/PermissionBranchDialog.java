package com.evtanix.permission.requester;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.StringIds;

/**
 * Asks whether the permissions, already granted by the system, may be used for this purpose: it
 * shows the title and content of the Permission in its arguments with a grant and a cancel
 * button. Grant calls the callback's onAllow, cancel its onDeny; the back key does not close it.
 */
public final class PermissionBranchDialog extends DialogFragment {

    public interface Callback {
        void onAllow();

        void onDeny();
    }

    @Nullable
    private Callback callback;

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        @Nullable
        public Permission permission;

        @NonNull
        public Builder setPermission(@NonNull Permission permission) {
            this.permission = permission;
            return this;
        }

        @NonNull
        public PermissionBranchDialog build() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra:permission", permission);
            PermissionBranchDialog dialog = new PermissionBranchDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        Bundle bundle = getArguments();
        Permission permission = bundle == null ? null : bundle.getParcelable("extra:permission");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (permission != null) {
            builder.setTitle(permission.getTitle(requireContext()));
            builder.setMessage(permission.getContent(requireContext()));
        }
        builder.setPositiveButton(StringIds.permission_dialog_grant, (dialog, which) -> {
            if (callback != null) {
                callback.onAllow();
            }
        });
        builder.setNegativeButton(StringIds.permission_dialog_cancel, (dialog, which) -> {
            if (callback != null) {
                callback.onDeny();
            }
        });
        return builder.create();
    }
}
