/*
 * Shows one station's program schedule in a list and keeps it scrolled to the program airing now.
 * A tab index passed through newInstance decides, in onActivityCreated, which repository feed from
 * SingleScheduleViewModel is observed. Each feed update replaces the adapter's rows and runs
 * scrollToCurrentProgram again. The view model's program LiveData, set when a row asks to share,
 * opens the system share chooser. The index must be read in onCreateView before onActivityCreated
 * uses it, and the adapter and layout manager built there are what onResume and setUserVisibleHint
 * later scroll.
 */
package com.talvetix.cspan.app.schedule.schedules;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentSingleScheduleBinding;
import com.talvetix.cspan.app.di.ViewModelFactory;
import com.talvetix.cspan.app.model.Program;
import com.talvetix.cspan.app.util.DateFormatter;

import dagger.android.support.DaggerFragment;

import java.util.List;

import javax.inject.Inject;

public class SingleScheduleFragment extends DaggerFragment {
    private static final String TAG = SingleScheduleFragment.class.getSimpleName();

    /**
     * Tab position read from the arguments; 0 to 3 select a feed, and any other value leaves the
     * list unobserved and the station label null.
     */
    private int index;
    /**
     * Station label used only in the share text; it is set only for indexes 0 to 3.
     */
    private String station;
    private DateFormatter dateFormatter;
    private LinearLayoutManager layoutManager;
    private SingleScheduleRecyclerViewAdapter adapter;
    private FragmentSingleScheduleBinding binding;

    @Inject
    SingleScheduleViewModel viewModel;

    @Inject
    ViewModelFactory viewModelFactory;


    /**
     * The index goes into the arguments Bundle rather than a field so it survives the system
     * re-creating the fragment.
     */
    public static SingleScheduleFragment newInstance(int index) {
        SingleScheduleFragment fragment = new SingleScheduleFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSingleScheduleBinding.inflate(inflater, container, false);

        // Needed so LiveData expressions in the layout binding are observed and refresh the views.
        binding.setLifecycleOwner(this);

        if (getArguments() != null) {
            index = getArguments().getInt("index", 0);
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replaces the injected view model with the one kept by ViewModelProvider, which outlives
        // configuration changes; setIndex must follow before any feed getter, since
        // getScheduleItems reads the stored index.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SingleScheduleViewModel.class);
        viewModel.setIndex(index);

        binding.setViewModel(viewModel);

        viewModel.resume();

        dateFormatter = new DateFormatter();

        adapter = new SingleScheduleRecyclerViewAdapter(getViewLifecycleOwner(), viewModel);

        layoutManager = new LinearLayoutManager(getContext());

        binding.singleScheduleRv.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                binding.singleScheduleRv.getContext(), layoutManager.getOrientation()
        );
        binding.singleScheduleRv.addItemDecoration(itemDecoration);

        binding.singleScheduleRv.setAdapter(adapter);

        if (index == 0) {
            Log.d(TAG, "Index 0");

            station = "C-SPAN Radio";

            // A null list is ignored here, leaving the earlier rows in place.
            viewModel.getScheduleItems().observe(getViewLifecycleOwner(), scheduleItems -> {
                if (scheduleItems != null) {
                    adapter.setData(scheduleItems);
                    scrollToCurrentProgram(scheduleItems);
                }
            });
        } else if (index == 1) {
            Log.d(TAG, "Index 1");

            station = "C-SPAN";

            viewModel.getCspanItems().observe(getViewLifecycleOwner(), scheduleItems -> {
                adapter.setData(scheduleItems);
                scrollToCurrentProgram(scheduleItems);
            });
        } else if (index == 2) {
            Log.d(TAG, "Index 2");

            station = "C-SPAN2";

            viewModel.getCspanTwoItems().observe(getViewLifecycleOwner(), scheduleItems -> {
                adapter.setData(scheduleItems);
                scrollToCurrentProgram(scheduleItems);
            });
        } else if (index == 3) {
            Log.d(TAG, "Index 3");

            station = "C-SPAN3";

            viewModel.getCspanThreeItems().observe(getViewLifecycleOwner(), scheduleItems -> {
                adapter.setData(scheduleItems);
                scrollToCurrentProgram(scheduleItems);
            });
        }

        // Null is skipped; any program the view model's shareProgram sets leads straight to a
        // share chooser.
        viewModel.getProgram().observe(getViewLifecycleOwner(), program -> {
            if (program == null) {
                return;
            }

            shareProgram(program);
        });
    }

    /**
     * Finds the first row whose start is at or before now and whose next row starts after now, and
     * scrolls that row to the top. Example: starts 10:00, 11:00, 12:00 with now 11:30 picks row 1;
     * at 12:30 the last row matches because it has no next start; at 9:00 nothing matches and the
     * list stays put. Rows whose parsed start is not positive are skipped, and an empty list does
     * nothing.
     */
    private void scrollToCurrentProgram(List<Program> scheduleItems) {
        long time = System.currentTimeMillis();
        long startTime;
        long endTime;

        for (int i = 0, size = scheduleItems.size(); i < size; i++) {
            startTime = dateFormatter.parseDate(scheduleItems.get(i).getRawStartDate());

            if (i < size - 1) {
                endTime = dateFormatter.parseDate(scheduleItems.get(i + 1).getRawStartDate());
            } else {
                // -1 marks the last row as open-ended, so it matches for any time after its start.
                endTime = -1;
            }

            if (startTime > 0 && startTime <= time) {
                if (endTime == -1 || time < endTime) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    private void shareProgram(Program program) {
        // Fills the program_share string with the station label, start date and title, and sends
        // it as plain text through a chooser.
        String shareBody = getString(R.string.program_share, station, program.getStartDate(), program.getTitle());
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, "Share event using"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolls again on return, since the current program may have changed; it uses the
        // adapter's current rows, which stay empty until the first feed arrives.
        scrollToCurrentProgram(adapter.getItems());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed keeps this from running before onActivityCreated has built the adapter and
        // layout manager.
        if (isVisibleToUser && isResumed()) {
            Log.d(TAG, "onVisible");

            scrollToCurrentProgram(adapter.getItems());
        }
    }

}
