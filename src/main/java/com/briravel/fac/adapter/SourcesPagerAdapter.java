package com.briravel.fac.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tabs of the source hall, waybill, entrust and gas station screens: page i shows fragments[i] under
 * titles[i].
 * The lists are kept, not copied, and must stay the same length.
 */
public class SourcesPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public SourcesPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // Legacy behaviour: every fragment the pager keeps is resumed, as the screens expect.
        super(fm);
        this.titles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || position < 0 || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }
}
