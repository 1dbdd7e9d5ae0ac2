/*
 * Hosts four schedule pages in a ViewPager with icon tabs. onCreateView inflates the binding.
 * onActivityCreated connects the pager adapter to the TabLayout, adds one SingleScheduleFragment
 * per page, then replaces each generated tab's view with an icon and an accessibility description.
 * It also reaches a MainViewModel through its own view model, clearing its from-home flag on start
 * and restoring a hidden toolbar on resume.
 */
package com.talvetix.cspan.app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentScheduleBinding;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleFragment;
import com.talvetix.cspan.app.widget.BaseFragment;

public class ScheduleFragment extends BaseFragment<ScheduleViewModel> implements View.OnClickListener {

    private FragmentScheduleBinding binding;
    private SchedulePagerAdapter schedulePagerAdapter;

    private MainViewModel mainViewModel;

    public ScheduleFragment() {
        super(ScheduleViewModel.class);
    }

    public static ScheduleFragment getInstance() {
        return new ScheduleFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel is inherited from BaseFragment, which receives ScheduleViewModel.class in the
        // constructor.
        binding.setViewModelSchedule(viewModel);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        schedulePagerAdapter = new SchedulePagerAdapter(getChildFragmentManager());
        binding.scheduleViewpager.setAdapter(schedulePagerAdapter);
        // setupWithViewPager listens for adapter changes, so the notifyDataSetChanged in
        // setupViewPager rebuilds the tabs from the pages added there.
        binding.scheduleTablayout.setupWithViewPager(binding.scheduleViewpager);

        viewModel.resume();

        // Pages within four positions of the current one stay created; with four pages, every page
        // is kept, so switching tabs does not rebuild them.
        binding.scheduleViewpager.setOffscreenPageLimit(4);
        // Stays null if getMainViewModel returns null, which the checks in onStart and onResume
        // guard against.
        mainViewModel=viewModel.getMainViewModel();
        // Must come after setupWithViewPager, because the tabs that tabIconSetup edits exist only
        // once the adapter has its pages and has notified.
        setupViewPager();
        binding.scheduleTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mainViewModel!=null) {
            mainViewModel.setFromHome(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainViewModel!=null) {
            // Only an explicit false triggers the change; a null value, as before the toolbar
            // state is first set, leaves it untouched.
            if(Boolean.FALSE.equals(mainViewModel.getShowToolbar().getValue())){
                mainViewModel.setShowToolbar(true);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void setupViewPager(){

        // Indices 0 to 3 fix the page order, which tabIconSetup and iconView rely on when they
        // pick an icon and a label by position.
        schedulePagerAdapter.addFragment(SingleScheduleFragment.newInstance(0));
        schedulePagerAdapter.addFragment(SingleScheduleFragment.newInstance(1));
        schedulePagerAdapter.addFragment(SingleScheduleFragment.newInstance(2));
        schedulePagerAdapter.addFragment(SingleScheduleFragment.newInstance(3));

        schedulePagerAdapter.notifyDataSetChanged();
        tabIconSetup();
    }

    public void tabIconSetup() {
        // Show icons on tabs
        iconView(R.drawable.csradio_0, 0);
        iconView(R.drawable.csradio_1, 1);
        iconView(R.drawable.csradio_2, 2);
        iconView(R.drawable.csradio_3, 3);
    }

    public void iconView(int resId, int pos) {
        // Inflated with no parent, so the layout_* attributes on item_tab's root are not applied.
        View root = getLayoutInflater().inflate(R.layout.item_tab, null);
        ((ImageView) root.findViewById(R.id.icon)).setImageResource(resId);
        TabLayout tabLayout = binding.scheduleTablayout;
        // Fallback label, used only for positions other than 0 to 3.
        String tabStr = "Schedule Tab Button";

        switch (pos) {
            case 0:
                tabStr = getResources().getString(R.string.access_cspan_radio_schedule_tab);
                break;
            case 1:
                tabStr = getResources().getString(R.string.access_cspan_schedule_tab);
                break;
            case 2:
                tabStr = getResources().getString(R.string.access_cspan2_schedule_tab);
                break;
            case 3:
                tabStr = getResources().getString(R.string.access_cspan3_schedule_tab);
                break;
        }

        // getTabAt returns null for a position with no tab, so pos must be below the tab count,
        // which is four here.
        tabLayout.getTabAt(pos).setCustomView(root).setContentDescription(tabStr);
    }

}
