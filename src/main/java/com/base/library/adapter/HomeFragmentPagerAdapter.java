/*
 * Serves pager pages straight from a caller-supplied fragment list: a position indexes into the
 * list, and the page count is the list's size.
 */
package com.base.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so getItem and getCount read the list as it stands at each
     * call.
     */
    private List<Fragment> fragmentList;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size minus 1 makes the List throw IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
