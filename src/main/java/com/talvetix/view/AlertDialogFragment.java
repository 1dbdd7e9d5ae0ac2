package com.talvetix.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with an OK button and, when asked for, a Cancel button. The listener hears which one
 * was pressed; closing the dialog any other way (Back, a touch outside) counts as Cancel.
 */
public class AlertDialogFragment extends DialogFragment
{
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_SHOW_NEGATIVE_BUTTON = "showNegativeButton";

    private AlertDialogFragmentListener listener;

    public static AlertDialogFragment newInstance(String message, boolean showNegativeButton)
    {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_SHOW_NEGATIVE_BUTTON, showNegativeButton);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAlertDialogFragmentListener(AlertDialogFragmentListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The listener is not kept across a re-creation, so a restored dialog would answer no one.
        if (savedInstanceState != null)
            dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    AlertDialogFragmentListener l = listener;
                    // Cleared first, so the dismissal that follows is not also reported as Cancel.
                    listener = null;
                    if (l != null)
                        l.onAlertDialogPositiveButton(this);
                });
        if (args.getBoolean(ARG_SHOW_NEGATIVE_BUTTON))
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog)
    {
        super.onCancel(dialog);
        AlertDialogFragmentListener l = listener;
        listener = null;
        if (l != null)
            l.onAlertDialogNegativeButton(this);
    }

    public interface AlertDialogFragmentListener
    {
        void onAlertDialogPositiveButton(AlertDialogFragment fragment);

        void onAlertDialogNegativeButton(AlertDialogFragment fragment);
    }
}
