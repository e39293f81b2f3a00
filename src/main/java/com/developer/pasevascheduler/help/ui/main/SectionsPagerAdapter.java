/*
 * Supplies the HelpDetails pager with its pages. The page count and the titles both come from
 * TAB_TITLES, and each getItem call returns a new PlaceholderFragment numbered one above its
 * position.
 */
package com.developer.pasevascheduler.help.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.developer.pasevascheduler.R;

/**
 * Pages of HelpDetails: one PlaceholderFragment per tab, titled from TAB_TITLES.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Marks the entries as string resource ids for lint checks.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    private final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Kept so that tab titles can be resolved from resources.
        mContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Sections are numbered from 1.
        return PlaceholderFragment.newInstance(position + 1);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position must be within TAB_TITLES, and the pager asks only for positions below
        // getCount.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
