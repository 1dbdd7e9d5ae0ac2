/*
 * Lists downloaded episodes newest first, with swipe-to-delete. On view creation it copies the
 * download manager's episodes, sorts the copy by timestamp in descending order and hands it to a
 * DownloadAdapter. A swipe opens a confirmation dialog: the positive button deletes through the
 * adapter, and the negative button rebinds the row. Pause and resume are passed to the view model,
 * which forwards them to the audio manager.
 */
package com.talvetix.cspan.app.download;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.DownloadTabListBinding;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.util.RecyclerItemTouchHelper;
import com.talvetix.cspan.app.widget.BaseFragment;
import com.talvetix.view.AlertDialogFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RecentFragment extends BaseFragment<DownloadViewModel> {
    private static final String TAG = RecentFragment.class.getSimpleName();
    /**
     * Injected fields are assigned by RecentFragment_MembersInjector, which writes them directly,
     * so they must be visible within the package.
     */
    @Inject
    Picasso picasso;
    @Inject
    AudioManager audioManager;
    @Inject
    DownloadManager downloadManager;

    private DownloadTabListBinding binding;
    private DownloadAdapter adapter;


    public RecentFragment() {
        super(DownloadViewModel.class);
    }

    public static RecentFragment getInstance() {
        return new RecentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.download_tab_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModelDownList(viewModel);
        MainViewModel mainViewModel = viewModel.getMainViewModel();
        // A copy, so the sort here and deleteItem's removals change only this list.
        List<PodcastItem> list = new ArrayList<>(downloadManager.getEpisodes());
        // Called before the adapter exists; this is fine because the swipe callbacks read the
        // adapter field only when a swipe happens.
        swipeToDelete();
        adapter = new DownloadAdapter(getContext(), getViewLifecycleOwner(), audioManager, downloadManager, picasso, getActivity(), mainViewModel);
        // Comparing r2 to r1 sorts in descending order: timestamps 5 and 9 are listed as 9, then
        // 5.
        Collections.sort(list, (r1, r2) -> r2.getTimeStamp().compareTo(r1.getTimeStamp()));
        adapter.setItems(list);
        binding.downloadRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.downloadRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(),LinearLayoutManager.VERTICAL));

        binding.downloadRecyclerview.setAdapter(adapter);
        viewModel.resume();
    }

    private void swipeToDelete() {
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(getContext()) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                AlertDialogFragment fragment = AlertDialogFragment.newInstance(RecentFragment.this.getString(R.string.delete_podcast_prompt), true);
                fragment.setAlertDialogFragmentListener(new AlertDialogFragment.AlertDialogFragmentListener() {
                    @Override
                    public void onAlertDialogPositiveButton(AlertDialogFragment fragment) {
                        // The position is read when the button is pressed, so rows moved since the
                        // swipe are handled.
                        adapter.deleteItem(viewHolder.getAdapterPosition());
                    }

                    @Override
                    public void onAlertDialogNegativeButton(AlertDialogFragment fragment) {
                        // Rebinding the row brings back the view that the swipe moved off screen.
                        adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                });
                // The dialog belongs to the child fragment manager under the tag "deleteDownload".
                fragment.show(getChildFragmentManager(), "deleteDownload");
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.downloadRecyclerview);

    }
    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
        Log.d(TAG, "onPause : " + System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the destroyed view hierarchy is not held.
        binding = null;
    }


}
