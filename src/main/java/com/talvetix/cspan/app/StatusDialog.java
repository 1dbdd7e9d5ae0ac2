package com.talvetix.cspan.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talvetix.cspan.app.databinding.ItemStatusDialogBinding;

/**
 * Shows a status message with a download button and an optional cancel button. The message, link
 * and flag come from the constructor and are kept in fields and in the arguments, so a dialog
 * recreated after rotation or process death shows the same message.
 */
public class StatusDialog extends DialogFragment {
    private String message;
    private boolean cancelable;
    private  ItemStatusDialogBinding binding;
    private String downloadLink;

    public StatusDialog() {
    }

    public StatusDialog(String message, String downloadLink,  boolean cancelable) {
        this.message = message;
        this.downloadLink = downloadLink;
        this.cancelable = cancelable;
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("downloadLink", downloadLink);
        args.putBoolean("cancelable", cancelable);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = requireArguments().getString("message");
        downloadLink = requireArguments().getString("downloadLink");
        cancelable = requireArguments().getBoolean("cancelable");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout using ViewBinding
        binding = ItemStatusDialogBinding.inflate(inflater, container, false);
        binding.text.setText(message);

        // When not cancelable, the cancel button is GONE and takes no space, so download is the
        // only action left.
        if (!cancelable) {
            binding.cancelBtn.setVisibility(View.GONE);
        }

        // Return the root view of the binding
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Get screen width and set dialog width to 90% of that
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Uses 90% of the screen width, e.g. 1080 px gives 972 px. This is applied on every
        // resume, once the dialog window exists.
        int width = (int) (metrics.widthPixels * 0.9);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getDialog() != null) {
            // Touches outside the dialog never close it, whatever the cancelable flag.
            getDialog().setCanceledOnTouchOutside(false);
        }

            // Set OnClickListener for the cancelBtn
            binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss the dialog when the button is clicked
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                }
            });

            binding.downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no activity can handle the link, the exception is caught and the dialog
                    // stays open.
                    try {
                        // Create an Intent to open the URL in a browser
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink));
                        // Start the browser activity
                        startActivity(browserIntent);
                        // Dismiss the dialog
                        if (getDialog() != null) {
                            // Dismisses only after startActivity returns without throwing.
                            getDialog().dismiss();
                        }
                    } catch (ActivityNotFoundException e) {
                        // Handle the case where no browser app is available to open the URL
                        e.printStackTrace();
                    }
                }
            });

    }


}
