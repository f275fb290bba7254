package app.support;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.m_2;
import androidx.viewpager.widget.ViewPager;

import app.auth.NumberFormatter;

import java.lang.reflect.Method;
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
    public final int c() {
        return fragments.size();
    }

    @Override // FragmentPagerAdapter
    public final CharSequence d(int position) {
        List list = this.titles;
        // A null titles list means no page titles. Otherwise it needs one entry per position.
        if (list != null) {
            return (CharSequence) list.get(position);
        }
        return null;
    }

    @Override // FragmentPagerAdapter
    public final Object e(ViewPager container, int position) {
        int id;
        String tag;
        Fragment fragment;
        // First page only: a fragment left under its tag is removed, and pending operations run
        // immediately.
        if (position == 0) {
            id = container.getId();
            // Remove any fragment already registered under the first page's tag
            try {
                // The tag comes from a reflective call on the superclass. On failure the error is
                // only printed and the tag becomes an empty string.
                Method declaredMethod = FragmentPagerAdapter.class.getDeclaredMethod("j", int.class, Long.TYPE);
                declaredMethod.setAccessible(true);
                tag = (String) declaredMethod.invoke(this, id, Integer.valueOf(position));
            } catch (Exception exception) {
                exception.printStackTrace();
                tag = "";
            }
            FragmentManager manager = fragmentManager;
            fragment = manager.x(tag);
            if (fragment != null) {
                BackStackRecord transaction = new BackStackRecord(manager);
                transaction.h(fragment);
                transaction.e(true);
                manager.s(true);
                manager.y();
            }
        }
        BackStackRecord pending = this.e;
        FragmentManager manager = c;
        if (pending == null) {
            this.e = NumberFormatter.newTransaction(manager, manager);
        }
        long itemId = (long) position;
        id = container.getId();
        // A fragment already under this page's tag is reattached. Otherwise the list's fragment is
        // added under a tag built from the container id and position, so that tag must stay
        // stable.
        Fragment item = manager.x(FragmentPagerAdapter.j(id, itemId));
        if (item != null) {
            this.e.b(new a0_2(item, 7));
        } else {
            Fragment listFragment = (Fragment) this.fragments.get(position);
            this.e.c(container.getId(), listFragment, FragmentPagerAdapter.j(container.getId(), itemId), 1);
            item = listFragment;
        }
        // Pages other than f get their menu hidden. Depending on d, their lifecycle is capped at
        // STARTED or their user-visible hint is cleared.
        if (item != f) {
            item.setMenuVisibility(false);
            if (this.d == 1) {
                this.e.i(item, m_2.STARTED);
            } else {
                item.setUserVisibleHint(false);
            }
        }
        return item;
    }
}
