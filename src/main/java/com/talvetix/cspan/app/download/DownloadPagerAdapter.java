/*
 * Feeds a view pager the fragments in the order addFragment was called, and titles each page by
 * its position from a fixed array. Adding a page does not call notifyDataSetChanged, so pages
 * should be added before the adapter is set on the pager.
 */
package com.talvetix.cspan.app.download;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Downloads tab's two pages: most recent first, then A to Z.
 */
public class DownloadPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index 0 titles the first fragment added and index 1 the second, so the add order must match.
     */
    private static final String[] TITLES = {"Recent", "A\u2013Z"};

    private final List<Fragment> fragments = new ArrayList<>();

    public DownloadPagerAdapter(@NonNull FragmentManager fragmentManager) {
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
