/*
 * Adapts PagerAdapter's ViewGroup callbacks to abstract ViewPager-typed ones. The final
 * instantiateItem and destroyItem overrides cast the container to ViewPager and forward, so
 * subclasses implement only the ViewPager versions, and any other container type throws
 * ClassCastException. Page titles default to null, and finishUpdate and startUpdate are empty
 * hooks.
 */
package ui.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase extends PagerAdapter
{
    @Override
    public CharSequence getPageTitle(int position)
    {
        return null;
    }

    public abstract void destroyItem(ViewPager container, Object object);

    @Override
    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager container, int position);

    @Override
    public abstract boolean isViewFromObject(View view, Object object);

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        destroyItem((ViewPager) container, object);
    }

    public void finishUpdate(Object container)
    {
    }

    public void startUpdate(ViewPager container)
    {
    }
}
