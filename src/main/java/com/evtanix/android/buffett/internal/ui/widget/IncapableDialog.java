/*
 * Shows a single-button alert built from a title and message that newInstance stores in the
 * fragment's arguments and onCreateDialog reads back.
 */
package com.evtanix.android.buffett.internal.ui.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user why a picked file cannot be selected (SelectionErrorMessage of type 1): the given
 * title and message with one button that closes it.
 */
public class IncapableDialog extends DialogFragment {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE = "extra_message";

    /**
     * The texts go in the arguments bundle rather than fields so that they come back when the
     * system recreates the fragment.
     */
    public static IncapableDialog newInstance(String title, String message) {
        IncapableDialog dialog = new IncapableDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments, as after the plain constructor, both texts are null and neither is
        // set.
        String title = args != null ? args.getString(EXTRA_TITLE) : null;
        String message = args != null ? args.getString(EXTRA_MESSAGE) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // An empty or missing text is left out, so the dialog shows only what was given.
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        if (message != null && !message.isEmpty()) {
            builder.setMessage(message);
        }
        // The button only dismisses; nothing is reported back to the caller.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        return builder.create();
    }
}
