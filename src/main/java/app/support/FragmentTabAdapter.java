package app.support;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages come from a fixed fragment list. The titles list is optional.
 */
public final class FragmentTabAdapter extends FragmentPagerAdapter {
    public final List fragments;
    public final FragmentManager fragmentManager;
    public final List titles;

    public FragmentTabAdapter(FragmentManager fragmentManager, List fragments, List titles) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override // FragmentPagerAdapter
    public final int getCount() {
        return fragments.size();
    }

    @Override // FragmentPagerAdapter
    public final CharSequence getPageTitle(int position) {
        List list = this.titles;
        // A null titles list means no page titles. Otherwise it needs one entry per position.
        if (list != null) {
            return (CharSequence) list.get(position);
        }
        return null;
    }

    @Override // FragmentPagerAdapter
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override // FragmentPagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        int id;
        String tag;
        Fragment fragment;
        // First page only: a fragment left under its tag is removed, and pending operations run
        // immediately.
        if (position == 0) {
            id = container.getId();
            // Remove any fragment already registered under the first page's tag, built the way
            // FragmentPagerAdapter builds it from the container id and the item id.
            tag = "android:switcher:" + id + ":" + getItemId(position);
            FragmentManager manager = fragmentManager;
            fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }
        // A fragment already under this page's tag is reattached. Otherwise the list's fragment is
        // added under a tag built from the container id and position; pages other than the
        // current one get their menu and user-visible hint cleared.
        return super.instantiateItem(container, position);
    }
}
