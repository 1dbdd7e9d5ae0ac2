/*
 * Feeds a view pager the fragments in the order addFragment was called, and titles each page by
 * its position from a fixed array. Adding a page does not call notifyDataSetChanged, so both pages
 * should be added before the adapter is set on the pager.
 */
package com.talvetix.cspan.app.podcast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A podcast's two pages: its episodes, then its downloads.
 */
public class PodcastPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index 0 titles the first fragment added and index 1 the second, so the episodes page must be
     * added first.
     */
    private static final String[] TITLES = {"Episodes", "Downloads"};

    private final List<Fragment> fragments = new ArrayList<>();

    public PodcastPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles, so at most two fragments may be added; position 2
        // would throw ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
