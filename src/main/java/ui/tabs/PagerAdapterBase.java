package ui.tabs;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base for pager adapters. The hooks do nothing by default, and subclasses supply the count, item
 * creation and removal, and view matching.
 */
public abstract class PagerAdapterBase
{
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public CharSequence getPageTitle(int position)
    {
        // Null means the page has no title.
        return null;
    }

    public abstract void destroyItem(ViewPager container, Object object);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public void notifyDataSetChanged()
    {
    }

    public void finishUpdate(Object container)
    {
    }

    /**
     * Only one observer is kept. A new registration replaces the previous one.
     */
    public final void registerDataSetObserver(DataSetObserver dataSetObserver)
    {
        synchronized (this)
        {
            observer = dataSetObserver;
        }
    }

    public void startUpdate(ViewPager container)
    {
    }
}
