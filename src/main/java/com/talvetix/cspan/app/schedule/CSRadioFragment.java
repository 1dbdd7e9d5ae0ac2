/*
 * Shows a schedule list in a RecyclerView, bound through data binding to a ScheduleViewModel
 * scoped to this fragment. onCreateView creates the view and binding. onActivityCreated runs
 * afterward; it gets the view model from the injected factory, hands it to the layout and attaches
 * a new adapter.
 */
package com.talvetix.cspan.app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.ScheduleTabListBinding;
import com.talvetix.cspan.app.di.ViewModelFactory;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class CSRadioFragment extends DaggerFragment implements View.OnClickListener {

    private ScheduleTabListBinding binding;
    private ScheduleViewModel viewModel;

    /**
     * Set by DaggerFragment's injection in onAttach, so it is available by the time
     * onActivityCreated runs.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    public static CSRadioFragment getInstance() {
        return new CSRadioFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping the provider to this fragment gives it its own view model instance, which
        // survives configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ScheduleViewModel.class);
        binding.setViewModelSchedule(viewModel);
        // The fragment passes itself as the adapter's LifecycleOwner.
        ScheduleAdapter scheduleAdapter = new ScheduleAdapter<>(getContext(), this);
        binding.scheduleRecyclerview.setAdapter(scheduleAdapter);
        viewModel.resume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.schedule_tab_list, container, false);
        binding.executePendingBindings();
        // Lets LiveData referenced in the layout's binding expressions update the views while this
        // fragment is active.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }
}
