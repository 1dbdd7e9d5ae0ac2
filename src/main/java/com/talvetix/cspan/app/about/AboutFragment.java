/*
 * Shows the about screen and turns the about view model's LiveData events into navigation, outside
 * links, a share sheet, a feedback e-mail and the notification settings screen. onCreateView
 * inflates the binding first, and onActivityCreated, which runs after it, binds both view models
 * and registers every observer, so mBinding must exist by then. Pressing back on the root view
 * sets goBack, whose observer reads the main view model's fromHome once and pops the back stack.
 * The main view model also carries toolbar visibility, which this fragment hides on resume and
 * sets again when leaving.
 */
package com.talvetix.cspan.app.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentAboutBinding;
import com.talvetix.cspan.app.widget.BaseFragment;

public class AboutFragment extends BaseFragment<AboutViewModel> implements View.OnClickListener, View.OnKeyListener {

    /**
     * Created in onCreateView and null before it; onActivityCreated and onClick both read it, so
     * they rely on onCreateView having run first.
     */
    private FragmentAboutBinding mBinding;
    /**
     * Taken from the about view model in onActivityCreated; onResume, onKey and the goBack
     * observer check it for null because getMainViewModel may return null.
     */
    private MainViewModel mMainViewModel;

    /**
     * Hands the view model class to BaseFragment, which supplies the viewModel field used
     * throughout this fragment.
     */
    public AboutFragment() {
        super(AboutViewModel.class);
    }

    /**
     * Returns a new fragment with no arguments bundle, since nothing here reads arguments.
     */
    public static AboutFragment getInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBinding.setViewModelAbout(viewModel);
        // resume is called after the binding gets the view model, so any values it sets reach the
        // bound layout.
        viewModel.resume();
        mMainViewModel = viewModel.getMainViewModel();
        mBinding.setMainViewModel(mMainViewModel);
        // The send label is the only view whose clicks reach onClick, and onClick checks its ID
        // again.
        mBinding.cspanSendLabel.setOnClickListener(this);
        // An OnKeyListener only receives key events while its view has focus, so the back key is
        // caught here only when the root view holds focus.
        mBinding.getRoot().setOnKeyListener(this);

        viewModel.getSleepTimer().observe(getViewLifecycleOwner(), show -> {
        });
        // Both branches pop the back stack. fromHome only decides whether the toolbar is shown
        // afterwards, and a null fromHome fails on unboxing. The fromHome observer takes its first
        // value and removes itself, so each go-back pops once.
        viewModel.getGoBack().observe(getViewLifecycleOwner(), goBack -> {
            if (mMainViewModel != null) {
                mMainViewModel.getFromHome().observe(getViewLifecycleOwner(), fromHome -> {
                    mMainViewModel.getFromHome().removeObservers(getViewLifecycleOwner());
                    if (!fromHome) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        mMainViewModel.setShowToolbar(true);
                    } else {
                        getActivity().getSupportFragmentManager().popBackStack();
                        mMainViewModel.setShowToolbar(false);
                    }
                });
            }
        });
        // Option numbers: 0 opens the website, 2 the privacy policy, 3 a share sheet, 4 tech
        // support and 5 the app's notification settings; any other number starts nothing.
        viewModel.getShowWebsite().observe(getViewLifecycleOwner(), option -> {
            try {
                if (option == 0) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.website)));
                    startActivity(webIntent);
                } else if (option == 2) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)));
                    startActivity(webIntent);
                } else if (option == 3) {
                    // Shares plain text with the app name as subject, wrapped in a chooser so the
                    // user picks the target app on every share.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_message));
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_using)));
                } else if (option == 4) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.tech_support)));
                    startActivity(webIntent);
                } else if (option == 5) {
                    Intent intent = new Intent();
                    String packageName = requireContext().getPackageName();
                    // Above API level O the intent also gets FLAG_ACTIVITY_NEW_TASK; at exactly O
                    // it carries only the package extra; below O it uses the older app_package and
                    // app_uid extras.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                        // for Android 8 and above
                        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                        // for Android 8 and above
                        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);

                    } else {
                        // before Android 8
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", packageName);
                        intent.putExtra("app_uid", requireContext().getApplicationInfo().uid);
                    }

                    startActivity(intent);
                }
            } catch (ActivityNotFoundException ex) {
                // no activity available to handle the intent
            }
        });

        viewModel.getSendEmail().observe(getViewLifecycleOwner(), sendEmail -> sendEmail.booleanValue());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root and the fragment manager
        // adds it to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        mBinding.executePendingBindings();
        // With a lifecycle owner set, layout expressions that read LiveData update while the view
        // exists and stop when it is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMainViewModel != null) {
            // The toolbar is hidden each time this screen resumes; onKey and the goBack observer
            // set it again when leaving.
            mMainViewModel.setShowToolbar(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == mBinding.cspanSendLabel.getId()) {

            Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                    .setChooserTitle("Send us your comments")
                    .setType("message/rfc822")
                    .addEmailTo("feedback@station.example")
                    .getIntent();

            // Without this resolve check, startActivity would throw ActivityNotFoundException on a
            // device with no app for message/rfc822; here nothing starts instead.
            if (shareIntent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(shareIntent);
            }

        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press acts once rather than on both down and up;
        // returning true consumes the press, and every other key returns false and passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // If fromHome has no value yet, the goBack observer waits on it, and the
            // setFromHome(false) below is what releases it to pop the back stack.
            viewModel.setGoBack(true);
            if (mMainViewModel != null) {
                mMainViewModel.setShowToolbar(true);
                mMainViewModel.setFromHome(false);
            }
            return true;
        }
        return false;
    }

}
