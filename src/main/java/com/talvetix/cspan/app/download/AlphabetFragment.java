/*
 * Screen that lists downloaded episodes sorted by title, where the user can play, share, expand or
 * swipe to delete them. onCreateView inflates the binding. onActivityCreated then copies
 * DownloadManager's episodes, sorts them, builds an AlpAdapter on the view lifecycle, and attaches
 * it with a vertical layout and dividers. A swipe opens a confirmation dialog whose answer either
 * deletes through the adapter or restores the row. Pause and resume are forwarded to the view
 * model.
 */
package com.talvetix.cspan.app.download;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.AlpTabListBinding;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.util.RecyclerItemTouchHelper;
import com.talvetix.cspan.app.widget.BaseFragment;
import com.talvetix.view.AlertDialogFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class AlphabetFragment  extends BaseFragment<AlpViewModel> {

    private static final String TAG = AlphabetFragment.class.getSimpleName();
    private AlpTabListBinding binding;
    private AlpAdapter adapter;

    @Inject
    Picasso picasso;
    @Inject
    AudioManager audioManager;
    @Inject
    DownloadManager downloadManager;


    public static AlphabetFragment getInstance() {
        return new AlphabetFragment();
    }

    public AlphabetFragment() {
        super(AlpViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  AlpTabListBinding.inflate(inflater, container, false);
        // Lets data-bound expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModelDownList(viewModel);
        MainViewModel mainViewModel = viewModel.getMainViewModel();


        // Copied into a new list, so sorting and the adapter's deletions change this list and not
        // the collection DownloadManager returned.
        ArrayList<PodcastItem> list = new ArrayList<>(downloadManager.getEpisodes());

        // The swipe callback reads adapter only when a swipe happens, so creating the adapter on
        // the next line is early enough.
        swipeToDelete();
        // The view lifecycle owner ties the adapter's LiveData observers to this fragment's view,
        // so they stop when the view is destroyed.
        adapter = new AlpAdapter(getContext(),  getViewLifecycleOwner(), audioManager, downloadManager, picasso, getActivity(), mainViewModel);

        // String.compareTo orders by character code, so capitalised titles sort before lowercase
        // ones: "Zeta" comes before "alpha".
        Collections.sort(list, (a1,a2) -> a1.getTitle().compareTo(a2.getTitle()));

        adapter.setItems(list);

        binding.downloadRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        if(getContext() != null) {
            binding.downloadRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }

        binding.downloadRecyclerview.setAdapter(adapter);
        viewModel.resume();
    }



    private void swipeToDelete( ) {

        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(getContext()){
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                // The row stays swiped away until the dialog is answered. Its position is read at
                // the answer, not at the swipe.
                AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(getString(R.string.delete_podcast_prompt), true);
                alertDialogFragment.setAlertDialogFragmentListener(new AlertDialogFragment.AlertDialogFragmentListener() {
                    @Override
                    public void onAlertDialogPositiveButton(AlertDialogFragment fragment) {
                        adapter.deleteItem(viewHolder.getAdapterPosition());
                    }

                    @Override
                    public void onAlertDialogNegativeButton(AlertDialogFragment fragment) {
                        // Rebinding the row makes RecyclerView draw it again in place, undoing the
                        // swipe.
                        adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                });
                alertDialogFragment.show(getChildFragmentManager(), "deleteDownload");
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

}
