package com.briravel.fac.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of MainActivity's bottom-tab pager (home, messages, my): page i is fragments[i]. The list
 * is kept, not copied.
 */
public class DriverFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public DriverFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Legacy behaviour: every fragment the pager keeps is resumed, as the screens expect.
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
