/*
 * Shows six sleep-timer choices in a list and keeps one row checked, sharing the "sleeptimerprefs"
 * store with SleepTimerViewModel. Tapping an unchecked row passes the choice to the view model,
 * records its position and unchecks every other row. TimerUtil's time-left LiveData drives the
 * remaining-minutes label. CountDownManager's finished flag is observed, and read again on resume.
 * When it is set, row 0 ("Off") is clicked after 800 ms; otherwise the row saved under
 * "checkPosition" is clicked. The back key goes to MainViewModel rather than being handled here.
 */
package com.talvetix.cspan.app.sleeptimer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentSleepBinding;
import com.talvetix.cspan.app.databinding.ItemSleepTimesBinding;
import com.talvetix.cspan.app.manager.CountDownManager;
import com.talvetix.cspan.app.model.SleepTimer;
import com.talvetix.cspan.app.util.TimerUtil;
import com.talvetix.cspan.app.widget.BaseFragment;
import com.talvetix.cspan.app.widget.BaseRecyclerViewAdapter;
import com.talvetix.cspan.app.widget.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SleepTimerFragment extends BaseFragment<SleepTimerViewModel> implements View.OnKeyListener {
	private static final String TAG = SleepTimerFragment.class.getSimpleName();
	/**
	 * Same store name as SleepTimerViewModel's, so keys such as "sleep" and "checkPosition"
	 * written there are read here and by the adapter.
	 */
	private static final String PREFS_NAME = "sleeptimerprefs";
	private SharedPreferences sharedPreferences;
	private FragmentSleepBinding binding;
	private MainViewModel mainViewModel;
	/**
	 * The adapter keeps a reference to this same list, so the enabled flags it sets are the ones
	 * held here.
	 */
	private List<SleepTimer> times = new ArrayList<>();
	@Inject
	TimerUtil timerUtil;
	@Inject
	CountDownManager countDownManager;

	public SleepTimerFragment() {
		super(SleepTimerViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		binding = FragmentSleepBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(this);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reloads timeSelected from "timePicked" so the layout shows a choice saved before this
		// screen opened.
		viewModel.resume();
		mainViewModel = viewModel.getMainViewModel();

		if (mainViewModel != null) {
			// When mainViewModel is null, this call is skipped and onKey never consumes the back
			// key.
			mainViewModel.setMainView(MainViewModel.VIEW_OTHER);
		}

		binding.setViewModel(viewModel);

		sharedPreferences = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		//initialize times; the list outlives a recreated view, so it starts empty each time
		times.clear();
		// Row 0 must stay "Off": updateFinishedState clicks position 0 to turn the timer off, and
		// setSelectedSleepTime matches "Off" by text while parsing the leading number of the other
		// labels, e.g. "15 Minutes" gives 15.
		times.add(new SleepTimer("Off", false));
		times.add(new SleepTimer("15 Minutes", false));
		times.add(new SleepTimer("30 Minutes", false));
		times.add(new SleepTimer("60 Minutes", false));
		times.add(new SleepTimer("90 Minutes", false));
		times.add(new SleepTimer("120 Minutes", false));

		// The adapter constructor enables the row matching the saved "sleep" JSON, so the list
		// opens with that choice checked.
		SleepTimerRecyclerViewAdapter adapter = new SleepTimerRecyclerViewAdapter(times, viewModel, sharedPreferences);
		binding.timeList.setLayoutManager(new LinearLayoutManager(getContext()));
		//Add dividers to recyclerview
		binding.timeList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
		binding.timeList.setAdapter(adapter);
		//Leave the screen when the view model asks to go back
		viewModel.getGoBack().observe(getViewLifecycleOwner(), goBack -> {
			if (goBack) {
				// A detached fragment has no activity, so in that case nothing is popped.
				if (getActivity() != null)
					getActivity().getSupportFragmentManager().popBackStack();
			}
		});

		//get updated time
		timerUtil.getTimeLeft().observe(getViewLifecycleOwner(), timeLeft -> {
			Log.d(TAG, "time left : " + timeLeft);
			binding.sleepRemainingTime.setText(String.valueOf(timeLeft));
			// The singular label is used only when exactly one minute is left: 1 gives "minute",
			// while 0 or 15 give "minutes".
			if (timeLeft == 1) {
				binding.sleepMinuteLabel.setText(R.string.sleep_minute);
			} else {
				binding.sleepMinuteLabel.setText(R.string.sleep_minutes);
			}
		});

		// if the timer is done then set off to true
		countDownManager.isFinished().observe(getViewLifecycleOwner(), finished -> updateFinishedState(Boolean.TRUE.equals(finished)));

		// One-time step: if the stored "versionCode" is below 149 (or missing, which reads as 0),
		// row 0 is clicked to select Off. Then 149 is stored, so later runs skip this block even
		// when no holder existed to click.
		if (149 > sharedPreferences.getInt("versionCode", 0)) {
			RecyclerView.ViewHolder holder = binding.timeList.findViewHolderForAdapterPosition(0);
			if (holder != null) {
				holder.itemView.performClick();
			}
			//updating versionCode so we know we dont have to update this ever again
			sharedPreferences.edit().putInt("versionCode", 149).apply();
		}

		View root = binding.getRoot();
		// The root must be focusable and focused to receive key events, which is how onKey sees
		// the back key.
		root.setFocusableInTouchMode(true);
		root.requestFocus();
		root.setOnKeyListener(this);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the ACTION_DOWN of the back key is consumed. It asks MainViewModel to go back and
		// hide the toolbar, and returning true stops the default back handling. The matching
		// ACTION_UP and all other keys return false.
		if (mainViewModel != null) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
				mainViewModel.setGoBack(true);
				mainViewModel.setShowToolbar(false);

				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reads the finished flag directly, because the timer may have ended while the fragment
		// was paused; a null value counts as not finished.
		updateFinishedState(Boolean.TRUE.equals(countDownManager.isFinished().getValue()));
	}

	/**
	 * Both branches click a row 800 ms later through a Handler, giving the list time to bind its
	 * rows. Clicking a row that is already enabled only redraws it (see onItemClick).
	 */
	private void updateFinishedState(boolean isFinished) {
		Log.d(TAG, "updateFinishedState: " + isFinished);
		if (isFinished) {
			// onFinished clears "timePicked" before row 0 is clicked. That click reaches
			// setSelectedSleepTime only if Off is not already the enabled row.
			viewModel.onFinished();
			new Handler().postDelayed(() -> {
				RecyclerView.ViewHolder holder = binding.timeList.findViewHolderForAdapterPosition(0);
				if (holder != null) {
					holder.itemView.performClick();
				}
			}, 800);
		} else {
			new Handler().postDelayed(() -> {
				// Restores the row saved by saveSelectedSleepTime; when nothing is saved it falls
				// back to 0, which is Off.
				RecyclerView.ViewHolder holder = binding.timeList.findViewHolderForAdapterPosition(sharedPreferences.getInt("checkPosition", 0));
				if (holder != null) {
					holder.itemView.performClick();
				}
			}, 800);
		}
	}

	/**
	 * Each SleepTimer's enabled flag is its checked state. A click on an unchecked row enables
	 * that row and disables all the others.
	 */
	private class SleepTimerRecyclerViewAdapter extends BaseRecyclerViewAdapter {
		private final String TAG = SleepTimerRecyclerViewAdapter.class.getSimpleName();
		List<SleepTimer> items;
		SleepTimerViewModel viewModel;
		SharedPreferences sharedPreferences;
		Gson gson;


		SleepTimerRecyclerViewAdapter(List<SleepTimer> items, SleepTimerViewModel viewModel, SharedPreferences sharedPreferences) {
			this.items = items;
			this.viewModel = viewModel;
			this.sharedPreferences = sharedPreferences;
			this.gson = new Gson();
			// Runs inside the constructor, before the adapter is attached, so the enabled flags
			// set here are what the first bind draws.
			checkSavedTime();

		}

		@Override
		public void onBindViewHolder(BaseViewHolder holder, int position) {
			super.onBindViewHolder(holder, position);
			// The cast holds because getLayoutIdForPosition returns item_sleep_times for every
			// position.
			ItemSleepTimesBinding itemBinding = (ItemSleepTimesBinding) holder.binding;
			itemBinding.setViewModel(viewModel);
			itemBinding.setItem(items.get(position));
		}

		@Override
		protected boolean isViewTypeClickable(int position) {
			return true;
		}

		@Override
		public void onItemClick(int position) {
			super.onItemClick(position);
			Log.d(TAG, String.valueOf(position));
			// An enabled row is left as is, so re-clicking the current choice, including the
			// delayed clicks from updateFinishedState, does not resend it to the view model.
			if (items.get(position).getEnabled()) {
				Log.d(TAG, "isEnabled: " + position);

			} else {
				Log.d(TAG, "notEnabled: " + position);

				// The view model gets the choice first; then the row is flagged, its position is
				// stored for saveSelectedSleepTime, and every other row is cleared.
				viewModel.setSelectedSleepTime(items.get(position));
				items.get(position).setEnabled(true);
				viewModel.setCheckPosition(position);
				disableItems(position);
			}
			notifyItemChanged(position);
		}

		private void checkSavedTime() {
			// When no "sleep" key exists, the default "idk" skips parsing. Any other stored string
			// is read back as a SleepTimer.
			String savedTime = sharedPreferences.getString("sleep", "idk");
			if (!savedTime.contains("idk")) {
				SleepTimer mSleepTimer = gson.fromJson(savedTime, SleepTimer.class);
				for (int i = 0; i < items.size(); i++) {
					// Rows are matched by substring of the label, so a saved "30 Minutes" enables
					// only the "30 Minutes" row.
					if (items.get(i).getTimer().contains(mSleepTimer.getTimer())) {
						items.get(i).setEnabled(true);
						notifyItemChanged(i);
					}
				}

			}
		}

		private void disableItems(int position) {

			// Clears and redraws every row except the given position, leaving that row as the only
			// enabled one.
			for (int i = 0; i < items.size(); i++) {
				if (i != position) {
					items.get(i).setEnabled(false);
					notifyItemChanged(i);
				}
			}
		}

		@Override
		protected LifecycleOwner getLifecycleOwner() {
			// Uses the view's lifecycle so row bindings stop updating once the fragment's view is
			// destroyed.
			return SleepTimerFragment.this.getViewLifecycleOwner();
		}

		@Override
		protected Object getItemForPosition(int position) {
			return items.get(position);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		protected int getLayoutIdForPosition(int position) {
			return R.layout.item_sleep_times;
		}

	}
}
